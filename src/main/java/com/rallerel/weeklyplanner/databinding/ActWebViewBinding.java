/*
 * Pairs a RelativeLayout root with a WebView. There is no inflate or bind, so the caller supplies
 * both views to the constructor.
 */
package com.rallerel.weeklyplanner.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActWebViewBinding implements ViewBinding {
    /**
     * Private; reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final WebView webView;

    public ActWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
