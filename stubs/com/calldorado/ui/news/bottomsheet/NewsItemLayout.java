// Stand-in for the Calldorado SDK's live-news bottom sheet NewsItemLayout (SDK not served): the fields the project reads, no news loaded.
package com.calldorado.ui.news.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.ui.news.data.NewsItemKotlin;

public class NewsItemLayout extends FrameLayout {
    public Binding b;
    public NewsItemKotlin c;
    public int i;
    public int l;

    // Name made up: the two views of the layout's binding that the project reads.
    public static class Binding {
        public ScrollView cdoLivenewsItemSv;
        public LinearLayout paragrahpHolder;
    }

    public NewsItemLayout(Context context) {
        super(context);
    }

    public void c(LinearLayout adHolder, int index) {
    }
}
