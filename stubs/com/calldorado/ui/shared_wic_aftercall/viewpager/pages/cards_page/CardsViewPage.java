// Stand-in for the Calldorado SDK's after-call CardsViewPage (SDK not served): its click handlers do nothing.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.view.View;

public class CardsViewPage {
    public static void b(CardsViewPage page, View view) {
    }

    public static void d(CardsViewPage page, String text, View view) {
    }
}
