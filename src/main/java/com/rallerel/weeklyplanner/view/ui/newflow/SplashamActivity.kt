/*
 * Shows a consent screen, or skips it when privacy_accept is saved and CALL_PHONE is still
 * granted. The label's policy link is rerouted through PrivacyPolicySpan so a tap checks the
 * network first. The button requests CALL_PHONE through Dexter, and SplashamPermissionListener
 * (with the notification follow-up on newer Android) saves the flag and calls openNextScreen.
 * onActivityResult is a second way in for request 101, and openNextScreen is the single shared
 * exit.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View

import androidx.core.text.HtmlCompat

import com.karumi.dexter.Dexter
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.databinding.ActivitySplashamBinding
import com.rallerel.weeklyplanner.utils.HelperClass

class SplashamActivity : MyBaseActivity() {

    private lateinit var binding: ActivitySplashamBinding

    /**
     * Waits 500 ms, then opens OverlayPermissionActivity and finishes this screen so Back does not
     * return to it. Every path that completes consent ends here.
     */
    fun openNextScreen() {
        Handler(mainLooper).postDelayed({
            val intent = Intent(this, OverlayPermissionActivity::class.java)
            startActivity(intent)
            finish()
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 is handled here; the permission is read again because the result code
        // alone does not show whether CALL_PHONE was granted.
        if (requestCode == 101) {
            val callPhoneGranted = checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
            // If it is still denied, nothing is saved and the consent screen stays as it is.
            if (callPhoneGranted) {
                HelperClass.saveFlag(this, "privacy_accept")
                openNextScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both conditions are needed: if CALL_PHONE was revoked after consent, the saved flag
        // alone is not enough and the consent screen shows again.
        if (HelperClass.getSavedInt(this, "privacy_accept") == 1 && (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)) {
            // Hiding the content keeps the consent UI from showing during the 500 ms delay before
            // leaving.
            binding.content.visibility = View.GONE
            openNextScreen()
        } else {
            binding.content.visibility = View.VISIBLE

            val text = getString(R.string.bottom_text4)
            val spannableString = SpannableString(text)

            val clickableSpan: ClickableSpan = PrivacyPolicySpan(this)
            spannableString.setSpan(clickableSpan, 0, spannableString.length, 0)

            val colorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.BLUE)
            spannableString.setSpan(colorSpan, 0, spannableString.length, 0)

            val policyLink: String = getString(R.string.privacy_policy_url)
            val htmlText = "Read our <a href='$policyLink'> ${getString(R.string.bottom_text4)}</a> "
            // FROM_HTML_MODE_LEGACY turns the anchor into a URLSpan over the link text, and its
            // start and end are reused below.
            val formattedText: SpannableString =
                SpannableString(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // The link taps through clickableSpan, which checks the network before opening the URL.
            formattedText.getSpans(0, formattedText.length, URLSpan::class.java).forEach {
                // The same span instance takes the URLSpan's exact bounds, and the URLSpan is then
                // removed so a tap no longer opens the URL without the network check.
                formattedText.setSpan(clickableSpan, formattedText.getSpanStart(it), formattedText.getSpanEnd(it), 0)
                formattedText.removeSpan(it)
            }

            binding.label.text = formattedText
            // LinkMovementMethod passes taps on the text to ClickableSpan.onClick; without it the
            // link would not react.
            binding.label.movementMethod = LinkMovementMethod.getInstance()

            // Each tap starts a fresh Dexter request, so after an ordinary denial the user can try
            // again.
            binding.button.setOnClickListener {
                Dexter.withContext(this)
                    .withPermissions(Manifest.permission.CALL_PHONE)
                    .withListener(SplashamPermissionListener(this)).check()
            }
        }
    }
}
