/*
 * Handles clicks from the home screen's navigation drawer and nearby buttons, choosing one of
 * eleven behaviours by the action number fixed at construction. Most branches read the drawer
 * layout and navigation view from the activity's binding, so the listener must only fire once that
 * binding is set. Branches start other screens, a share chooser, the store page, a feedback email
 * or the privacy page, or toggle the drawer.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.calldorado.Calldorado
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.newflow.ChooseTemplateActivity
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.newflow.MyDownloadsActivity
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity

/**
 * Every action except 8, 9 and the default first closes the navigation drawer, then
 * does its own work.
 */
class HomeActivityClickListener(val activity: HomeActivity, val action: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                // Action 0 only closes the drawer, with animation, and does nothing more.
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
            }
            1->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                activity.startActivity(Intent(activity, MyDownloadsActivity::class.java))
            }
            2->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The shared text ends with this app's own package name, so the link follows
                // whatever package is running.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Download now: https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                shareIntent.type = "text/plain"
                // A null chooser title leaves the title to the system chooser.
                activity.startActivity(Intent.createChooser(shareIntent, null))
            }
            3->{
                val storeUrl = activity.storeUrl
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                try {
                    val intent: Intent = Intent(Intent.ACTION_VIEW)
                    // storeUrl and the package name are joined with no separator, so storeUrl must
                    // already end where the id begins.
                    intent.data = Uri.parse(storeUrl + activity.packageName)
                    // The first try limits the intent to the store app; on
                    // ActivityNotFoundException the same URI is retried without that limit.
                    intent.setPackage("com.android.vending")
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent: Intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(storeUrl + activity.packageName)
                    // This second attempt has no catch of its own, so an ActivityNotFoundException
                    // here leaves onClick.
                    activity.startActivity(intent)
                }
            }
            4->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                try {
                    // Any RuntimeException from this call is logged and its stack trace printed.
                    // The drawer stays closed and the click ends normally.
                    com.calldorado.h78.d(activity)
                } catch (e: RuntimeException) {
                    DebugLog.d(Calldorado.a, e.message)
                    e.printStackTrace()
                }
            }
            5->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                // The email itself is built by the activity, so this branch only closes the drawer
                // first.
                activity.sendFeedbackEmail()
            }
            6->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                activity.startActivity(Intent(activity, LanguagesAct::class.java))
            }
            7->{
                activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                // Helper.exportFolder is shared state. It is overwritten with the policy URL and
                // then read back, so any value it held before this click is lost.
                Helper.exportFolder =
                    "https://policy.example/privacy"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(Helper.exportFolder)
                activity.startActivity(intent)
            }
            8->{
                // Action 8 and the default branch leave the drawer as it is and only start their
                // screen.
                activity.startActivity(Intent(activity, CSVOpenActivity::class.java))
            }
            9->{
                // Toggle: the drawer is closed when the navigation view is open, opened otherwise.
                if (activity.binding.drawerLayout.isDrawerOpen(activity.binding.navigationView)) {
                    activity.binding.drawerLayout.closeDrawer(activity.binding.navigationView, true)
                } else {
                    activity.binding.drawerLayout.openDrawer(activity.binding.navigationView)
                }
            }
            else->{
                // Any action outside 0 to 9 lands here, so unknown numbers open the template
                // chooser rather than doing nothing.
                activity.startActivity(Intent(activity, ChooseTemplateActivity::class.java))
            }
        }
    }
}
