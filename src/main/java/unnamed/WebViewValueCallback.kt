/*
 * Passes the JavaScript result, which may be null, with webView, owner and trackedData to k.c, k.d
 * and k.e, then hands their results and 2 to com.microsoft.clarity.m.f.a.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView
import com.microsoft.clarity.g.k

class WebViewValueCallback(val webView: WebView, val trackedData: k.b, val owner: k): ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        com.microsoft.clarity.m.f.a(
            k.c(webView, owner, trackedData, value),
            k.d(owner, trackedData),
            k.e(webView, owner),
            2
        )
    }
}
