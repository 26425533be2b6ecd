/*
 * Tests the home screen. It lists saved planner PDFs from the TemplateTable folder with a rendered
 * first-page thumbnail, and it reopens a planner in the template recorded for it in the Room
 * database. It also deletes a planner and its record after a confirmation, opens a PDF in an
 * outside viewer on long press, drives the toolbar icons and drawer rows, and shows a rating or
 * exit dialog on back. Files and records are prepared through HomeSteps before openHome, which is
 * when each test expects them to be listed. Dialogs are checked through the latest one the shadow
 * recorded.
 */
package com.rallerel.weeklyplanner.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.home.HomeSteps.insert
import com.rallerel.weeklyplanner.home.HomeSteps.pdf
import com.rallerel.weeklyplanner.TestSupport.record
import com.rallerel.weeklyplanner.home.HomeSteps.row
import com.rallerel.weeklyplanner.TestSupport.waitFor
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.newflow.ChooseTemplateActivity
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.newflow.MyDownloadsActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template4Activity
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {
    @Before
    fun setUp() = TestSupport.resetStatics()

    /** Opens Home as the system does and answers its notification prompt. */
    private fun openHome(): HomeActivity =
        TestSupport.start(HomeActivity::class.java).also { TestSupport.answerPermissions(true) }

    /** Lets the drawer's slide run: the looper's frames and the draws that move it on. */
    private fun settle(home: HomeActivity) {
        val root = home.window.decorView
        // The bitmap only gives draw a target; its pixels are never checked.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Twenty rounds of idle(50) plus a draw; the drawer's open state is checked only after all
        // of them.
        repeat(20) {
            TestSupport.idle(50)
            root.draw(canvas)
        }
    }

    /**
     * Always the newest dialog, so after each back press or tap this picks up the dialog just
     * shown.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun listsPlannersNewestNameFirstWithTheirFirstPage() {
        pdf("TemplateTable", "PDF_100.pdf", Color.BLUE)
        pdf("TemplateTable", "PDF_300.pdf", Color.RED)
        pdf("TemplateTable", "PDF_200.pdf", Color.GREEN)
        // Not a PDF, so it must stay out of the list.
        HomeSteps.file("TemplateTable", "notes.txt").writeText("not a planner")

        val home = openHome()

        // Sorted by name, descending: as strings "PDF_300" > "PDF_200" > "PDF_100", whatever order
        // they were written in.
        assertEquals(listOf("PDF_300.pdf", "PDF_200.pdf", "PDF_100.pdf"), home.templateFileList.map { it.name })
        assertEquals(View.GONE, home.binding.emptyLayout.visibility)
        val thumbnail = row(home.binding.pdfRecyclerView, 0).findViewById<ImageView>(R.id.ivImage)
        // The thumbnail appears later than the row, so the test polls for it.
        waitFor { thumbnail.drawable is BitmapDrawable }
        val page = (thumbnail.drawable as BitmapDrawable).bitmap
        // Red at the centre shows that row 0's thumbnail is PDF_300's page.
        assertEquals(Color.RED, page.getPixel(page.width / 2, page.height / 2))
    }

    @Test
    fun noPlannersShowsTheEmptyLayout() {
        val home = openHome()

        assertEquals(View.VISIBLE, home.binding.emptyLayout.visibility)
        assertEquals(0, home.binding.pdfRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun tappingAPlannerReopensItsWeekInTheTemplateThatMadeIt() {
        val templates = listOf(Template1Activity::class.java, Template2Activity::class.java,
            Template3Activity::class.java, Template4Activity::class.java)
        // Each PDF_n gets a record with template number n; PDF_0 gets none.
        for (number in 1..4) insert(pdf("TemplateTable", "PDF_$number.pdf").path, number)
        pdf("TemplateTable", "PDF_0.pdf")
        val home = openHome()

        // With names descending, PDF_4 is row 0 and PDF_1 is row 3, so number n sits at row 4 − n;
        // for example, n = 3 is row 1 and should open Template3Activity.
        for (number in 4 downTo 1) {
            row(home.binding.pdfRecyclerView, 4 - number).performClick()
            var started: Intent? = null
            // The launch does not follow the click at once, so the test polls and keeps the first
            // Intent it gets.
            waitFor { TestSupport.nextStarted()?.also { started = it } != null }
            assertEquals(templates[number - 1].name, started!!.component!!.className)
            assertEquals(home.templateFileList[4 - number].path, started!!.getStringExtra("editPath"))
            assertNotNull(record(home.templateFileList[4 - number].path))
        }

        // A planner without a record opens nothing.
        row(home.binding.pdfRecyclerView, 4).performClick()
        // Row 4 is PDF_0, which has no record; after waiting, nothing has been started.
        TestSupport.idle(500)
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun optionIconDeletesTheFileAndItsRecordAfterConfirming() {
        // Names descend, so PDF_2 (gone) is row 0 and PDF_1 (kept) is row 1.
        val kept = pdf("TemplateTable", "PDF_1.pdf").also { insert(it.path, 1) }
        val gone = pdf("TemplateTable", "PDF_2.pdf").also { insert(it.path, 2) }
        val home = openHome()

        // Cancel keeps both.
        row(home.binding.pdfRecyclerView, 0).findViewById<View>(R.id.ivOption).performClick()
        // In this dialog the view with id delete reads "Cancel" and the one with id cancel reads
        // "Delete", so the test asserts each label before tapping it.
        assertEquals("Cancel", text(dialog(), R.id.delete))
        dialog().findViewById<View>(R.id.delete).performClick()
        assertFalse(dialog().isShowing)
        assertTrue(gone.exists())
        assertNotNull(record(gone.path))

        row(home.binding.pdfRecyclerView, 0).findViewById<View>(R.id.ivOption).performClick()
        assertEquals("Delete", text(dialog(), R.id.cancel))
        dialog().findViewById<View>(R.id.cancel).performClick()

        // The record is not removed at once, so the test polls until it is gone before checking
        // the file and the list.
        waitFor { record(gone.path) == null }
        assertFalse(gone.exists())
        assertEquals(listOf(kept.name), home.templateFileList.map { it.name })
        assertEquals(1, home.binding.pdfRecyclerView.adapter!!.itemCount)
        assertNotNull(record(kept.path))
    }

    @Test
    fun longPressOpensThePdfInAViewer() {
        val planner = pdf("TemplateTable", "PDF_1.pdf")
        val home = openHome()
        TestSupport.idle(1000)

        row(home.binding.pdfRecyclerView, 0).performLongClick()

        val view = TestSupport.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // A content URI under the app's provider authority and the template_table path, not a file
        // path.
        assertEquals("content://com.rallerel.weeklyplanner.provider/template_table/${planner.name}", view.data.toString())
        // Masked, so other flags on the Intent do not affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun longPressWithNoPdfViewerSaysSo() {
        pdf("TemplateTable", "PDF_1.pdf")
        val home = openHome()
        TestSupport.idle(1000)
        // With activity checks on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the Intent, as on a device with no PDF app.
        shadowOf(TestSupport.app).checkActivities(true)

        row(home.binding.pdfRecyclerView, 0).performLongClick()

        assertEquals("No app found to open the PDF file", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun toolbarIconsOpenTheChooserTheDrawerAndTheCsvViewer() {
        val home = openHome()

        home.binding.firstIcon.performClick()
        assertEquals(ChooseTemplateActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        home.binding.thirdIcon.performClick()
        assertEquals(CSVOpenActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)

        // The same icon opens and then closes the drawer; settle is needed because the drawer
        // slides.
        home.binding.secondIcon.performClick()
        settle(home)
        assertTrue(home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView))
        home.binding.secondIcon.performClick()
        settle(home)
        assertFalse(home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView))
    }

    @Test
    fun drawerRowsDoWhatTheirLabelsSay() {
        val home = openHome()
        val header = home.binding.navigationView.getHeaderView(0)
        // Opens the drawer, taps one header row, checks that the drawer has closed, and returns
        // whatever Intent was started, or null.
        fun tap(id: Int): Intent? {
            home.binding.secondIcon.performClick()
            settle(home)
            assertTrue(home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView))
            header.findViewById<View>(id).performClick()
            settle(home)
            assertFalse(home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView))
            return TestSupport.nextStarted()
        }
        // A row's label is its first child TextView.
        fun label(id: Int) = (header.findViewById<ViewGroup>(id).getChildAt(0) as TextView).text.toString()

        assertEquals("v 1.0", header.findViewById<TextView>(R.id.tv_app_version).text.toString())
        assertEquals("Home", label(R.id.llHome))
        // Home only closes the drawer.
        assertNull(tap(R.id.llHome))

        assertEquals("My downloads", label(R.id.llForm))
        assertEquals(MyDownloadsActivity::class.java.name, tap(R.id.llForm)!!.component!!.className)

        assertEquals("Share app", label(R.id.llUpdate))
        // The started Intent wraps the share Intent in EXTRA_INTENT, as a chooser does.
        val share = tap(R.id.llUpdate)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.rallerel.weeklyplanner"))

        assertEquals("Rate us", label(R.id.llSettings))
        assertEquals("https://play.google.com/store/apps/details?id=com.rallerel.weeklyplanner", tap(R.id.llSettings)!!.data.toString())

        // Ids and labels differ here, so the test goes by the label: the row with id llRate reads
        // "Call screen settings" and starts nothing.
        assertEquals("Call screen settings", label(R.id.llRate))
        assertNull(tap(R.id.llRate))

        assertEquals("Send feedback", label(R.id.llShare))
        val mail = tap(R.id.llShare)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())

        assertEquals("Language", label(R.id.llPrivacy))
        assertEquals(LanguagesAct::class.java.name, tap(R.id.llPrivacy)!!.component!!.className)

        assertEquals("Privacy policy", label(R.id.llMoreApps))
        val policy = tap(R.id.llMoreApps)!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertTrue(policy.data.toString().startsWith("https://"))
    }

    @Test
    fun backAlternatesRatingAndExitDialogsAtMostThreeTimesADay() {
        val home = openHome()
        val shown = mutableListOf<String>()
        repeat(5) {
            home.onBackPressed()
            // Only the rating dialog has a rateNow view, which tells the two dialogs apart.
            shown += if (dialog().findViewById<View>(R.id.rateNow) != null) "rate" else "exit"
            dialog().dismiss()
        }

        // Worked: five presses give rate, exit, rate, exit, exit, and the stored count stops at 3.
        assertEquals(listOf("rate", "exit", "rate", "exit", "exit"), shown)
        assertEquals(3, home.getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE).getInt("dialogCount", 0))
    }

    @Test
    fun onceRatedBackShowsOnlyTheExitDialog() {
        val home = openHome()
        // Marks rating as done before any back press.
        HelperClass.saveFlag(home, "rate_done")

        home.onBackPressed()
        assertNull(dialog().findViewById<View>(R.id.rateNow))
        // In the exit dialog, the cancel id reads "Cancel" and dismisses without finishing; the
        // delete id reads "Exit" and finishes.
        assertEquals("Cancel", text(dialog(), R.id.cancel))
        dialog().findViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog().isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        assertEquals("Exit", text(dialog(), R.id.delete))
        dialog().findViewById<View>(R.id.delete).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun fiveStarsRateOnTheStoreAndFewerSendFeedback() {
        val home = openHome()
        home.onBackPressed()
        val rating = dialog()

        // The dialog opens on five stars.
        assertEquals("Rate", text(rating, R.id.rateNow))
        rating.findViewById<View>(R.id.rateNow).performClick()
        assertFalse(rating.isShowing)
        // Tapping Rate on five stars stores rate_done as 1 and opens the store page.
        assertEquals(1, HelperClass.getSavedInt(home, "rate_done"))
        assertEquals("https://play.google.com/store/apps/details?id=com.rallerel.weeklyplanner",
            TestSupport.nextStarted()!!.data.toString())

        // Clears rate_done through the "sp" preferences, where the test expects HelperClass to
        // keep it.
        home.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("rate_done", 0).commit()
        // The press after a rating dialog shows the exit dialog, so it is dismissed, and a second
        // press brings the rating dialog back.
        home.onBackPressed()
        dialog().dismiss()
        home.onBackPressed()
        val again = dialog()
        // Five stars keep the button on Rate; three change it to Feedback, whose tap opens a mail
        // Intent instead of the store.
        again.findViewById<View>(R.id.s5).performClick()
        assertEquals("Rate", text(again, R.id.rateNow))
        again.findViewById<View>(R.id.s3).performClick()
        assertEquals("Feedback", text(again, R.id.rateNow))
        again.findViewById<View>(R.id.rateNow).performClick()
        val mail = TestSupport.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
    }

    @Test
    fun theRatingDialogsExitLeavesTheApp() {
        val home = openHome()
        home.onBackPressed()
        // In the rating dialog, never_show finishes Home.
        dialog().findViewById<View>(R.id.never_show).performClick()
        assertTrue(home.isFinishing)
    }
}
