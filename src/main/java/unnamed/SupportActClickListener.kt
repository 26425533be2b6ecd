/*
 * Handles taps on the support screen, choosing by a fixed action number. It can open the privacy
 * page, compose a feedback email with device details, open the store listing, or go back. Actions
 * 0 and 1 run the same code, and any number other than 0 to 3 acts as the back button.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.settings.SupportAct

class SupportActClickListener(val act: SupportAct, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                // Helper.exportFolder is shared state. It is overwritten here and then read back
                // for the URI, so its earlier value is lost.
                Helper.exportFolder = "https://policy.example/privacy"
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse(Helper.exportFolder)
                act.startActivity(i)
            }
            1->{
                Helper.exportFolder = "https://policy.example/privacy"
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse(Helper.exportFolder)
                act.startActivity(i)
            }
            2->{
                val model = Build.MODEL
                val release = Build.VERSION.RELEASE
                var version: String
                val pm = act.packageManager
                val packageName = act.packageName
                try {
                    val packageInfo = pm.getPackageInfo(packageName, 0)
                    version = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    // If the package lookup fails, the text says Unknown in place of the version
                    // and the email is still composed.
                    version = "Unknown"
                }
                // trimIndent drops the blank first and last lines and the shared indent. The body
                // is left with blank lines, a __ line, then one sentence giving Build.MODEL, the
                // Android release and this app's versionName.
                val feedBack = """
            
            
        __
        ${"I am on $model, running Android $release, using Version $version of Weekly Planner."}
    """.trimIndent()
                val i = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto links.
                // The recipient comes from EXTRA_EMAIL instead.
                i.data = Uri.parse("mailto:")
                i.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("support@mailbox.example")
                )
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback on Weekly Planner")
                i.putExtra(Intent.EXTRA_TEXT, feedBack)
                try {
                    act.startActivity(Intent.createChooser(i, "Send email using..."))
                } catch (ex: ActivityNotFoundException) {
                    // When no app can take the email, the user sees a short toast and the
                    // exception is logged, so the click does not crash the screen.
                    Toast.makeText(
                        act,
                        act.getString(R.string.create_one_at_least),
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("000", ex.toString())
                }
            }
            3->{
                val storeUrl = act.playStoreUrl
                try {
                    var i = Intent("android.intent.action.VIEW")
                    // As in the home listener, storeUrl is joined straight to the package name
                    // with no separator.
                    i.data = Uri.parse(storeUrl + act.packageName)
                    // The first try limits the intent to the store app; on
                    // ActivityNotFoundException the same URI is retried without that limit.
                    i.setPackage("com.android.vending")
                    act.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    val i = Intent("android.intent.action.VIEW")
                    i.data = Uri.parse(storeUrl + act.packageName)
                    // This retry is not wrapped in a catch, so a second ActivityNotFoundException
                    // leaves onClick.
                    act.startActivity(i)
                }
            }
            else->{
                // Any action number above 3, or below 0, behaves like the back button.
                act.onBackPressed()
            }
        }
    }
}
