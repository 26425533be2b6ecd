// Stand-in for the Calldorado SDK's banner ad listener (unnamed in this project): no ad ever arrives.
package unnamed;

import android.content.Context;

import com.calldorado.ad.h78;
import com.google.android.gms.ads.AdListener;

public class BiddingBannerAdListener extends AdListener {
    public BiddingBannerAdListener(Context context, h78 loader) {
    }
}
