// Stand-in for the appvestor ads SDK's NoAdAvailable (bundled with Calldorado, not served).
package com.appvestor.adssdk.ads.model.ads;

public class NoAdAvailable extends AdModel {
}
