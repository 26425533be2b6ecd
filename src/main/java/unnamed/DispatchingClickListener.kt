/*
 * Dispatches fourteen click handlers through one listener, chosen by the action passed at
 * construction; each branch casts target and payload to its own types, so a pair that does not
 * match the action throws ClassCastException on click. The branches share no state: several only
 * forward the click to a method on target, while others edit adapter lists, validate typed text or
 * start ad loads through _Pb.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.inputmethod.a_2

import com.calldorado.ad.AdResultSet
import com.calldorado.ad._Pb
import com.calldorado.blocking.BlockDbHandler
import com.calldorado.data.Country
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.util.IntentUtil
import com.rallerel.weeklyplanner.view.adapter.AllListAdapter
import com.rallerel.weeklyplanner.view.adapter.PdfListAdapter

import java.io.File

/** Shared click listener; [action] selects the handler that runs and how [target] and [payload] are read. */
class DispatchingClickListener(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only actions 4 and 5 use this type, both as the third argument to the _Pb constructor.
        val incomingType = _Pb.h78.INCOMING
        when (action) {
            0 -> {
                val adapter = target as com.calldorado.blocking.BlockedNumbersAdapter
                val blockObject = payload as com.calldorado.blocking.data_models.BlockObject


                BlockDbHandler.d(adapter.i).e(blockObject)


                adapter.j.remove(blockObject)
                // The object leaves both lists before notifyDataSetChanged, which rebinds all
                // rows, and the log then reports the remaining size of k.
                adapter.k.remove(blockObject)

                adapter.notifyDataSetChanged()

                DebugLog.i(
                    "BlockedNumbersAdapter",
                    "listsize = " + adapter.k.size
                )
            }
            1 -> {
                val adapter = target as com.calldorado.blocking.CountryAdapter
                val country = payload as Country
                adapter.j.e(country)
            }
            2 -> {
                val fragment = target as WeatherFragment
                val targetView = payload as View
                WeatherFragment.r(fragment, targetView)
            }
            3 -> {
                val fragment = target as AdFragment
                val etSyncTime = payload as EditText
                val str = etSyncTime.text.toString()
                // Empty text skips all parsing and gives no feedback.
                if (!TextUtils.isEmpty(str)) {
                    // an optional leading minus followed by at least one digit
                    var isNumeric = false
                    if (str.isNotEmpty()) {
                        var index = 0
                        if (str[index] == '-') {
                            index++
                        }
                        // Worked cases: "-42" gives index 1 and passes the loop; a lone "-" gives
                        // index 1, equal to the length, so isNumeric is false; "4a" fails at 'a'.
                        isNumeric = index < str.length
                        while (index < str.length) {
                            if (Character.digit(str[index], 10) < 0) {
                                isNumeric = false
                                break
                            }
                            index++
                        }
                    }

                    // A digit run beyond Long range, such as twenty nines, passes the check above
                    // and is ignored here like other rejected text.
                    if (isNumeric && str.toLongOrNull() != null) {
                        val builder = fragment.j.c()

                        // The parsed value, negative ones included, is written to p and then
                        // passed with the debugAdTimeout key; no range is applied.
                        builder.p = str.toLong()
                        builder.f("debugAdTimeout", builder.p, true, false)
                        DebugLog.i("AdFragment", "time = $str")
                        Toast.makeText(fragment.l(), "Can't be after lollipop", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            4 -> {
                val fragment = target as AdFragment
                val rowLayout = payload as android.widget.LinearLayout

                // Views left from an earlier click are removed before the row is passed, wrapped,
                // to a new _Pb.
                rowLayout.removeAllViews()

                _Pb(
                    fragment.activity, a_2(
                        rowLayout, 11
                    ), incomingType, AdResultSet.LoadedFrom.AFTERCALL_INTENT
                )
            }

            5 -> {
                val fragment = target as AdFragment
                val btnSync = payload as android.widget.Button

                fragment.u = true

                // Disabling the button keeps further taps from starting overlapping loads; the
                // button and spinner both go to AdLoadListener with the value 1.
                btnSync.isEnabled = false
                btnSync.setTextColor(android.graphics.Color.GRAY)

                // A new ProgressBar is created on every tap and added to t before the load begins.
                val spinner = android.widget.ProgressBar(fragment.l())
                fragment.t.addView(spinner)
                fragment.t.invalidate()

                _Pb(
                    fragment.l(),
                    AdLoadListener(fragment, btnSync, 1, spinner),
                    incomingType,
                    AdResultSet.LoadedFrom.CALL
                )

                fragment.k.fullScroll(View.FOCUS_DOWN)
            }
            6 -> {
                val adapter = target as RecyclerListAdapter
                val holder = payload as RecyclerListAdapter.ItemViewHolder
                val listItem = adapter.i

                // adapterPosition is read twice with no adapter notification between the reads, so
                // removal and notifyItemRemoved use the same index.
                listItem.removeAt(holder.adapterPosition)
                adapter.notifyItemRemoved(holder.adapterPosition)
            }

            7 -> {
                val callback = target as DialogClickCallback
                val dialog = payload as Dialog
                // The callback runs while the dialog is still showing; dismissal comes only after
                // it returns, and action 11 keeps the same order.
                callback.onClicked()
                dialog.dismiss()
            }

            8 -> {
                val newsCardLayout = target as com.calldorado.ui.news.NewsCardLayout
                val newsItem = payload as com.calldorado.ui.news.data.NewsItemKotlin

                IntentUtil.g(newsCardLayout.l, newsItem.e)
            }
            9 -> {
                val cardsViewPage = target as CardsViewPage
                val text = payload as String
                CardsViewPage.d(cardsViewPage, text, view)
            }
            10 -> {
                val snackbar = target as com.google.android.material.snackbar.Snackbar
                val listener = payload as View.OnClickListener
                // The wrapped listener gets the same clicked view before the snackbar's dispatchDismiss(1) runs.
                listener.onClick(view)
                PrivateAccess.call(com.google.android.material.snackbar.BaseTransientBottomBar::class.java, "dispatchDismiss", snackbar, 1)
            }

            11 -> {
                val onCancel = target as () -> Unit
                val dialog = payload as android.app.Dialog
                onCancel()
                dialog.dismiss()
            }

            12 -> {
                // AllListAdapter and PdfListAdapter receive the File the same way; only the cast
                // differs.
                val adapter = target as AllListAdapter
                val pdfFile = payload as File
                adapter.onItemClick(pdfFile)
            }
            else -> {
                val adapter = target as PdfListAdapter
                val pdfFile = payload as File
                adapter.onItemClick(pdfFile)
            }

        }
    }
}
