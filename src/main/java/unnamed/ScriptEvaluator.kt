package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Each value received runs startScript once and ignores that value.
 */
class ScriptEvaluator(
    val webView: WebView,
    val startScript: String
): ValueCallback<String?> {
    // Runs the start script once the previous evaluation has returned.
    override fun onReceiveValue(value: String?) {
        webView.evaluateJavascript(startScript, null)
    }

}
