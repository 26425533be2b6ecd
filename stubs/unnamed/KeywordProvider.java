// Stand-in for the Calldorado SDK's ad keyword provider (unnamed in this project): no keywords.
package unnamed;

import android.content.Context;

public class KeywordProvider {
    public static void prepare(Context context) {
    }

    public static String getKeywords(Context context) {
        return null;
    }
}
