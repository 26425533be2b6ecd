// Stand-in for the Calldorado SDK's topic runnable com.calldorado.ui.news.bottomsheet.a (SDK not served; a_2 as the project names it): does nothing.
package com.calldorado.ui.news.bottomsheet;

import com.calldorado.ui.news.data.TopicItemKotlin;

public class a_2 implements Runnable {
    public a_2(NewsItemLayout layout, TopicItemKotlin topic, int mode) {
    }

    @Override
    public void run() {
    }
}
