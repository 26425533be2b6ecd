// Stand-in for Google Mobile Ads (not used here): only the members the project calls, doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
}
