/*
 * Shows one planner week as seven day rows, Sunday to Saturday, plus a notes row, and exports what
 * is shown as a PDF, an image or a CSV file. getWeekDates turns any yyyy-MM-dd string into the
 * seven dates of its week, and showWeek fills the rows from the shared notes list by matching each
 * SubModel's date text. When started with an editPath extra, onCreate loads that stored NoteItem,
 * decodes its JSON notes and jumps to its week. Saving writes the same list back as a new NoteItem
 * and removes the item at filePath. onCreate must run first, because it sets up the binding, the
 * DAO and the index-aligned view lists that the other methods read.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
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
import com.rallerel.weeklyplanner.databinding.ActivityTemplate2Binding
import com.rallerel.weeklyplanner.roomdbnew.DbaDao
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.AppUtility.Utility
import com.rallerel.weeklyplanner.utils.LinedTextView
import com.rallerel.weeklyplanner.utils.PdfUtils
import com.rallerel.weeklyplanner.utils.WeekManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import unnamed.DateFormatHelper
import unnamed.DismissDialogClickListener
import unnamed.EditorToolbarListener
import unnamed.StaticHelpers
import unnamed.LogUtils
import unnamed.MessageFormatter
import unnamed.StringUtils
import unnamed.TemplateSaveClickListener

/**
 * The view lists are index-aligned: index 0 to 6 is Sunday to Saturday, and index 7, where a list
 * has eight entries, is the Notes row.
 */
class Template2Activity : MyBaseActivity() {
    lateinit var binding: ActivityTemplate2Binding
    /**
     * Notes as SubModel entries; each has a date label and an HTML description. The list is
     * decoded from a stored item's JSON in onCreate and encoded back to JSON by insertDatabase, so
     * a missing entry only leaves its row blank.
     */
    var notes: ArrayList<SubModel> = ArrayList()
    /**
     * Row titles in Sunday-first order, matching the order that getWeekDates produces.
     */
    lateinit var dayWeekNames: ArrayList<String>
    lateinit var daysNames: ArrayList<TextView>
    /**
     * Holds all eight row layouts. daysNames and daysDates below have only the seven day rows.
     */
    lateinit var dayContainer: ArrayList<LinearLayout>
    lateinit var daysDates: ArrayList<TextView>
    /**
     * Text areas for the eight rows. Index 7 is the Notes row, which showWeek fills from the label
     * in row8Note.
     */
    lateinit var linedTextViews: ArrayList<LinedTextView>
    /**
     * Set by showWeek to each date in turn, so it ends up holding the Saturday of the shown week.
     * insertDatabase stores it as the item's date.
     */
    lateinit var currentStrDate: String
    lateinit var noteDao: DbaDao
    val weekManager = WeekManager()
    /**
     * An empty string means a new item. Otherwise it is the path of the item being edited, and
     * that item's row and file are removed before the new export is inserted.
     */
    lateinit var filePath: String

    /**
     * Handles the four toolbar actions. Each one first checks the eight row texts against an empty
     * string and only shows a toast when all are empty. Share and CSV run at once, while PDF and
     * image ask for a file name first.
     */
    fun onToolbarItemSelected(item: MenuItem?) {
        when (item?.itemId) {
            R.id.actionPdf -> {
                // Eight separate checks, so content in any single row, including the Notes row,
                // enables the export.
                if (LogUtils.textEquals(binding.row1Lines, "") && LogUtils.textEquals(binding.row2Lines, "")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")) {
                    Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
                }else {
                    // The entered name goes to a Template2PdfRunnable with mode 0, which is posted
                    // on the main looper 700 ms after confirmation. The cancel callback does
                    // nothing.
                    Utility.showInputDialog(
                        this,
                        onConfirm = { fileNameInput ->
                            Handler(Looper.getMainLooper()).postDelayed(
                                Template2PdfRunnable(this, fileNameInput, 0),
                                700L
                            )
                        },
                        { }
                    )
                }
            }
            R.id.actionShare -> {
                if (LogUtils.textEquals(binding.row1Lines,"")&&LogUtils.textEquals(binding.row2Lines,"")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")) {
                    Toast.makeText(this, "please enter input text to share file", Toast.LENGTH_SHORT).show()
                }else {
                    // isShare true sends the export to the share sheet and adds no database item.
                    val pdfFileName = LogUtils.concat("PDF_", System.currentTimeMillis())
                    savePdfTemplate(pdfFileName, true)
                }
            }
            R.id.actionSave -> {
                if (LogUtils.textEquals(binding.row1Lines,"")&&LogUtils.textEquals(binding.row2Lines,"")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")){
                    Toast.makeText(this,"please enter input text to save csv",Toast.LENGTH_SHORT).show()
                } else{
                    // Builds one map per row, keyed Date, Day and Tasks. The Date values are the
                    // dates shown in the rows, and the final Notes row has an empty Day.
                    val weekDate= listOf(
                        mapOf("Date" to binding.row1Note.text.toString(),
                            "Day" to "Sun",
                            "Tasks" to binding.row1Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row2Note.text.toString(),
                        "Day" to "Mon",
                        "Tasks" to binding.row2Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row3Note.text.toString(),
                            "Day" to "Tue",
                            "Tasks" to binding.row3Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row4Note.text.toString(),
                            "Day" to "Wed",
                            "Tasks" to binding.row4Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row5Note.text.toString(),
                            "Day" to "Thu",
                            "Tasks" to binding.row5Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row6Note.text.toString(),
                            "Day" to "Fri",
                            "Tasks" to binding.row6Lines.text.toString()
                        ),
                        mapOf("Date" to binding.row7Note.text.toString(),
                            "Day" to "Sat",
                            "Tasks" to binding.row7Lines.text.toString()
                        ),
                        mapOf("Date" to "Notes",
                        "Day" to "",
                        "Tasks" to binding.row8Lines.text.toString()
                        ))

                    // For example, a Sunday with date text "05 Mar 2024" and tasks of a, a
                    // newline, then b "x" becomes 05 Mar 2024,Sun,"a\nb ""x""" with a literal
                    // backslash-n, so each row stays on one CSV line.
                    val csvContent = StringBuilder().apply {
                        append("Date,Day,Tasks\n") // Header row

                        for (daySchedule in weekDate) {
                            val day = daySchedule["Date"]
                            val dayOfWeek = daySchedule["Day"]
                            // Replace newlines with "\n" and double embedded quotes
                            val tasks = daySchedule["Tasks"]?.replace("\n", "\\n")?.replace("\"", "\"\"")
                            // Only the task field is quoted. The date and day fields are written
                            // as they are.
                            val csvLine = "$day,$dayOfWeek,\"$tasks\""  // Enclose task list in quotes
                            append(csvLine).append("\n")  // Append each day's data on a new line
                        }
                    }.toString()

                    // Define CSV file name
                    val csvFileName = StringUtils.concatLong("CSV_", System.currentTimeMillis(), ".csv")
                    // The file is written to a PdfTemplate folder under filesDir, which is created
                    // if absent. baseDir, from getExternalFilesDir, only decides whether the write
                    // is attempted at all.
                    val baseDir = this.getExternalFilesDir(null)
                    val pdfDir= File(this.filesDir, "PdfTemplate")
                    if (!pdfDir.exists()) pdfDir.mkdirs()
                    // Create the file and write the CSV content
                    if (baseDir != null) {
                        val csvFile = pdfDir.let { File(it, csvFileName) }

                        try {
                            // use closes the stream even if the write throws. A failure is
                            // printed and shown as a toast.
                            FileOutputStream(csvFile).use { outputStream ->
                                outputStream.write(csvContent.toByteArray())  // Write the CSV content
                                outputStream.flush()
                            }
                            Toast.makeText(this, "CSV file saved successfully ", Toast.LENGTH_SHORT).show()
                            println("CSV file saved successfully at: ${csvFile.absolutePath}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Failed to save CSV file: ${e.message}")
                            Toast.makeText(this, "Failed to save CSV file", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        println("Failed to access app's package directory")
                    }
                }
            }
            // Same flow as the PDF action, but the runnable gets mode 1.
            R.id.actionImage -> {
                if (LogUtils.textEquals(binding.row1Lines, "") && LogUtils.textEquals(binding.row2Lines, "")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")) {
                    Toast.makeText(this, "please enter input text to save image", Toast.LENGTH_SHORT).show()
                }else {
                    Utility.showInputDialog(
                        this,
                        onConfirm = { fileNameInput ->
                            Handler(Looper.getMainLooper()).postDelayed(
                                Template2PdfRunnable(this, fileNameInput, 1),
                                700L
                            )
                        },
                        { }
                    )
                }
            }
        }
    }
    // Moves the shown week to the week of the picked date
    class DateChangeListener(private val activity: Template2Activity) : (Long?) -> Unit {
        /**
         * A null timestamp leaves the week unchanged. Otherwise the date is formatted in UTC, so
         * timestamp 0 becomes 1970-01-01 whatever the device zone. That string drives both
         * weekManager.currentDate and the rows shown.
         */
        override fun invoke(selectedDateTime: Long?) {
            selectedDateTime?.let { timestamp ->
                val date = Date(timestamp)
                val formattedDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
                activity.weekManager.currentDate =
                    LocalDate.parse(formattedDate, DateFormatHelper.formatterFor(Locale.getDefault()))
                activity.showWeek(activity.getWeekDates(formattedDate))
            }
        }
    }
    /**
     * Moves the view down 50 px and back with a bounce over 1000 ms. repeatCount 1 with RESTART
     * plays it twice, about 2 s in all. The view is passed as Any because ObjectAnimator targets
     * it by property name.
     */
    fun createBounceAnimator(activity: Template2Activity, view: Any): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, 50f, 0f).apply {
            duration = 1000
            interpolator = BounceInterpolator()
            repeatCount = 1
            repeatMode = ValueAnimator.RESTART
        }
    }

    /**
     * Converts yyyy-MM-dd to dd MMM yyyy in the default locale, for example 2024-03-05 to 05 Mar
     * 2024 in English. The result is also the key used to match SubModel.date, and a parse failure
     * yields "".
     */
    fun formatFullDate(inputDate: String): String {
        return try {

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            "" // Handle invalid date format
        }
    }

    /**
     * Same parsing as formatFullDate without the year, so 2024-03-05 gives 05 Mar. It is used for
     * the footer range.
     */
    fun formatMonthDay(inputDate: String): String {
        return try {

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            "" // Handle invalid date format
        }
    }

    /**
     * Leaving with all eight rows empty just closes the screen. With any text, the week is
     * exported as a backup PDF, stored in the database and followed by a return to HomeActivity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
            if (LogUtils.textEquals(binding.row1Lines, "")&&LogUtils.textEquals(binding.row2Lines, "")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")) {
                finish()
            }else if (LogUtils.textEquals(binding.row1Lines, "") && LogUtils.textEquals(binding.row2Lines, "")
                    &&LogUtils.textEquals(binding.row3Lines,"")&&LogUtils.textEquals(binding.row4Lines,"")
                    &&LogUtils.textEquals(binding.row5Lines,"")&&LogUtils.textEquals(binding.row6Lines,"")
                    &&LogUtils.textEquals(binding.row7Lines,"")&&LogUtils.textEquals(binding.row8Lines,"")) {
                Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
            } else{
                // isShare false, so this path always writes the database and navigates home.
                savePdfBackupTemplate(false)
            }
        }

    /**
     * runBlocking returns only after the launched IO job finishes, so the caller waits for the
     * export. With isShare false, any earlier item at filePath has its database row and file
     * deleted before a new row is inserted. With isShare true, the file is only shared and the
     * database is left unchanged.
     */
    fun savePdfTemplate(pdfFileName: String, isShare: Boolean) {
        runBlocking {
            launch(Dispatchers.IO) {
                val layoutToCapture = binding.mainBodyLayout
                val file = PdfUtils.exportLayoutToPdf(
                    this@Template2Activity,
                    layoutToCapture,
                    pdfFileName,
                    isShare
                )
                if (!isShare) {
                    // A failed delete is only logged, and the new item is still inserted.
                    if (filePath != "") {
                        try {
                            noteDao.deleteByPath(filePath)
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logMessage("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    insertDatabase(file)
                } else {
                    sharePdf(this@Template2Activity, file)
                }
            }
        }
    }

    /**
     * Like savePdfTemplate, but it builds its own timestamped name, exports with exportTableToPdf,
     * and after inserting starts HomeActivity and finishes this screen. runBlocking makes the
     * caller wait for all of this.
     */
    fun savePdfBackupTemplate(isShare: Boolean) {
        runBlocking {
            launch(Dispatchers.IO) {
                val pdfFileName = LogUtils.concat("PDF_", System.currentTimeMillis())
                val layoutToCapture = binding.mainBodyLayout
                val file = PdfUtils.exportTableToPdf(
                    this@Template2Activity,
                    layoutToCapture,
                    pdfFileName,
                    isShare,
                )
                if (!isShare) {
                    if (filePath != "") {
                        try {
                            noteDao.deleteByPath(filePath)
                            HomeActivity.deleteFile(File(filePath))
                        } catch (e: Exception) {
                            LogUtils.logMessage("showDeleteDialog: ", e.message, "AAA")
                        }
                    }
                    insertDatabase(file)
                    // Reached only when not sharing, after the new row has been inserted.
                    startActivity(Intent(this@Template2Activity, HomeActivity::class.java))
                    finish()
                } else {
                    sharePdf(this@Template2Activity, file)
                }
            }
        }
    }

    /**
     * Encodes the whole notes list as JSON and inserts a NoteItem with the exported file path, the
     * type value 2 and currentStrDate. When editing, the caller has already removed the older row.
     */
    suspend fun insertDatabase(file: File) {
        val gson = Gson()
        val jsonString = gson.toJson(notes)
        // currentStrDate is the Saturday of the shown week. Because getWeekDates maps any day back
        // to its Sunday-to-Saturday week, reopening the item shows the same week.
        var noteItem= NoteItem(file.path,2, currentStrDate,jsonString)
        noteDao.insertItem(noteItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var language = ""
       var languageSetting = DBHandler(this).getSettingState("language")
        // Maps the stored language setting (2 to 9) to a language code. Any other value, including
        // an unset one, falls back to en.
        language = when (languageSetting) {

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
        val locale = Locale(language)
        val config = StaticHelpers.createLocaleConfig(locale)

        // The locale is applied before the layout is inflated, so the inflated views use strings
        // for that language.
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActivityTemplate2Binding.inflate(layoutInflater)

        setContentView(binding.rootLayout)
        noteDao = DbaDatabase.getInstance(this).getDbaDao()
        // The order in each list must match the Sunday-to-Notes row order, because showWeek and
        // insertDatabase's data come from index positions.
        dayContainer = arrayListOf(
            binding.row1Layout, binding.row2Layout, binding.row3Layout, binding.row4Layout,
            binding.row5Layout, binding.row6Layout, binding.row7Layout,binding.row8Layout,
        )
        daysNames = arrayListOf(
            binding.row1Title, binding.row2Title, binding.row3Title, binding.row4Title, binding.row5Title,
            binding.row6Title, binding.row7Title
        )
        linedTextViews = arrayListOf(
            binding.row1Lines, binding.row2Lines, binding.row3Lines, binding.row4Lines,
            binding.row5Lines, binding.row6Lines, binding.row7Lines, binding.row8Lines
        )
        daysDates = arrayListOf(
            binding.row1Note, binding.row2Note, binding.row3Note, binding.row4Note,
            binding.row5Note, binding.row6Note, binding.row7Note,
        )
        dayWeekNames = arrayListOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")
        // The first fill uses weekManager's dates. An edited item's week replaces it later, once
        // its coroutine finishes.
        val weekDates = weekManager.getWeekDates()
        Log.e("DDD", "current week : $weekDates")
        showWeek(weekDates)

        // Editing needs a non-empty editPath. The item is then loaded in lifecycleScope, and
        // filePath is assigned only inside that coroutine.
        if (intent.getStringExtra("editPath") !=null && intent.getStringExtra("editPath")!=""){

            lifecycleScope.launch {
                var path = intent.getStringExtra("editPath")
                var item =noteDao.getItemByPath(path!!)
                filePath= intent.getStringExtra("editPath")!!
                var gson = Gson()
                // A stored item with null notes starts with an empty list, so no rows are filled.
                notes = if (item?.notes != null) {
                    gson.fromJson(
                        item?.notes,
                        object : TypeToken<ArrayList<SubModel>>() {}.type
                    )
                } else {
                    ArrayList()
                }

                // The stored date sets both weekManager.currentDate and the shown week. A missing
                // item makes the item!! below throw.
                val date = LocalDate.parse(item?.anyDate, DateFormatHelper.formatterFor(Locale.getDefault()))
                weekManager.currentDate = date
                showWeek(getWeekDates(item!!.anyDate))
            }

        }else{
            // An empty path marks this as a new item, so the save paths skip the delete step.
            filePath= ""
        }
        // Every tappable area gets the same listener class, told apart only by the number passed
        // with it.
        binding.leftImage.setOnClickListener ( Template2ButtonListener(this,0))
        binding.rightImage.setOnClickListener ( Template2ButtonListener(this,4))
        binding.headerLayout.setOnClickListener (Template2ButtonListener(this,5))
        binding.footerLeft.setOnClickListener ( Template2ButtonListener(this,6))
        binding.footerRight.setOnClickListener (Template2ButtonListener(this,7))
        binding.row1Lines.setOnClickListener ( Template2ButtonListener(this,8))
        binding.row2Lines.setOnClickListener ( Template2ButtonListener(this,9))
        binding.row3Lines.setOnClickListener ( Template2ButtonListener(this,10))
        binding.row4Lines.setOnClickListener ( Template2ButtonListener(this,11))
        binding.row5Lines.setOnClickListener ( Template2ButtonListener(this,12))
        binding.row6Lines.setOnClickListener ( Template2ButtonListener(this,1))
        binding.row7Lines.setOnClickListener ( Template2ButtonListener(this,2))
        binding.row8Lines.setOnClickListener ( Template2ButtonListener(this,3))
    }

    /**
     * Returns the seven yyyy-MM-dd dates of the Sunday-to-Saturday week holding inputDate. For
     * example, 2024-03-06 (a Wednesday) gives 2024-03-03 through 2024-03-09. Text that does not
     * match the pattern throws.
     */
    fun getWeekDates(inputDate: String): ArrayList<String> {
        val inputPattern = "yyyy-MM-dd"
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = inputFormat.parse(inputDate)
        calendar.time = date!!

        val firstDayOfWeek = 1 // SUNDAY (ensures Sunday to Saturday order)
        calendar.firstDayOfWeek = firstDayOfWeek

// Set to the first day (Sunday) of the week
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

        // Sunday is set as both firstDayOfWeek and DAY_OF_WEEK, so the calendar moves back to the
        // week's Sunday before counting forward, whatever the locale's first day.
        val weekDates = ArrayList<String>()

        for (i in 0 until 7) {
            val currentDate = inputFormat.format(calendar.time)
            weekDates.add(currentDate)
            calendar.add(Calendar.DAY_OF_MONTH, 1) // Move to the next day
        }

        return weekDates

    }
        /**
         * Expects exactly seven yyyy-MM-dd dates, because indexes 0 to 6 address the day views and
         * 6 gives the last day.
         */
        fun showWeek(weekDates: ArrayList<String>) {

            val currentDateString =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // Clears all rows first, so notes from a previous week do not stay on days that have
            // no matching entry.
            binding.row1Lines.text = ""
            binding.row2Lines.text = ""
            binding.row3Lines.text = ""
            binding.row4Lines.text = ""
            binding.row5Lines.text = ""
            binding.row6Lines.text = ""
            binding.row7Lines.text = ""
            binding.row8Lines.text = ""


            weekDates.forEachIndexed { index, fullDate ->

                if (currentDateString == fullDate) {
                    // Only the row for today's date bounces and uses the primary colour. The other
                    // day names are drawn in the divider colour.
                    var animationBounceTitle: ObjectAnimator =
                        createBounceAnimator(this, daysDates[index])
                    var animationBounceNames: ObjectAnimator =
                        createBounceAnimator(this, daysNames[index])
                    animationBounceTitle.start()
                    animationBounceNames.start()
                    daysNames[index].setTextColor(getColor(R.color.text_primary))

                } else {
                    daysNames[index].setTextColor(getColor(R.color.divider_color))
                }
                daysDates[index].text = formatFullDate(fullDate)
                daysNames[index].text = dayWeekNames[index]

                // A row shows the first note whose date equals the dd MMM yyyy text, rendered from
                // HTML. Rows with no match stay empty.
                if (notes.size > 0) {
                    val noteStr =
                        notes.firstOrNull { it.date == formatFullDate(fullDate) }?.description
                    noteStr?.let {
                        linedTextViews[index].text = Html.fromHtml(it)
                    }

                }
                // Ends as the last date, the Saturday, after the loop.
                currentStrDate = fullDate
                Log.e("DDD", "initWeek: $fullDate")
            }


            // The footer shows the range as two dd MMM values, for example 03 Mar - 09 Mar.
            val startDate = formatMonthDay(weekDates[0])
            val endDate = formatMonthDay(weekDates[6])
            binding.footerText.text = StringUtils.concatThree(startDate , " - " , endDate)
            // The week number comes from the Saturday using the default locale's week rules.
            // LocalDate.parse uses ISO dates, which fits the yyyy-MM-dd strings.
            val lastDate = LocalDate.parse(weekDates[6])
            val weekFields = WeekFields.of(Locale.getDefault())
            val weekNumber = lastDate.get(weekFields.weekOfWeekBasedYear())

            // The Notes row label is built from the Saturday's year and week number, and that
            // label is also the date key for the Notes row's SubModel.
            binding.row8Note.text=MessageFormatter.concat("Notes ","${lastDate.year} ($weekNumber)")
            if (notes.size > 0){
                val noteStr=notes.firstOrNull { it.date == binding.row8Note.text.toString() }?.description
                noteStr?.let {
                    linedTextViews[7].text = Html.fromHtml(it)
                }
            }
    }
        /**
         * Opens a full-screen bottom dialog with a rich-text editor seeded from the row's current
         * text. Saving is left to TemplateSaveClickListener, which receives the dialog, the date,
         * the shared HTML holder and the target view.
         */
        fun openEditNote(
            view: LinedTextView,
            selectedDate: String,
            text: String,
        ) {
            val dialog = Dialog(this, R.style.FullScreenDialog)
            dialog.run {
                setCancelable(true)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.dialog_add_notes)
                window?.run {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setGravity(Gravity.BOTTOM)
                }
            }
            var editor =dialog.findViewById<WYSIWYG>(R.id.weblPolicy)
            var tvDate =dialog.findViewById<TextView>(R.id.dateSelect)
            var crossButton =dialog.findViewById<LinearLayout>(R.id.cross_Button)
            var tvHide =dialog.findViewById<LinearLayout>(R.id.hide)

            tvDate.text=selectedDate
            // Shared with the save listener so it sees the latest editor content
            val htmlString = Ref.ObjectRef<String>()
            // Starts empty, so for a blank row the save listener gets "" unless the user types
            // something.
            htmlString.element = ""
            if (view.text.toString() != "") {
                Log.e("DDD", "get normal text openEditNote: " + view.text)

                // The cast requires the row text to be a Spanned, as set by Html.fromHtml in
                // showWeek. The text is then turned back into HTML for the editor.
                var textToHtml = Html.toHtml(view.text as Spanned, 0)
                editor.html= textToHtml
                // Reads the editor's HTML back, so saving without any edit keeps the existing
                // content.
                htmlString.element =editor.html.toString()
                LogUtils.logMessage("get html openEditNote: ",view.htmlNoteText,"DDD")
            }
            tvHide.setOnTouchListener(null)
             crossButton.setOnClickListener(DismissDialogClickListener(dialog, 5))
             editor.setPlaceholder("Write notes...")
            dialog.findViewById<ImageView>(R.id.cross).setOnClickListener(DismissDialogClickListener(dialog, 6))
            dialog.findViewById<TextView>(R.id.deleteText)
                .setOnClickListener(TemplateSaveClickListener(dialog, this, selectedDate, htmlString, view, 1))

            // Each change replaces the holder's value, so the save listener always reads the
            // editor's latest HTML.
            editor.setOnTextChangeListener(object : WYSIWYG.OnTextChangeListener {
                override fun onTextChange(text: String) {
                    htmlString.element = text
                }
            })
             editor.setEditorFontSize((18))
            dialog.findViewById<LinearLayout>(R.id.bold_text).setOnClickListener(EditorToolbarListener(editor, 8))
            dialog.findViewById<LinearLayout>(R.id.italic_text).setOnClickListener(EditorToolbarListener(editor, 9))
            dialog.findViewById<LinearLayout>(R.id.underline_text).setOnClickListener(EditorToolbarListener(editor, 10))
            dialog.findViewById<LinearLayout>(R.id.highlight_text).setOnClickListener(EditorToolbarListener(editor, 6))
            dialog.findViewById<LinearLayout>(R.id.strikethrough_text).setOnClickListener(EditorToolbarListener(editor, 7))
            dialog.findViewById<LinearLayout>(R.id.bulleats).setOnClickListener(EditorToolbarListener(editor, 11))

            dialog.show()
        }
    /**
     * Sends the PDF to the system chooser. Any failure, including from FileProvider, is only
     * printed.
     */
    fun sharePdf(context: Context, file: File) {
        try {
            // The authority is packageName plus .provider. getUriForFile throws if no provider
            // with that authority covers the file's folder.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag, the receiving app could not read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
