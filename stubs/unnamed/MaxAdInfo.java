// Stand-in for the Calldorado SDK's reading of an AppLovin ad (unnamed in this project): the stand-in ad tells nothing, so every field stays null.
package unnamed;

import com.applovin.mediation.MaxAd;

public class MaxAdInfo {
    public String format;
    public String size;
    public String adUnit;
    public String networkName;
    public String networkPlacement;
    public Long requestLatencyMillis;
    public String creativeId;
    public String adReviewCreativeId;
    public Double revenue;
    public String revenuePrecision;
    public String dspName;

    public MaxAdInfo(MaxAd ad) {
    }
}
