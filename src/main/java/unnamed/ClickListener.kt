/*
 * Serves as one shared View.OnClickListener for many different screens: the integer kind fixed at
 * construction decides how target is cast and which action runs. Each branch casts target to its
 * own type, so pairing a kind with a target of another type throws ClassCastException on click.
 * Kinds 0 to 16 have their own branches; every other value, negatives included, falls to the
 * ThemesAct back action. Kinds 0, 7, 8, 9 and 10 forward the clicked view to a static method of
 * the target's class, with the target as first argument.
 */
package unnamed

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.Checkable

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.CalldoradoApplication
import com.calldorado.blocking.BlockFromContactsAdapter
import com.calldorado.blocking.CallLogAdapter
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.bottomsheet.NewsItemLayout
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.util.IntentUtil
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.karumi.dexter.Dexter
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.IntroActvity
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamActivity
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamPermissionListener
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct
import com.rallerel.weeklyplanner.view.ui.settings.NotificationsAct
import com.rallerel.weeklyplanner.view.ui.settings.ThemesAct

/**
 * target is held as Any and cast only inside onClick, so a type mismatch shows up at click time,
 * not at construction.
 */
class ClickListener( private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind){
            0-> MaxNativeAdView.b(
                (target as MaxNativeAd),
                view
            )
            1-> (target as BlockFromContactsAdapter.ViewHolder).f.toggle()
            2-> (target as CallLogAdapter.h78).f.toggle()
            // When c.e is null the safe call makes the click do nothing.
            3-> (target as WeatherFragment).c.e?.invoke()
            4-> {
                val fragment = target as ServerFragment
                // The dialog is built on the fragment's context, so the fragment must be attached;
                // the message is the G value read through CalldoradoApplication.s(fragment.b).
                val builder = AlertDialog.Builder(fragment.context)
                builder.setTitle("Server Reply")
                builder.setMessage(
                    CalldoradoApplication.s(fragment.b).a.c().G
                )
                // DialogCloseListener handles the Close button, and setCancelable(true) also lets
                // back or an outside tap dismiss the dialog.
                val listener = DialogCloseListener()
                builder.setPositiveButton("Close", listener)
                builder.setCancelable(true)
                builder.show()
            }
            5-> {
                val newsCard=target as NewsCardLayout
                // Clicks within 1000 ms of the last recorded one (r) are ignored. For example,
                // with r at 5000 ms a click at 5800 ms returns, while one at 6100 ms proceeds and
                // stores 6100. elapsedRealtime is unaffected by wall-clock changes.
                if (SystemClock.elapsedRealtime() - newsCard.r < 1000)
                    return
                newsCard.r = SystemClock.elapsedRealtime()
                // The queue entry keyed by b's hash code is removed before n.c(b) runs.
                EventQueue.getInstance(newsCard.context).remove(
                    newsCard.b.hashCode()
                )
                with(newsCard) {
                    n.c(b)
                }

            }
            // After the `as` cast, target is smart-cast to NewsItemLayout, so the second argument
            // can read target.c.e directly.
            6-> IntentUtil.g(
                (target as NewsItemLayout).context,
                target.c.e
            )
            7-> CardsViewPage.b(
                (target as CardsViewPage),
                view
            )
            8-> WebDialog.a(
                (target as WebDialog), view
            )
            9-> DeviceAuthDialog.w(
                target as DeviceAuthDialog, view
            )
            10-> ToolTipPopup.c(
                target as ToolTipPopup, view
            )
            11-> {
                (target as MaterialDatePicker<*>).apply {
                    // Private members are looked up by name on MaterialDatePicker through
                    // PrivateAccess, so each name must match a private declaration of that class
                    // at runtime.
                    val picker = MaterialDatePicker::class.java
                    val toggle = PrivateAccess.get(picker, "headerToggleButton", this) as Checkable
                    // The confirm button's enabled state is set before the toggle flips, and
                    // inputMode is flipped before the description and the picker fragment follow.
                    (PrivateAccess.get(picker, "confirmButton", this) as Button).isEnabled = (PrivateAccess.get(picker, "dateSelector", this) as DateSelector<*>).isSelectionComplete
                    toggle.toggle()
                    // inputMode alternates between 0 and 1. Any value other than 1 becomes 1.
                    PrivateAccess.set(picker, "inputMode", this, if (PrivateAccess.get(picker, "inputMode", this) == 1) 0 else 1)
                    PrivateAccess.call(picker, "updateToggleContentDescription", this, toggle)
                    PrivateAccess.call(picker, "startPickerFragment", this)
                }
            }
            12-> {
                // The policy flag is saved and user_agreement set to 1 before LanguagesAct starts.
                HelperClass.saveFlag(target as IntroActvity, "accept_policy")
                (target as IntroActvity).dbHandler.updateSetting(1, "user_agreement")
                // target is smart-cast to IntroActvity by the cast above, so it serves as the
                // Intent's Context; finish() then removes the intro screen from the back stack.
                target .startActivity(Intent(target, LanguagesAct::class.java))
                target.finish()
            }
            13-> {
                val permissions = mutableListOf(
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE
                )
                // ANSWER_PHONE_CALLS exists from API 26 on, so only those devices request three
                // permissions; older ones request two.
                if (Build.VERSION.SDK_INT >= 26) {
                    permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
                // Dexter checks the list against SplashamActivity and reports results to a
                // SplashamPermissionListener built on the same activity.
                Dexter.withContext(target as SplashamActivity).withPermissions(permissions)
                    .withListener(SplashamPermissionListener(target)).check()
            }
            // Kinds 14 to 16 and the else branch only call onBackPressed on their activity type.
            14-> {
                (target as CSVOpenActivity).onBackPressed()
            }
            15-> {
                (target as EventsAct).onBackPressed()
            }
            16-> {
                (target as NotificationsAct).onBackPressed()
            }
            else-> {
            (target as ThemesAct).onBackPressed()
            }
        }
    }
}
