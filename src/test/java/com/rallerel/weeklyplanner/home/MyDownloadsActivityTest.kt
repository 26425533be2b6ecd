/*
 * Tests My Downloads, which lists the files in the PdfTemplate folder newest first, opens each one
 * by its type, and lets the user select rows to share or delete them. setUp writes a CSV, a PDF
 * and a PNG with set modification times, so the expected order is fixed. Each test opens the
 * screen only afterwards, through open. The select helper and a long press put rows into
 * selectedFiles; the share and delete actions work on that selection and then clear it.
 */
package com.rallerel.weeklyplanner.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.home.HomeSteps.pdf
import com.rallerel.weeklyplanner.home.HomeSteps.row
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.MyDownloadsActivity
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyDownloadsActivityTest {
    private lateinit var pdf: File
    private lateinit var png: File
    private lateinit var csv: File

    @Before
    fun setUp() {
        TestSupport.resetStatics()
        // Modification times fix the order: PDF 3,000,000 > PNG 2,000,000 > CSV 1,000,000 ms, so
        // newest first is PDF, PNG, CSV.
        csv = HomeSteps.file("PdfTemplate", "CSV_1.csv").apply { writeText("Date,Day,Tasks\n"); setLastModified(1_000_000) }
        pdf = pdf("PdfTemplate", "PDF_1.pdf").apply { setLastModified(3_000_000) }
        png = HomeSteps.file("PdfTemplate", "IMG_1.png").apply { writeBytes(ByteArray(8)); setLastModified(2_000_000) }
    }

    /** Opens My Downloads and lets the click cooldown of its rows pass. */
    private fun open(): MyDownloadsActivity =
        TestSupport.start(MyDownloadsActivity::class.java).also { TestSupport.idle(1100) }

    /**
     * Reads the file name shown in a row, after scrolling it into view.
     */
    private fun name(downloads: MyDownloadsActivity, position: Int) =
        row(downloads.binding.rvList, position).findViewById<TextView>(R.id.tvFileName).text.toString()

    private fun select(downloads: MyDownloadsActivity, vararg positions: Int) {
        // Tapping a row's select icon adds that row to the selection; the idle lets the list and
        // the action views update.
        for (position in positions) row(downloads.binding.rvList, position).findViewById<View>(R.id.ivSelect).performClick()
        TestSupport.idle()
    }

    @Test
    fun listsDownloadsNewestFirst() {
        val downloads = open()

        assertEquals(listOf("PDF_1.pdf", "IMG_1.png", "CSV_1.csv"), (0..2).map { name(downloads, it) })
        assertEquals(View.GONE, downloads.binding.llNoFileFound.visibility)
    }

    @Test
    fun anEmptyFolderShowsNoFileFound() {
        // Deleted before opening, so the folder is empty when the screen reads it.
        listOf(pdf, png, csv).forEach { it.delete() }
        val downloads = open()

        assertEquals(View.VISIBLE, downloads.binding.llNoFileFound.visibility)
        assertEquals(0, downloads.binding.rvList.adapter!!.itemCount)
    }

    @Test
    fun tappingAFileOpensItByItsType() {
        val downloads = open()

        row(downloads.binding.rvList, 0).performClick()
        val viewer = TestSupport.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // PDFs and images go to outside viewers through content URIs on the pdf_template path; the
        // CSV opens in the app's own viewer with the file path.
        assertEquals(Uri.parse("content://com.rallerel.weeklyplanner.provider/pdf_template/PDF_1.pdf"), viewer.data)

        row(downloads.binding.rvList, 1).performClick()
        val image = TestSupport.nextStarted()!!
        assertEquals("image/*", image.type)
        assertEquals(Uri.parse("content://com.rallerel.weeklyplanner.provider/pdf_template/IMG_1.png"), image.data)

        row(downloads.binding.rvList, 2).performClick()
        val table = TestSupport.nextStarted()!!
        assertEquals(CSVOpenActivity::class.java.name, table.component!!.className)
        assertEquals(csv.path, table.getStringExtra("path"))
    }

    @Test
    fun selectedFilesAreShared() {
        val downloads = open()
        // Nothing is selected yet, so the selection actions are hidden.
        assertEquals(View.GONE, downloads.binding.llDelete.visibility)

        select(downloads, 0, 2)
        assertEquals(View.VISIBLE, downloads.binding.llDelete.visibility)
        assertEquals(View.VISIBLE, downloads.binding.selectall.visibility)
        // The llDelete view shares the selection; the delete confirmation is reached through
        // selectall.
        downloads.binding.llDelete.performClick()

        val share = TestSupport.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // The stream URIs follow the selected rows 0 and 2, PDF then CSV.
        assertEquals(listOf("PDF_1.pdf", "CSV_1.csv"),
            share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.map { it.lastPathSegment })
        // Sharing clears the selection and hides the action again.
        assertTrue(downloads.selectedFiles.isEmpty())
        assertEquals(View.GONE, downloads.binding.llDelete.visibility)
    }

    @Test
    fun aLongPressSelectsAndASecondOneDeselects() {
        val downloads = open()

        // A long press toggles the row, just as the select icon does.
        row(downloads.binding.rvList, 1).performLongClick()
        assertEquals(listOf(png), downloads.selectedFiles)
        assertEquals(View.VISIBLE, downloads.binding.selectall.visibility)

        row(downloads.binding.rvList, 1).performLongClick()
        assertTrue(downloads.selectedFiles.isEmpty())
        assertEquals(View.GONE, downloads.binding.selectall.visibility)
    }

    @Test
    fun selectedFilesAreDeletedOnlyByTheDeleteButton() {
        val downloads = open()
        select(downloads, 0, 1)

        downloads.binding.selectall.performClick()
        val ask: Dialog = ShadowDialog.getLatestDialog()
        // In the confirmation, yesTv reads "Cancel" and closes it with no file removed; noTv reads
        // "Delete".
        assertEquals("Cancel", ask.findViewById<TextView>(R.id.yesTv).text.toString())
        ask.findViewById<View>(R.id.yesTv).performClick()
        assertFalse(ask.isShowing)
        assertTrue(pdf.exists() && png.exists())

        downloads.binding.selectall.performClick()
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete", confirm.findViewById<TextView>(R.id.noTv).text.toString())
        confirm.findViewById<View>(R.id.noTv).performClick()

        // Only the two selected files are removed; the CSV stays, and the list drops to one row.
        assertFalse(pdf.exists() || png.exists())
        assertTrue(csv.exists())
        assertEquals("Selected files deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(1, downloads.binding.rvList.adapter!!.itemCount)
        assertEquals(View.GONE, downloads.binding.selectall.visibility)
    }

    @Test
    fun backReturnsToHome() {
        val downloads = open()
        downloads.binding.ivBack.performClick()

        // Back starts Home explicitly and finishes this screen.
        assertEquals(HomeActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(downloads.isFinishing)
    }
}
