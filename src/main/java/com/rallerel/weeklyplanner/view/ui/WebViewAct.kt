/*
 * Applies the stored language and then shows a single WebView that loads the address held in
 * Helper.exportFolder. The page is taken from that shared value when the activity is created, so
 * it must be set before this activity starts.
 */
package com.rallerel.weeklyplanner.view.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActWebViewBinding
import com.rallerel.weeklyplanner.helper.Helper
import java.util.Locale
import unnamed.StaticHelpers

class WebViewAct : AppCompatActivity() {

    lateinit var binding: ActWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ** Retrieve the saved language preference
        val dbHandler = DBHandler(this)
        val lang = dbHandler.getSettingState("language")

        // ** Update language
        val languageCode = when (lang) {
            2 -> "ru"
            3 -> "es"
            4 -> "fr"
            5 -> "zh"
            6 -> "pt"
            7 -> "de"
            8 -> "ja"
            9 -> "ar"
            else -> "en"
        }

        val configuration = StaticHelpers.createLocaleConfig(Locale(languageCode))
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // ** Initialize all UI elements
        val view = layoutInflater.inflate(R.layout.act_web_view, null, false)
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.webView))
        val root = view as RelativeLayout
        binding = ActWebViewBinding(root, webView)
        setContentView(root)

        val dbHandler2 = DBHandler(this)

        // ** Allow the WebView to display web pages
        binding.webView.webViewClient = WebViewClient()

        // ** Load the stored address
        binding.webView.loadUrl(Helper.exportFolder)
    }
}
