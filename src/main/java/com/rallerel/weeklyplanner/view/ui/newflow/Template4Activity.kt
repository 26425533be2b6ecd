/*
 * Shows one Sunday-to-Saturday week as seven day rows plus an eighth weekly notes row, lets each
 * row be edited in a rich-text dialog, and exports the screen to PDF for saving or sharing.
 * onCreate applies the stored language, binds the row views into index-aligned lists and shows the
 * current week. With an editPath extra it then loads that stored item, decodes its notes into
 * subModels and redraws the week the item belongs to. displayWeek fills rows from subModels by
 * matching keys and leaves currentDate on the week's last day. Saving exports a PDF, replaces any
 * edited record and file, and stores a new NoteItem holding the notes as JSON.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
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
import unnamed.StaticHelpers
import unnamed.LogUtils
import unnamed.MessageFormatter
import unnamed.StringUtils
import unnamed.TemplateSaveClickListener

class Template4Activity : MyBaseActivity() {
    lateinit var binding: ActivityTemplate1Binding
    /**
     * Seven entries, index-aligned with the day rows; the weekly notes row has no name or date
     * view in these lists.
     */
    lateinit var dayNames: ArrayList<TextView>
    lateinit var dayDates: ArrayList<TextView>
    /**
     * Eight entries: indexes 0 to 6 are the day rows and index 7 is the weekly notes row.
     */
    lateinit var linedTextViews: ArrayList<LinedTextView>
    lateinit var dayContainers: ArrayList<LinearLayout>
    lateinit var dayWeekNames: ArrayList<String>
    /**
     * Notes of the shown week; displayWeek looks them up by key, and insertDatabase stores them as
     * JSON.
     */
    var subModels = ArrayList<SubModel>()
    val weekManager = WeekManager()
    lateinit var noteDao: DbaDao
    /**
     * displayWeek sets this to each date in turn, so after a call it holds the last shown date;
     * insertDatabase saves it with the record.
     */
    lateinit var currentDate: String
    /**
     * Path of the record being edited, or empty for a new note; saving deletes the record and file
     * at a non-empty path before inserting the new one.
     */
    lateinit var filePath: String

    @SuppressLint("SimpleDateFormat")
    fun formatDate(dateString: String): String {
        return try {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val newFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val date = originalFormat.parse(dateString)
            newFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getWeekDates(inputDate: String): ArrayList<String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()

        val date = dateFormat.parse(inputDate)
        calendar.time = date!!

        // Setting the day to Sunday, with Sunday as first day, moves the calendar back to the
        // start of its week: a Wednesday input steps back three days and a Sunday input stays put.
        // The loop then emits Sunday through Saturday.
        calendar.firstDayOfWeek = Calendar.SUNDAY

        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY

        val dates = ArrayList<String>()
        for (i in 0..6) {
            dates.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates

    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun displayWeek(dates: ArrayList<String>) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // This local shadows the field; comparing it with each date highlights today's row.
        val currentDate = format.format(Date())

        // All eight rows are cleared first, so notes from a previously shown week do not stay when
        // the new week has none.
        binding.row1Lines.text = ""
        binding.row2Lines.text = ""
        binding.row3Lines.text = ""
        binding.row4Lines.text = ""
        binding.row5Lines.text = ""
        binding.row6Lines.text = ""
        binding.row7Lines.text = ""
        binding.row8Lines.text = ""

        dates.forEachIndexed { index, date ->
            if (currentDate == date) {
                dayContainers[index].setBackgroundResource(R.drawable.bg_template_current_day)
                dayDates[index].setTextColor(getColor(R.color.black))
                dayNames[index].setTextColor(getColor(R.color.black))
            } else {
                dayContainers[index].setBackgroundResource(R.drawable.bg_template_normal_day)
                dayDates[index].setTextColor(getColor(R.color.textFrom))
                dayNames[index].setTextColor(getColor(R.color.textFrom))
            }
            dayDates[index].text = formatDate(date)
            dayNames[index].text = dayWeekNames[index]
            if (subModels.size > 0) {
                // Only the first note whose key equals the formatted date fills the row, and its
                // description is read as HTML.
                subModels.firstOrNull { it.date == formatDate(date) }?.description?.let {
                    linedTextViews[index].text = Html.fromHtml(it)
                }

            }
            this.currentDate = date
            Log.e("DDD", "initWeek: ${date}")
        }
        // The footer shows the range from the Sunday to the Saturday.
        binding.footerText.text = StringUtils.concatThree(formatDate(dates[0]), " - ", formatDate(dates[6]))

        // Year and week number come from the Saturday, counting Sunday-to-Saturday weeks as the
        // rows do.
        val lastDate = LocalDate.parse(dates[6])
        val weekOfYear = lastDate.get(WeekFields.SUNDAY_START.weekOfWeekBasedYear())
        val year = lastDate.year
        val sentence = MessageFormatter.formatMessage("Notes ", "$year ($weekOfYear)")

        binding.row8Note.text = sentence

        if (subModels.size > 0) {
            // The weekly notes row is keyed by the header text just set, so its lookup depends on
            // the same year and week number.
            subModels.firstOrNull { it.date == binding.row8Note.text.toString() }?.description?.let {
                linedTextViews[7].text = Html.fromHtml(it)
            }
        }
    }

    /**
     * Closes at once when all eight rows are empty. Otherwise it saves the PDF and record, and
     * that path also opens HomeActivity and finishes.
     */
    override fun onBackPressed() {
        if (LogUtils.isTextEqual(binding.row1Lines, "") && LogUtils.isTextEqual(binding.row2Lines, "") &&
            LogUtils.isTextEqual(binding.row3Lines, "") && LogUtils.isTextEqual(binding.row4Lines, "") && LogUtils.isTextEqual(
                binding.row5Lines,
                ""
            ) && LogUtils.isTextEqual(binding.row6Lines, "") && LogUtils.isTextEqual(
                binding.row7Lines,
                ""
            ) &&
            LogUtils.isTextEqual(binding.row8Lines, "")
        ) {
            finish()
        } else if (LogUtils.isTextEqual(binding.row1Lines, "") && LogUtils.isTextEqual(binding.row2Lines, "") &&
            LogUtils.isTextEqual(binding.row3Lines, "") && LogUtils.isTextEqual(binding.row4Lines, "") && LogUtils.isTextEqual(
                binding.row5Lines,
                ""
            ) && LogUtils.isTextEqual(binding.row6Lines, "") &&
            LogUtils.isTextEqual(binding.row7Lines, "") && LogUtils.isTextEqual(
                binding.row8Lines,
                ""
            )
        ) {
            Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
        } else {
            savePdfBackupTemplate(false)
        }
    }

    /**
     * Opens a full-screen bottom dialog with a WYSIWYG editor for one row, showing dateText as its
     * title and seeding the editor with the row's current text. The save listener receives
     * dateText, the row and the shared text holder, and the change listener keeps that holder
     * equal to the editor's content.
     */
    fun openEditNote(linedTextView: LinedTextView, dateText: String, key: String) {
        val dialog = Dialog(this, R.style.BottomSheetDialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.add_notes)
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }

        val webView = dialog.findViewById<WYSIWYG>(R.id.webView)
        val date = dialog.findViewById<TextView>(R.id.date)
        val bgShadow = dialog.findViewById<LinearLayout>(R.id.bgShadow)
        val bottomLay = dialog.findViewById<LinearLayout>(R.id.bottomLay)

        date.text = dateText
        // Shared with the save listener, which reads the latest editor text when clicked
        val text = Ref.ObjectRef<String>()
        text.element = ""
        if (linedTextView.text.toString() != "") {
            Log.e("DDD", "get normal text openEditNote: ${linedTextView.text}")
            // The row's text is read back as a Spanned and converted to HTML, so formatting from
            // an earlier save survives in the editor.
            webView.setHtml(Html.toHtml(linedTextView.text as Spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE))
            text.element = webView.html.toString()
            LogUtils.logWithTag("get html openEditNote: ", linedTextView.htmlNoteText, "DDD")
        }
        bottomLay.setOnTouchListener(null)
        bgShadow.setOnClickListener(DismissDialogClickListener(dialog, 9))
        webView.setPlaceholder("Write notes...")
        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            DismissDialogClickListener(
                dialog,
                10
            )
        )
        dialog.findViewById<TextView>(R.id.iv_save).setOnClickListener(
            TemplateSaveClickListener(
                dialog,
                this,
                dateText,
                text,
                linedTextView,
                3
            )
        )
        webView.setEditorFontSize(18)

        // Every edit replaces the shared value, so saving without edits keeps the seeded HTML.
        webView.setOnTextChangeListener { t -> text.element = t }

        dialog.findViewById<LinearLayout>(R.id.redo_action)
            .let {
                // The nested calls run innermost first, starting from the redo_action layout. Each
                // call's result is passed into the next, and the final result gets the toolbar
                // listener.
                MessageFormatter.getToolbarItem(
                    webView,
                    20,
                    MessageFormatter.getToolbarItem(
                        webView,
                        19, MessageFormatter.getToolbarItem(
                            webView,
                            18, it, dialog, R.id.action_redo
                        ), dialog, R.id.action_undo
                    ),
                    dialog,
                    R.id.action_clear
                )
            }
            .let {
                MessageFormatter.getToolbarItem(
                    webView,
                    22,
                    MessageFormatter.getToolbarItem(
                        webView,
                        21,
                        it,
                        dialog,
                        R.id.action_strikethrough
                    ), dialog, R.id.action_subscript
                )
            }
            .setOnClickListener(EditorToolbarListener(webView, 23))

        dialog.show()
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dbHandler = DBHandler(this@Template4Activity)
        // Maps the stored language setting to a locale code; any other value falls back to
        // English.
        val lang = when (dbHandler.getSettingState("language")) {
            2 -> "ru"
            3 -> "es"
            4 -> "fr"
            5 -> "zh"
            6 -> "pt"
            7 -> "de"
            8 -> "ja"
            9 -> "ar"
            else -> "en"
        }
        val config: Configuration = StaticHelpers.createLocaleConfig(Locale(lang))
        // The locale is applied before inflating, so the layout resolves its strings in that
        // language.
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActivityTemplate1Binding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        noteDao = DbaDatabase.getInstance(this).getDbaDao()

        // These lists are index-aligned: position i in each one refers to the same row.
        dayContainers = ArrayList<LinearLayout>().apply {
            add(binding.row1Layout)
            add(binding.row2Layout)
            add(binding.row3Layout)
            add(binding.row4Layout)
            add(binding.row5Layout)
            add(binding.row6Layout)
            add(binding.row7Layout)
            add(binding.row8Layout)
        }
        dayNames = ArrayList<TextView>().apply {
            add(binding.row1Note)
            add(binding.row2Note)
            add(binding.row3Note)
            add(binding.row4Note)
            add(binding.row5Note)
            add(binding.row6Note)
            add(binding.row7Note)
        }
        dayDates = ArrayList<TextView>().apply {
            add(binding.row1Title)
            add(binding.row2Title)
            add(binding.row3Title)
            add(binding.row4Title)
            add(binding.row5Title)
            add(binding.row6Title)
            add(binding.row7Title)
        }

        linedTextViews = ArrayList<LinedTextView>().apply {
            add(binding.row1Lines)
            add(binding.row2Lines)
            add(binding.row3Lines)
            add(binding.row4Lines)
            add(binding.row5Lines)
            add(binding.row6Lines)
            add(binding.row7Lines)
            add(binding.row8Lines)
        }
        dayWeekNames = ArrayList<String>().apply {
            add("Sun")
            add("Mon")
            add("Tue")
            add("Wed")
            add("Thu")
            add("Fri")
            add("Sat")
        }

        val currentWeek: ArrayList<String> = weekManager.getWeekDates()
        Log.e("DDD", "current week : $currentWeek")

        // The current week is shown at once; in edit mode it is drawn again after the stored item
        // loads.
        displayWeek(currentWeek)

        // A non-empty editPath puts the screen in edit mode.
        if (intent.getStringExtra("editPath") != null && intent.getStringExtra("editPath") != "") {
            lifecycleScope.launch {
                val path = intent.getStringExtra("editPath")!!
                val existingItem = noteDao.getItemByPath(path)
                filePath = intent.getStringExtra("editPath")!!

                val gson = Gson()
                // Notes are stored as a JSON array of SubModel; when the stored notes are missing,
                // the list starts empty.
                subModels = if (existingItem?.notes != null) {
                    gson.fromJson(
                        existingItem.notes,
                        object : TypeToken<java.util.ArrayList<com.rallerel.weeklyplanner.roomdbnew.SubModel>>() {}.type
                    )
                } else ArrayList()
                // anyDate is parsed here with the locale formatter and again by getWeekDates with
                // yyyy-MM-dd, so it has to fit both.
                val noteDate = LocalDate.parse(existingItem?.anyDate, DateFormatHelper.formatterFor(Locale.getDefault()))
                weekManager.currentDate = noteDate
                val weekDates = getWeekDates(existingItem!!.anyDate)
                displayWeek(weekDates)
            }
        } else {
            // An empty path marks a new note, so saving deletes nothing.
            filePath = ""
        }

        // Each view gets its own listener instance with a distinct code.
        binding.rightImage.setOnClickListener(Template4ClickListener(this,0))
        binding.leftImage.setOnClickListener(Template4ClickListener(this,4))
        binding.headerLayout.setOnClickListener(Template4ClickListener(this,5))
        binding.footerRight.setOnClickListener(Template4ClickListener(this,6))
        binding.footerLayout.setOnClickListener(Template4ClickListener(this,7))
        binding.row1Lines.setOnClickListener(Template4ClickListener(this,8))
        binding.row2Lines.setOnClickListener(Template4ClickListener(this,9))
        binding.row3Lines.setOnClickListener(Template4ClickListener(this,10))
        binding.row4Lines.setOnClickListener(Template4ClickListener(this,11))
        binding.row5Lines.setOnClickListener(Template4ClickListener(this,12))
        binding.row6Lines.setOnClickListener(Template4ClickListener(this,1))
        binding.row7Lines.setOnClickListener(Template4ClickListener(this,2))
        binding.row8Lines.setOnClickListener(Template4ClickListener(this,3))

    }

    /**
     * Refuses to export when all eight rows are empty, showing a message that matches the action.
     * Otherwise it exports, and after a save it shows a confirmation. Unlike the back path, it
     * stays on this screen.
     */
    fun saveOrSharePdf(isShare: Boolean) {
        if (LogUtils.isTextEqual(binding.row1Lines, "") && LogUtils.isTextEqual(binding.row2Lines, "") &&
            LogUtils.isTextEqual(binding.row3Lines, "") && LogUtils.isTextEqual(binding.row4Lines, "") && LogUtils.isTextEqual(
                binding.row5Lines,
                ""
            ) && LogUtils.isTextEqual(binding.row6Lines, "") && LogUtils.isTextEqual(
                binding.row7Lines,
                ""
            ) &&
            LogUtils.isTextEqual(binding.row8Lines, "")
        ) {
            if (isShare) {
                Toast.makeText(this, "please enter input text to share file", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
            }
            return
        } else {
            savePdfTemplate(isShare)
            if (!isShare) {
                // The toast follows the export, and an export that throws shows none.
                Toast.makeText(this, "Pdf save successfully", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Wraps the file in a content URI from the provider at the package name plus .provider, which
     * must match the manifest entry, and grants the chosen app read access. Any failure, including
     * a null file, is caught and printed.
     */
    fun sharePdf(context: Context, file: File?) {
        try {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file!!
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "application/pdf"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores a new record with the PDF path, the number 4, currentDate and subModels serialized to
     * JSON. onCreate decodes that JSON in edit mode.
     */
    private suspend fun insertDatabase(file: File) {
        val gson = Gson()
        val json = gson.toJson(subModels)
        val newItem = NoteItem(file.path, 4, currentDate, json)
        noteDao.insertItem(newItem)
    }

    private fun savePdfBackupTemplate(share: Boolean) {
        // runBlocking holds the calling thread until the IO job finishes, including the export and
        // the database work.
        runBlocking {
            launch(Dispatchers.IO) {
                val pdfFileName = LogUtils.concatWithTime("PDF_", System.currentTimeMillis())
                val file = PdfUtils.exportTableToPdf(
                    this@Template4Activity,
                    binding.footerLeft,
                    pdfFileName,
                    share
                )
                // Saving swaps the edited record and file for the new ones. Sharing leaves stored
                // data untouched. The delete and insert run in this job, not in the activity's
                // scope, so finish() cannot cancel them.
                if (!share) {
                    if (filePath != "") {
                        try {
                            noteDao.deleteByPath(filePath)
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logWithTag("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    insertDatabase(file)
                    // HomeActivity opens only after the new record is inserted.
                    startActivity(Intent(this@Template4Activity, HomeActivity::class.java))
                    finish()
                } else {
                    sharePdf(this@Template4Activity, file)
                }
            }
        }
    }

    private fun savePdfTemplate(share: Boolean) {
        // The export runs on an IO job inside runBlocking, so the calling thread waits for it.
        runBlocking {
            launch(Dispatchers.IO) {
                val pdfFileName = LogUtils.concatWithTime("PDF_", System.currentTimeMillis())
                val file = PdfUtils.exportLayoutToPdf(
                    this@Template4Activity,
                    binding.footerLeft,
                    pdfFileName,
                    share
                )
                if (!share) {
                    if (filePath != "") {
                        try {
                            // The delete and the insert are launched on lifecycleScope, so they
                            // run after this job, on the activity's scope rather than inside it.
                            lifecycleScope.launch {
                                noteDao.deleteByPath(filePath)
                            }
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logWithTag("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    lifecycleScope.launch {
                        insertDatabase(file)
                    }
                }else{
                    sharePdf(this@Template4Activity,file)
                }
            }
        }
    }
}
