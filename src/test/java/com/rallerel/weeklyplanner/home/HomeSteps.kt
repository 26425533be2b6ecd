package com.rallerel.weeklyplanner.home

import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import java.io.File
import kotlinx.coroutines.runBlocking

/** Steps shared by the tests of Home, the template chooser, My Downloads and the CSV viewer. */
object HomeSteps {

    fun file(folder: String, name: String): File =
        File(TestSupport.app.filesDir, folder).apply { mkdirs() }.resolve(name)

    /** Writes a one-page PDF filled with one colour, as the templates' export would. */
    fun pdf(folder: String, name: String, colour: Int = Color.RED): File {
        val document = PdfDocument()
        val page = document.startPage(PdfDocument.PageInfo.Builder(60, 80, 1).create())
        page.canvas.drawRect(0f, 0f, 60f, 80f, Paint().apply { color = colour })
        document.finishPage(page)
        return file(folder, name).also { out -> out.outputStream().use { document.writeTo(it) }; document.close() }
    }

    val dbaDao get() = DbaDatabase.getInstance(TestSupport.app).getDbaDao()

    fun insert(path: String, templateNo: Int) =
        runBlocking { dbaDao.insertItem(NoteItem(path, templateNo, "2026-01-10", "[]")) }

    /** The row shown for one adapter position, scrolled into view as a user would. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestSupport.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
