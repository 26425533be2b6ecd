// Stand-in for the Calldorado SDK's class com.calldorado.ad.fpf (SDK not served).
package com.calldorado.ad;

public class fpf {
}
