/*
 * Shows one Sunday-to-Saturday week as seven day rows plus a week-notes row, fills each row from
 * HTML notes kept per date, and saves or exports what is shown. onCreate applies the stored
 * language, collects the row views into lists that share one index per row, and draws the current
 * week. When an "editPath" extra is given, it loads that stored item's JSON list of SubModel and
 * redraws the item's week. Back press and the companion's menu handler check that some row has
 * text, then export binding.footerLeft to PDF, an image or CSV. A saved PDF replaces the record at
 * filePath with a new NoteItem holding the JSON of subModels.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.github.onecode369.wysiwyg.WYSIWYG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityTemplate1Binding
import com.rallerel.weeklyplanner.roomdbnew.DbaDao
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.AppUtility.Utility
import com.rallerel.weeklyplanner.utils.LinedTextView
import com.rallerel.weeklyplanner.utils.PdfUtils
import com.rallerel.weeklyplanner.utils.WeekManager

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.DateFormatHelper
import unnamed.DismissDialogClickListener
import unnamed.EditorToolbarListener
import unnamed.LogUtils
import unnamed.MessageFormatter
import unnamed.StaticHelpers
import unnamed.StringUtils
import unnamed.TemplateSaveClickListener

/**
 * The lists built in onCreate are parallel. Index i is the same row in dayContainer, dayDates,
 * dayNames and linedTextviewList, and index 7 exists only in dayContainer and linedTextviewList,
 * for the notes row.
 */
class Template1Activity : MyBaseActivity() {

    lateinit var binding: ActivityTemplate1Binding
    /**
     * Seven title views. showWeek writes the "dd MMM yyyy" form of the i-th day into entry i, and
     * that text is also the key for that day's note.
     */
    lateinit var dayDates: ArrayList<TextView>
    /**
     * Seven weekday-label views, filled from dayweekName by showWeek.
     */
    lateinit var dayNames: ArrayList<TextView>
    /**
     * Eight note views. Entries 0 to 6 are the days and entry 7 is the week-notes row whose key is
     * the row8Note label.
     */
    lateinit var linedTextviewList: ArrayList<LinedTextView>
    /**
     * Eight row layouts. showWeek restyles only the first seven, by comparing each to today.
     */
    lateinit var dayContainer: ArrayList<LinearLayout>
    /**
     * Fixed English short names starting with Sunday, so index 0 lines up with the Sunday that
     * getWeekDates returns first; they do not follow the language setting.
     */
    lateinit var dayweekName: ArrayList<String>
    /**
     * Notes matched by date text. The list starts empty, is replaced by the JSON loaded for an
     * edited item, and insertDatabase writes it back as JSON.
     */
    var subModels: ArrayList<SubModel> = ArrayList()
    val weekManager = WeekManager()
    lateinit var noteDao: DbaDao

    /**
     * Set by each showWeek loop to the last date it drew, the Saturday in "yyyy-MM-dd" form;
     * insertDatabase stores it in the new NoteItem.
     */
    lateinit var currentStrDate: String
    /**
     * Empty for a new template, otherwise the path of the edited item; both save paths delete the
     * record and file at this path before inserting the new one.
     */
    lateinit var filePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored setting is an integer; values 2 to 9 pick a language and anything else,
        // including no match, falls to English. For example, 5 gives "zh".
        var languageSetting = DBHandler(this).getSettingState("language")
        var languageCode = when (languageSetting) {
            2 -> {
                "ru"
            }

            3 -> {
                "es"
            }

            4 -> {
                "fr"
            }

            5 -> {
                "zh"
            }

            6 -> {
                "pt"
            }

            7 -> {
                "de"
            }

            8 -> {
                "ja"
            }

            9 -> {
                "ar"
            }


            else -> {
                "en"
            }
        }
        // The locale is applied before the layout is inflated, so the views created below load
        // their strings for the chosen language.
        val config = StaticHelpers.createLocaleConfig(Locale(languageCode))
        resources.updateConfiguration(config, resources.displayMetrics)


        binding = ActivityTemplate1Binding.inflate(layoutInflater)
        setContentView(binding.rootLayout)


        noteDao = DbaDatabase.getInstance(this@Template1Activity).getDbaDao()


        // The order of adds fixes the index for each row; it must stay the same as in the three
        // lists below.
        dayContainer = ArrayList<LinearLayout>()
        dayContainer.add(binding.row1Layout)
        dayContainer.add(binding.row2Layout)
        dayContainer.add(binding.row3Layout)
        dayContainer.add(binding.row4Layout)
        dayContainer.add(binding.row5Layout)
        dayContainer.add(binding.row6Layout)
        dayContainer.add(binding.row7Layout)
        dayContainer.add(binding.row8Layout)

        // Only seven names; the eighth row's label, row8Note, is written by showWeek as the week
        // title.
        dayNames = ArrayList<TextView>()
        dayNames.add(binding.row1Note)
        dayNames.add(binding.row2Note)
        dayNames.add(binding.row3Note)
        dayNames.add(binding.row4Note)
        dayNames.add(binding.row5Note)
        dayNames.add(binding.row6Note)
        dayNames.add(binding.row7Note)


        dayDates = ArrayList<TextView>()
        dayDates.add(binding.row1Title)
        dayDates.add(binding.row2Title)
        dayDates.add(binding.row3Title)
        dayDates.add(binding.row4Title)
        dayDates.add(binding.row5Title)
        dayDates.add(binding.row6Title)
        dayDates.add(binding.row7Title)


        linedTextviewList = ArrayList<LinedTextView>()
        linedTextviewList.add(binding.row1Lines)
        linedTextviewList.add(binding.row2Lines)
        linedTextviewList.add(binding.row3Lines)
        linedTextviewList.add(binding.row4Lines)
        linedTextviewList.add(binding.row5Lines)
        linedTextviewList.add(binding.row6Lines)
        linedTextviewList.add(binding.row7Lines)
        linedTextviewList.add(binding.row8Lines)



        // showWeek reads dayweekName[i] for i from 0 to 6, so this list must keep seven entries in
        // Sunday-first order.
        dayweekName = ArrayList<String>()
        dayweekName.add("Sun")
        dayweekName.add("Mon")
        dayweekName.add("Tue")
        dayweekName.add("Wed")
        dayweekName.add("Thu")
        dayweekName.add("Fri")
        dayweekName.add("Sat")


        // showWeek reads date[0] and date[6], indexes seven-entry lists with each position, and
        // parses date[6] with LocalDate.parse, so it needs exactly seven ISO "yyyy-MM-dd" strings.
        val currentWeek = weekManager.getWeekDates()
        Log.e("DDD", "current week : "+currentWeek.toString() )
        showWeek(currentWeek)


        // The current week is drawn first. For an edit, the coroutine then loads the item and
        // draws that item's week over it.
        if (intent.getStringExtra("editPath") != null && intent.getStringExtra("editPath") != "") {
            lifecycleScope.launch {
                val model = noteDao.getItemByPath(intent.getStringExtra("editPath")!!)
                filePath = intent.getStringExtra("editPath")!!
                val gson = Gson()
                // A missing notes value leaves an empty list, so showWeek draws the week with all
                // rows blank.
                if (model?.notes != null) subModels = gson.fromJson(
                    model?.notes, object : TypeToken<ArrayList<SubModel>>() {}.type
                ) else subModels = ArrayList<SubModel>()

                val selectedDate = LocalDate.parse(
                    model?.anyDate, DateFormatHelper.formatterFor(Locale.getDefault())
                )
                // The week manager's current date is moved to the item's date, while the rows
                // themselves come from getWeekDates on the same string.
                weekManager.currentDate = selectedDate
                showWeek(getWeekDates(model!!.anyDate))
            }
        } else {
            filePath = ""
        }
        // Each header, footer and row view gets a Template1ButtonListener with this activity and
        // an integer code; the codes do not follow row order, since rows 6 to 8 use 1 to 3.
        binding.rightImage.setOnClickListener(Template1ButtonListener(this, 0))
        binding.leftImage.setOnClickListener(Template1ButtonListener(this, 4))
        binding.headerLayout.setOnClickListener(Template1ButtonListener(this, 5))
        binding.footerRight.setOnClickListener(Template1ButtonListener(this, 6))
        binding.footerLayout.setOnClickListener(Template1ButtonListener(this, 7))
        binding.row1Lines.setOnClickListener(Template1ButtonListener(this, 8))
        binding.row2Lines.setOnClickListener(Template1ButtonListener(this, 9))
        binding.row3Lines.setOnClickListener(Template1ButtonListener(this, 10))
        binding.row4Lines.setOnClickListener(Template1ButtonListener(this, 11))
        binding.row5Lines.setOnClickListener(Template1ButtonListener(this, 12))
        binding.row6Lines.setOnClickListener(Template1ButtonListener(this, 1))
        binding.row7Lines.setOnClickListener(Template1ButtonListener(this, 2))
        binding.row8Lines.setOnClickListener(Template1ButtonListener(this, 3))

    }

    /**
     * Parses a "yyyy-MM-dd" date, moves the calendar back to the Sunday of its week, and returns
     * seven "yyyy-MM-dd" strings from Sunday to Saturday. For a Wednesday input it steps back
     * three days, then adds one day six times.
     */
    fun getWeekDates(inputDate: String): ArrayList<String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(inputDate)!!

        // Setting Sunday as the first day before setting DAY_OF_WEEK makes the move go back to the
        // earlier Sunday. With a Monday-first locale, a Wednesday would otherwise resolve to the
        // following Sunday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        // Store all 7 days in a List
        val weekDates = ArrayList<String>()
        // Adding to DAY_OF_MONTH rolls over into the next month or year, so a week that crosses a
        // month boundary still comes out as seven consecutive days.
        for (i in 0..<7) {
            val date = dateFormat.format(calendar.getTime())
            weekDates.add(date)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return weekDates
    }

    /**
     * Redraws every row for the given week and restores the notes stored in subModels; it is
     * called from onCreate, after an edit load, and from Template1DateListener.
     */
    fun showWeek(date: ArrayList<String>) {
        // Today in the same "yyyy-MM-dd" form as the entries, so a plain string compare finds
        // today's row.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // All eight rows are cleared first, so a day without a stored note shows blank rather than
        // the note from the previous week.
        binding.row1Lines.setText("")
        binding.row2Lines.setText("")
        binding.row3Lines.setText("")
        binding.row4Lines.setText("")
        binding.row5Lines.setText("")
        binding.row6Lines.setText("")
        binding.row7Lines.setText("")
        binding.row8Lines.setText("")
        var i = 0
        for (currentDay in date) {
            // Get the date of the current item
            if (currentDate == currentDay) {
                // Today's row gets the filled background and on-primary text colour; every other
                // row is reset, which removes the highlight left by an earlier week.
                dayContainer[i].setBackgroundResource(R.drawable.primary_theme_day)
                dayDates[i].setTextColor(getColor(R.color.primary_on_primary_fixed))
                dayNames[i].setTextColor(getColor(R.color.primary_on_primary_fixed))
            } else {
                dayContainer[i].setBackgroundResource(R.drawable.primary_theme_day_without_fill)
                dayDates[i].setTextColor(getColor(R.color.text_primary))
                dayNames[i].setTextColor(getColor(R.color.text_primary))
            }

            // Check and update the date based on selection
            dayDates[i].setText(formatFullDate(currentDay))
            dayNames[i].setText(dayweekName[i])

            // restore the saved HTML note for this day
            if (subModels.size > 0) {
                // The key is the "dd MMM yyyy" text in the default locale. find returns the first
                // match, so a duplicate date after it is never shown.
                val found = subModels.find { element ->
                    element.date == formatFullDate(currentDay)
                }
                found?.description?.let {
                    linedTextviewList[i].setText(Html.fromHtml(it))
                }

            }
            // After the loop this holds the final entry, the Saturday, which insertDatabase saves
            // as the item's date.
            currentStrDate = currentDay
            Log.e("DDD", "initWeek: "+currentDay )
            i++
        }


        // The footer range comes from the first and seventh entries in "dd MMM" form.
        val dateString: String = StringUtils.concatThree(
            formatShortDate(date[0]), " - ", formatShortDate(
                date[6]
            )
        )

        binding.footerText.setText(dateString)

        // LocalDate.parse uses ISO format here, which is why the entries must be "yyyy-MM-dd".
        val localdate = LocalDate.parse(date[6])
        // The week number counts Sunday-to-Saturday weeks, as the rows show them, so the year and
        // number together name one week whatever the device locale.
        val weekNumber = localdate.get(WeekFields.SUNDAY_START.weekOfWeekBasedYear());

        // The year and week number go into the label on row8Note, and that label text is then the
        // lookup key for the notes row.
        val dateYear: String = MessageFormatter.formatMessage(
            "Notes ",
            "${localdate.year} ($weekNumber)"
        )

        binding.row8Note.setText(dateYear)

        // The notes row is found by the label text just written, not by a date, so it matches only
        // when year and week number are the same as when it was saved.
        if (subModels.size > 0) {
            val found = subModels.find { element ->
                element.date == binding.row8Note.text.toString()
            }
            found?.description?.let {
                linedTextviewList[7].text = Html.fromHtml(it)
            }

        }
    }

    /**
     * Turns "yyyy-MM-dd" into "dd MMM" for the footer range; text that cannot be parsed prints the
     * stack trace and yields an empty string.
     */
    fun formatShortDate(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Turns "yyyy-MM-dd" into "dd MMM yyyy". The result is both the row title and the subModels
     * key, and it is empty when parsing fails.
     */
    fun formatFullDate(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Leaves at once when LogUtils.isEmptyText reports all eight rows; otherwise
     * savePdfBackupTemplate saves the page, which also opens HomeActivity and finishes this
     * screen.
     */
    override fun onBackPressed() {
        if (LogUtils.isEmptyText(binding.row1Lines, "") &&
            LogUtils.isEmptyText(binding.row2Lines, "") &&
            LogUtils.isEmptyText(binding.row3Lines, "") &&
            LogUtils.isEmptyText(binding.row4Lines, "") &&
            LogUtils.isEmptyText(binding.row5Lines, "") &&
            LogUtils.isEmptyText(binding.row6Lines, "") &&
            LogUtils.isEmptyText(binding.row7Lines, "") &&
            LogUtils.isEmptyText(binding.row8Lines, "")
        ) {
            finish()
        } else {
            if (LogUtils.isEmptyText(binding.row1Lines, "") &&
                LogUtils.isEmptyText(binding.row2Lines, "") &&
                LogUtils.isEmptyText(binding.row3Lines, "") &&
                LogUtils.isEmptyText(binding.row4Lines, "") &&
                LogUtils.isEmptyText(binding.row5Lines, "") &&
                LogUtils.isEmptyText(binding.row6Lines, "") &&
                LogUtils.isEmptyText(binding.row7Lines, "") &&
                LogUtils.isEmptyText(binding.row8Lines, "")
            ) {
                Toast.makeText(
                    this@Template1Activity, "please enter input text to save pdf", Toast.LENGTH_SHORT
                ).show()
            } else {
                savePdfBackupTemplate(false)
            }
        }
    }

    /**
     * Exports binding.footerLeft under the given name through PdfUtils.exportLayoutToPdf. A save
     * replaces the stored record, while a share only hands the file to sharePdf and leaves the
     * database as it is.
     */
    fun savePdfTemplate(fileName: String, isShare: Boolean) {
        // runBlocking holds the calling thread until the IO job has exported the file and done
        // the database work.
        runBlocking {
            launch(Dispatchers.IO) {
                val file = PdfUtils.exportLayoutToPdf(
                    this@Template1Activity, binding.footerLeft, fileName, isShare
                )

                // Deleting the old record and file before the insert makes an edit replace the
                // earlier entry. A failing delete is only logged, and the new item is inserted
                // anyway.
                if (!isShare) {
                    if (filePath != "") {
                        try {
                            noteDao.deleteByPath(filePath)
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logWithTag("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    insertDatabase(file)
                } else {
                    sharePdf(this@Template1Activity, file)
                }
            }
        }
    }

    /**
     * Same save and share flow as savePdfTemplate, but through PdfUtils.exportTableToPdf with a
     * name built from the current time. A save then leaves for HomeActivity.
     */
    private fun savePdfBackupTemplate(isShare: Boolean) {
        runBlocking {
            launch(Dispatchers.IO) {
                val file = PdfUtils.exportTableToPdf(
                    this@Template1Activity,
                    binding.footerLeft,
                    LogUtils.buildFileName("PDF_",System.currentTimeMillis()), isShare
                )

                if (!isShare) {
                    if (filePath != "") {
                        try {
                            noteDao.deleteByPath(filePath)
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logWithTag("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    insertDatabase(file)

                    // This runs inside the IO job, after the delete and insert have finished, so
                    // finish() cannot cancel them.
                    startActivity(Intent(this@Template1Activity, HomeActivity::class.java))
                    finish()
                } else {
                    sharePdf(this@Template1Activity, file)
                }
            }
        }
    }

    /**
     * Builds the record from the new file's path, the constant 1, currentStrDate and the JSON of
     * subModels, so the stored notes are whatever subModels holds at that moment.
     */
    private suspend fun insertDatabase(file: File) {
        val gson = Gson()
        val jsonString = gson.toJson(subModels)
        val item = NoteItem(file.path, 1, currentStrDate, jsonString)
        noteDao.insertItem(item)
    }

    /**
     * Wraps the file in a content URI and opens a chooser to send it as a PDF; any exception, such
     * as a file outside the provider's paths, is only printed.
     */
    fun sharePdf(context: Context, file: File) {
        try {
            // Use FileProvider to get a content URI
            val uri: Uri =
                FileProvider.getUriForFile(context, context.packageName + ".provider", file)

            // Create a sharing intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The receiving app gets read access only through this grant on the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a full-screen editor dialog for one row. The editor is seeded with the row's current
     * text as HTML, and writeText tracks the latest HTML for the save listener, which also
     * receives the row view and selectedDate.
     */
    fun openEditNote(view: LinedTextView, selectedDate: String, key: String) {
        val dialog = Dialog(this, R.style.Theme_AppCompat_Light_NoActionBar)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_add_note)
        val win = dialog.window
        if (win != null) {
            // Sizing the window to match the parent with bottom gravity, over a transparent
            // background, lets the dialog layout draw its own sheet.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            win.setGravity(Gravity.BOTTOM)
        }
        val editor = dialog.findViewById<WYSIWYG>(R.id.wysiwygEditorNo)
        val title = dialog.findViewById<TextView>(R.id.titleNote)
        val outerLayout = dialog.findViewById<LinearLayout>(R.id.outerlayout)
        val contentLayout = dialog.findViewById<LinearLayout>(R.id.ll_dialog_a_add_pas)
        title.setText(selectedDate)
        // shared with the save listener so it sees the latest editor text
        val writeText = Ref.ObjectRef<String>()
        writeText.element = ""
        // An empty row leaves writeText empty and the editor showing its placeholder; otherwise
        // the styled text is turned back into HTML.
        if (view.text.toString() != "") {
            Log.e("DDD", "get normal text openEditNote: " + view.text)
            // The cast needs the row's text to be a Spanned, such as the result of Html.fromHtml
            // in showWeek.
            editor.setHtml(Html.toHtml(view.text as Spanned, 0))
            writeText.element = editor.html.toString()
            LogUtils.logWithTag("get html openEditNote: ", view.htmlNoteText, "DDD")
        }
        contentLayout.setOnTouchListener(null)

        // The outer layout and the close button each get a DismissDialogClickListener for this
        // dialog, with codes 3 and 4.
        outerLayout.setOnClickListener(DismissDialogClickListener(dialog, 3))

        editor.setPlaceholder("Write notes...")
        val closeButton: ImageView = dialog.findViewById<ImageView>(R.id.btnCloseNote)
        closeButton.setOnClickListener(DismissDialogClickListener(dialog, 4))


        val saveButton: TextView = dialog.findViewById<TextView>(R.id.btnSaveNote)
        saveButton.setOnClickListener(
            TemplateSaveClickListener(dialog, this, selectedDate, writeText, view, 0)
        )
        editor.setEditorFontSize(18)
        // Every editor change replaces writeText.element, so a save sees the text as it stands
        // even when nothing was typed after opening.
        editor.setOnTextChangeListener { text ->
            writeText.element = text
        }
        // Toolbar views are wired with codes 0–4 (action_bar, redo, numbered list, bullet list,
        // link). The view returned by the outermost call, sup, gets code 5.
        MessageFormatter.nestedLayout(
            editor, 4, MessageFormatter.nestedLayout(
                editor, 3, MessageFormatter.nestedLayout(
                    editor, 2, MessageFormatter.nestedLayout(
                        editor, 1, MessageFormatter.nestedLayout(
                            editor, 0, dialog.findViewById<LinearLayout>(R.id.action_bar), dialog,
                            R.id.action_redo
                        ), dialog, R.id.action_insert_number
                    ), dialog, R.id.action_insert_bullet
                ), dialog, R.id.action_insert_link
            ), dialog, R.id.action_sup
        ).setOnClickListener(EditorToolbarListener(editor, 5))
        dialog.show()
    }

    /**
     * Handles the options menu for this activity. Each action first checks, through
     * LogUtils.isEmptyText, that some row holds text, and shows a toast instead when all eight are
     * empty.
     */
    @SuppressLint("NonConstantResourceId")
    companion object {
        /**
         * Passed to Template1PdfRunnable for PDF export, where image export passes 1.
         */
        const val NO_FLAG = 0

        @JvmStatic
        fun handleMenuItem(activity: Template1Activity, item: MenuItem?) {
            when (item?.itemId) {
                R.id.action_export_image -> {
                    if (LogUtils.isEmptyText(activity.binding.row1Lines, "") && LogUtils.isEmptyText(
                            activity.binding.row2Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row3Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row4Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row5Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row6Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row7Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row8Lines, ""
                        )
                    ) {
                        Toast.makeText(
                            activity, "please enter input text to save image", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The name from the input dialog goes to a Template1PdfRunnable posted on
                        // the main looper after 700 ms.
                        Utility.showInputDialog(activity, { fileName: String ->
                            Handler(Looper.getMainLooper()).postDelayed(
                                Template1PdfRunnable(
                                    activity, fileName, 1
                                ), 700
                            )
                        }, {})
                    }
                }

                R.id.action_export -> {
                    if (LogUtils.isEmptyText(activity.binding.row1Lines, "") && LogUtils.isEmptyText(
                            activity.binding.row2Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row3Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row4Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row5Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row6Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row7Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row8Lines, ""
                        )
                    ) {
                        Toast.makeText(
                            activity, "please enter input text to save pdf", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Utility.showInputDialog(activity, { fileName: String ->
                            Handler(Looper.getMainLooper()).postDelayed(
                                Template1PdfRunnable(
                                    activity, fileName, NO_FLAG
                                ), 700
                            )
                        }, {})
                    }
                }

                R.id.action_export_csv -> {
                    if (LogUtils.isEmptyText(activity.binding.row1Lines, "") && LogUtils.isEmptyText(
                            activity.binding.row2Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row3Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row4Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row5Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row6Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row7Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row8Lines, ""
                        )
                    ) {
                        Toast.makeText(
                            activity, "please enter input text to save csv", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // One map per row in display order, with fixed English day names; the
                        // notes row gets "Notes" as its date and an empty day.
                        val todoItems = listOf(
                            mapOf(
                                "Date" to activity.binding.row1Title.text.toString(),
                                "Day" to "Sun",
                                "Tasks" to activity.binding.row1Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row2Title.text.toString(),
                                "Day" to "Mon",
                                "Tasks" to activity.binding.row2Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row3Title.text.toString(),
                                "Day" to "Tue",
                                "Tasks" to activity.binding.row3Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row4Title.text.toString(),
                                "Day" to "Wed",
                                "Tasks" to activity.binding.row4Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row5Title.text.toString(),
                                "Day" to "Thu",
                                "Tasks" to activity.binding.row5Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row6Title.text.toString(),
                                "Day" to "Fri",
                                "Tasks" to activity.binding.row6Lines.text.toString()
                            ),
                            mapOf(
                                "Date" to activity.binding.row7Title.text.toString(),
                                "Day" to "Sat",
                                "Tasks" to activity.binding.row7Lines.text.toString()
                            ),

                            mapOf(
                                "Date" to "Notes",
                                "Day" to "",
                                "Tasks" to activity.binding.row8Lines.text.toString()
                            )
                        )

                        // Convert data to CSV string
                        val csvContent = buildString {
                            // Header line, then one line per row; only Tasks is quoted, so Date
                            // and Day are written as they stand.
                            append("Date,Day,Tasks\n")
                            for (item in todoItems) {
                                val date = item["Date"]
                                val day = item["Day"]
                                // Newlines become the two characters backslash and n, and quotes
                                // are doubled inside the quoted field. For example, a task of say
                                // "hi" followed by a new line and ok becomes "say ""hi""\nok".
                                val tasks = item["Tasks"]?.replace("\n", "\\n")?.replace("\"", "\"\"")
                                append("$date,$day,\"$tasks\"")
                                append("\n")
                            }
                        }

                        // The name is "CSV_" plus the current time in milliseconds plus ".csv", so
                        // each export writes a new file.
                        val fileName = StringUtils.concatLong(
                            "CSV_", System.currentTimeMillis(), ".csv"
                        )


                        // Get the app's package-specific directory
                        val appDir = activity.getExternalFilesDir(null)

                        // Create PdfTemplate folder
                        val csvFolder = File(
                            activity.filesDir, "PdfTemplate"
                        )
                        // mkdirs also creates any missing parent folders; its result is not
                        // checked, and a missing folder surfaces as an exception on write.
                        if (!csvFolder.exists()) {
                            csvFolder.mkdirs()
                        }

                        if (appDir != null) {
                            // Create a File object in the app's directory
                            val file = File(csvFolder, fileName)

                            // Write CSV content to the file
                            try {
                                // use closes the stream even when writing throws, and toByteArray
                                // encodes the text as UTF-8.
                                file.outputStream().use { outputStream ->
                                    outputStream.write(csvContent.toByteArray())
                                    outputStream.flush()
                                }
                                Toast.makeText(
                                    activity, "CSV file saved successfully ", Toast.LENGTH_SHORT
                                ).show()
                                println("CSV file saved successfully at: ${file.absolutePath}")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println(
                                    MessageFormatter.formatMessage(
                                        "Failed to save CSV file: ", e.message
                                    )
                                )
                                Toast.makeText(activity, "Failed to save CSV file", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            println("Failed to access app's package directory")
                        }
                    }
                }

                // Shares through savePdfTemplate with isShare true, so a timestamped PDF is
                // exported and the chooser opens without touching the stored records.
                R.id.action_share -> {
                    if (LogUtils.isEmptyText(activity.binding.row1Lines, "") && LogUtils.isEmptyText(
                            activity.binding.row2Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row3Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row4Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row5Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row6Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row7Lines, ""
                        ) && LogUtils.isEmptyText(
                            activity.binding.row8Lines, ""
                        )
                    ) {
                        Toast.makeText(
                            activity, "please enter input text to share file", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val fileName =
                            LogUtils.buildFileName("PDF_", System.currentTimeMillis())

                        activity.savePdfTemplate(fileName, true)
                    }
                }
            }
        }
    }
}
