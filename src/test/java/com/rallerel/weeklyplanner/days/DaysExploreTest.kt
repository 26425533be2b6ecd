package com.rallerel.weeklyplanner.days

import android.text.Html
import android.view.View
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.isKeyboardVisible
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaysExploreTest {
    @Before fun reset() = TestSupport.resetStatics()

    @Test
    fun explore() {
        val a = TestSupport.start(MainFullWeekAct::class.java)
        TestSupport.idle(3000)
        val b = a.binding
        println("EXPL simple=${Helper.simpleMode} content=${b.contentLayout.visibility} parent=${b.parentLayout.visibility} curl=${b.curlView.visibility} w=${b.parentLayout.width} h=${b.parentLayout.height}")
        println("EXPL kb=${isKeyboardVisible(a, b.allViews)} root=${b.allViews.rootView.height}")
        val r = android.graphics.Rect(); b.allViews.getWindowVisibleDisplayFrame(r); println("EXPL frame=$r")
        println("EXPL names=${a.daysNamess.map { it.text }} dates=${a.daysDatess.map{it.text}} wk=${b.weekNumberText.text} wkvis=${b.weekNumberLayout.visibility}")
        val s = Html.fromHtml("<p dir=\"ltr\">abc</p>\n")
        println("EXPL rt1=[${s}] html=[${Html.toHtml(s)}] rt2=[${Html.fromHtml(Html.toHtml(s))}]")
        b.dayEditText1.requestFocus()
        b.dayEditText1.setText("hello")
        println("EXPL note=${a.dbHandler.hasNote(a.displayedWeekDays[0].let { java.text.SimpleDateFormat("dd.MM.yyyy").format(it.time) })}")
        println("EXPL started=${TestSupport.nextStarted()}")
    }
}
