// Stand-in for the Calldorado SDK's live-news card NewsCardLayout (SDK not served): the fields the project fills, no news loaded.
package com.calldorado.ui.news;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calldorado.ui.news.data.NewsItemKotlin;

public class NewsCardLayout extends FrameLayout {
    public Object b;
    public View c;
    public TextView d;
    public TextView f;
    public ImageView g;
    public TextView h;
    public TextView i;
    public Context l;
    public boolean m;
    public CardListener n;
    public NewsItemKotlin o;
    public View p;
    public View q;
    public long r;

    // Name made up: the project only calls a(b) and c(b) on it.
    public interface CardListener {
        void a(Object item);

        void c(Object item);
    }

    public NewsCardLayout(Context context) {
        super(context);
    }
}
