/*
 * Receives a loaded topic and posts a bottomsheet.a_2 Runnable carrying layout and topic to a
 * Handler bound to the main Looper, so the follow-up work runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class TopicLoadCallback implements NewsRepositoryKotlin.OnGetTopicComplete {
    public final int mode;
    public final NewsItemLayout layout;

    public TopicLoadCallback(NewsItemLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void a(TopicItemKotlin topic) {
        int mode = this.mode;
        NewsItemLayout layout = this.layout;
        // The flag given to a_2 is the reverse of mode: mode 0 passes 1, and every other mode
        // passes 0.
        switch (mode) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new com.calldorado.ui.news.bottomsheet.a_2(layout, topic, 1));
                break;
            default:
                new Handler(Looper.getMainLooper()).post(new com.calldorado.ui.news.bottomsheet.a_2(layout, topic, 0));
                break;
        }
    }
}
