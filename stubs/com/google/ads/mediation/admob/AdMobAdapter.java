// Stand-in for Google Mobile Ads (not used here): only the members the project calls, doing nothing.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
