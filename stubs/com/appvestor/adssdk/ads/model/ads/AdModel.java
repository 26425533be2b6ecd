// Stand-in for the base of the appvestor ads SDK's ad models (bundled with Calldorado, not served; name made up): the ad unit the project reads.
package com.appvestor.adssdk.ads.model.ads;

public abstract class AdModel {
    public String adUnit;
}
