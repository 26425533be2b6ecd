// Stand-in for the Calldorado SDK's live-news NewsRepositoryKotlin (SDK not served): no database, stores nothing, never calls back.
package com.calldorado.ui.news.db;

import android.content.Context;

import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.TopicItemKotlin;

import java.util.List;

public class NewsRepositoryKotlin {
    public NewsDao a;
    public TopicDao b;

    public interface OnIsTableEmptyComplete {
        void a(Long count);
    }

    public interface OnGetTopicComplete {
        void a(TopicItemKotlin topic);
    }

    // Name made up: the project only calls d(items) on it.
    public interface NewsDao {
        void d(NewsItemKotlin[] items);
    }

    // Name made up: the project only calls f(topic) on it.
    public interface TopicDao {
        void f(TopicItemKotlin topic);
    }

    public NewsRepositoryKotlin(Context context) {
    }

    public void d(List<String> topicIds) {
    }

    public void e(OnIsTableEmptyComplete callback) {
    }
}
