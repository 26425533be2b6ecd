// Stand-in for the ads SDK debug page's repository (Calldorado/appvestor, unnamed in this project): the default settings.
package unnamed;

import android.content.Context;

public class AdsDebugRepository extends DefaultAdsSettingsRepository {
    public AdsDebugRepository(Context context) {
    }
}
