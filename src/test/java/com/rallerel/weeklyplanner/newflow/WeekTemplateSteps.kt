package com.rallerel.weeklyplanner.newflow

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Steps shared by the tests of the two weekly list templates (Template1 and Template4). */
object WeekTemplateSteps {
    fun sundayOf(date: LocalDate): LocalDate = date.minusDays(date.dayOfWeek.value % 7L)

    fun format(date: LocalDate, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

    fun insert(item: NoteItem) =
        runBlocking { DbaDatabase.getInstance(TestSupport.app).getDbaDao().insertItem(item) }

    fun folder(name: String): List<File> =
        File(TestSupport.app.filesDir, name).listFiles()?.toList() ?: emptyList()

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Types into the row editor's text, as the keyboard would. */
    fun type(dialog: Dialog, editorId: Int, text: String) {
        dialog.findViewById<EditText>(editorId).apply { requestFocus(); setText(text) }
    }

    /** Opens the footer menu and picks one of its items. */
    fun pickMenu(menuButton: View, itemId: Int) {
        menuButton.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        popup.menu.performIdentifierAction(itemId, 0)
        TestSupport.idle()
    }

    /** Gives a name in the "name your file" dialog and confirms; the save runs 700 ms later. */
    fun nameFile(name: String) {
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.input_edit_text).setText(name)
        dialog.findViewById<View>(R.id.btn_done).performClick()
        TestSupport.idle(800)
    }

    /** In the open MaterialDatePicker, switches to typing, types the day and confirms. */
    fun pickDate(activity: Activity, day: LocalDate) {
        TestSupport.idle()
        @Suppress("UNCHECKED_CAST")
        val picker = (activity as FragmentActivity).supportFragmentManager
            .findFragmentByTag("MATERIAL_DATE_PICKER") as MaterialDatePicker<Long>
        val view = picker.requireView()
        view.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        TestSupport.idle()
        val utc = DateFormat.getDateInstance(DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        view.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)
            .editText!!.setText(utc.format(Date.from(day.atStartOfDay().toInstant(ZoneOffset.UTC))))
        view.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        TestSupport.idle()
    }
}
