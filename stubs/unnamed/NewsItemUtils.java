// Stand-in for the Calldorado SDK's live-news helpers (unnamed in this project): text passes through unchanged, no image is loaded.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NewsItemUtils {
    public static String parse(String text) {
        return text;
    }

    public static String toDisplayText(String text, Context context) {
        return text;
    }

    public static void loadImage(Context context, String url, ImageView imageView, View placeholder, String topicId) {
    }
}
