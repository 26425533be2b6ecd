/*
 * Tests that the template chooser shows three pages in its pager, and that both its button and a
 * tap on the shown page open the matching template activity as a new, blank planner. swipeTo
 * changes pages by setting the inner ViewPager's item. The pictures and templates lists are read
 * by the same page index.
 */
package com.rallerel.weeklyplanner.home

import android.view.View
import android.widget.ImageView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.view.ui.newflow.ChooseTemplateActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseTemplateActivityTest {
    /**
     * Index-aligned with templates: page i shows pictures[i] and should open templates[i].
     */
    private val pictures = listOf(R.mipmap.first_image_square, R.mipmap.second_image_square, R.mipmap.third_image_square)
    private val templates = listOf(Template1Activity::class.java, Template2Activity::class.java, Template3Activity::class.java)

    @Before
    fun setUp() = TestSupport.resetStatics()

    private fun swipeTo(chooser: ChooseTemplateActivity, page: Int) {
        // Sets the page directly instead of simulating a swipe; the idle lets the change settle
        // before the next click.
        chooser.binding.ultraViewPager.viewPager.currentItem = page
        TestSupport.idle(1000)
    }

    @Test
    fun theButtonOpensABlankTemplateOfTheShownPage() {
        val chooser = TestSupport.start(ChooseTemplateActivity::class.java)
        assertEquals(3, chooser.binding.ultraViewPager.adapter!!.count)
        // The indicator must be attached inside the pager view itself.
        assertEquals(chooser.binding.ultraViewPager, (chooser.binding.ultraViewPager.indicator as View).parent)

        for (page in 0..2) {
            swipeTo(chooser, page)
            chooser.binding.appCompatButton.performClick()
            val started = TestSupport.nextStarted()!!
            assertEquals(templates[page].name, started.component!!.className)
            // No editPath means the template opens empty instead of reloading a saved planner.
            assertNull(started.getStringExtra("editPath"))
        }
    }

    @Test
    fun tappingAPageOpensItsTemplate() {
        val chooser = TestSupport.start(ChooseTemplateActivity::class.java)
        val pager = chooser.binding.ultraViewPager.viewPager

        for (page in 0..2) {
            swipeTo(chooser, page)
            // The pager may also hold neighbouring pages as children, so the shown page is found
            // by its drawable's resource id, not by its child index.
            val shown = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<ImageView>(R.id.slider_image) }
                .first { shadowOf(it.drawable).createdFromResId == pictures[page] }
            (shown.parent as View).performClick()
            assertEquals(templates[page].name, TestSupport.nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun backIconLeavesTheChooser() {
        val chooser = TestSupport.start(ChooseTemplateActivity::class.java)
        chooser.binding.imageView.performClick()
        assertTrue(chooser.isFinishing)
    }
}
