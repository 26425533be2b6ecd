/*
 * Feeds page images to a curl view: the count is the bitmap list size, and each update picks a
 * bitmap by index. If the context is the activity matching Helper.weekView (1 means
 * MainFullWeekAct, otherwise MainTwoDaysAct), that activity's weekOffset is set to the index and a
 * fresh capture of its screen is used instead.
 */
package com.rallerel.weeklyplanner.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlPage
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView
import com.rallerel.weeklyplanner.utils.harismcurlview.OnIndexChangeListener
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import unnamed.LogUtils

class PageProvider(
    private val context: Context,
    private val bitmaps: ArrayList<Bitmap>,
    private val indexListener: OnIndexChangeListener?
) : CurlView.PageProvider {

    override fun getPageCount(): Int {
        return bitmaps.size
    }

    override fun updatePage(page: CurlPage, index: Int) {
        try {
            Log.e("PageProvider", "updatePage: ")
            // The modulo wraps the index, e.g. index 5 with 3 bitmaps uses bitmaps[2]; an empty
            // list throws here.
            var resourceID = bitmaps[index % bitmaps.size]

            if (Helper.weekView == 1) {
                if (context is MainFullWeekAct) {
                    context.weekOffset = index
                    resourceID = context.captureParentBitmap()
                }
            } else {
                if (context is MainTwoDaysAct) {
                    context.weekOffset = index
                    resourceID = context.captureCurrentPage()
                }
            }
            indexListener?.onIndexChanged(index)
            // Same bitmap on both sides of the page
            page.setBitmap(resourceID, 1)
            page.setBitmap(resourceID, 2)
        } catch (ex: Exception) {
            LogUtils.log("updatePage: ", ex.message, "DDD")
        }

    }
}
