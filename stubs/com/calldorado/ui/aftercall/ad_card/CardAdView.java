// Stand-in for the Calldorado SDK's after-call ad card CardAdView (SDK not served): an empty view that shows no ad.
package com.calldorado.ui.aftercall.ad_card;

import android.content.Context;
import android.widget.FrameLayout;

import com.calldorado.ad.AdResultSet;

public class CardAdView extends FrameLayout {
    public VisibilityListener i;
    public Object c;

    // Name made up: the project only calls a(c) and b(c) on it.
    public interface VisibilityListener {
        void a(Object value);

        void b(Object value);
    }

    public CardAdView(Context context) {
        super(context);
    }

    public static void d(CardAdView view) {
    }

    public void setAd(AdResultSet adResultSet) {
    }
}
