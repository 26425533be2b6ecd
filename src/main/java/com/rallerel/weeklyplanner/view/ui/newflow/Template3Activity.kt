package com.rallerel.weeklyplanner.view.ui.newflow

import android.animation.ObjectAnimator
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
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.github.onecode369.wysiwyg.WYSIWYG
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityTemplate3Binding
import com.rallerel.weeklyplanner.roomdbnew.DbaDao
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.AppUtility.Utility
import com.rallerel.weeklyplanner.utils.LinedTextView
import com.rallerel.weeklyplanner.utils.WeekManager

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.MessageFormatter
import unnamed.StaticHelpers
import unnamed.StringUtils
import unnamed.TemplateSaveClickListener
import unnamed.ViewHelpers

/**
 * Screen for the third weekly template; its row lists are filled in onCreate and must be set
 * before showWeek runs, because showWeek indexes them.
 */
class Template3Activity   : MyBaseActivity() {
    lateinit var binding: ActivityTemplate3Binding
    /**
     * Date labels for rows 1 to 7, in the same index order as dayNames and linedTextViews.
     */
    lateinit var dayDates: ArrayList<TextView>
    lateinit var dayNames: ArrayList<TextView>
    /**
     * Note text views for the seven days; index 0 is Sunday, matching dayWeekNames.
     */
    lateinit var linedTextViews: ArrayList<LinedTextView>
    lateinit var dayContainers: ArrayList<View>
    lateinit var dayWeekNames: ArrayList<String>
    /**
     * Stored note rows; showWeek reads them only when the list is non-empty, so an empty list
     * leaves every field blank.
     */
    var subModels: ArrayList<SubModel> = ArrayList()
    val weekManager = WeekManager()
    lateinit var noteDao: DbaDao
    /**
     * Set to an empty string when the activity starts without a non-empty editPath extra.
     */
    lateinit var filePath: String
    /**
     * Overwritten on every pass of showWeek's loop, so after showWeek it holds the last date of
     * the week, the Saturday.
     */
    lateinit var currentStrDate: String

    /**
     * Handles the four menu actions. Each one first checks that at least one of the seven row line
     * views fails ViewHelpers.textEquals against the empty string; when all pass, it shows a toast
     * and does nothing else.
     */
    fun onMenuItemClick(item: MenuItem?) {
        when (item?.itemId) {
            R.id.savePdf -> {
                if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") &&
                    ViewHelpers.textEquals(binding.row3Lines, "") && ViewHelpers.textEquals(binding.row4Lines, "") &&
                    ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(binding.row6Lines, "") &&
                    ViewHelpers.textEquals(binding.row7Lines, "")
                ) {
                    Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
                } else {
                    // The save runs in the first lambda given to Utility.checkPermission; the
                    // second lambda is empty. runBlocking holds the calling thread until
                    // savePdfTemplate returns, with false as its third argument.
                    Utility.checkPermission(this, {
                        runBlocking {
                            savePdfTemplate(
                                this@Template3Activity,
                                ViewHelpers.concatNumber("PDF_", System.currentTimeMillis()),
                                false
                            )
                        }
                    }, {})
                }
            }
            R.id.savePng -> {
                if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") &&
                    ViewHelpers.textEquals(binding.row3Lines, "") && ViewHelpers.textEquals(binding.row4Lines, "") &&
                    ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(binding.row6Lines, "") &&
                    ViewHelpers.textEquals(binding.row7Lines, "")
                ) {
                    Toast.makeText(this, "please enter input text to save image", Toast.LENGTH_SHORT).show()
                } else {
                    // The image export hands Template3PdfTask an IMG_ name and mode 1, also inside
                    // the permission check.
                    Utility.checkPermission(this, { Template3PdfTask(this, ViewHelpers.concatNumber("IMG_", System.currentTimeMillis()), 1).run() }, {})
                }
            }
            R.id.exportCsv -> {
                if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") &&
                    ViewHelpers.textEquals(binding.row3Lines, "") && ViewHelpers.textEquals(binding.row4Lines, "") &&
                    ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(binding.row6Lines, "") &&
                    ViewHelpers.textEquals(binding.row7Lines, "")
                ) {
                    Toast.makeText(this, "please enter input text to save csv", Toast.LENGTH_SHORT).show()
                } else {
                    val csvRows = listOf(
                        mapOf("Date" to binding.row1Title.text.toString(), "Day" to "Sun", "Tasks" to binding.row1Lines.text.toString()),
                        mapOf("Date" to binding.row2Title.text.toString(), "Day" to "Mon", "Tasks" to binding.row2Lines.text.toString()),
                        mapOf("Date" to binding.row3Title.text.toString(), "Day" to "Tue", "Tasks" to binding.row3Lines.text.toString()),
                        mapOf("Date" to binding.row4Title.text.toString(), "Day" to "Wed", "Tasks" to binding.row4Lines.text.toString()),
                        mapOf("Date" to binding.row5Title.text.toString(), "Day" to "Thu", "Tasks" to binding.row5Lines.text.toString()),
                        mapOf("Date" to binding.row6Title.text.toString(), "Day" to "Fri", "Tasks" to binding.row6Lines.text.toString()),
                        mapOf("Date" to binding.row7Title.text.toString(), "Day" to "Sat", "Tasks" to binding.row7Lines.text.toString()),
                        mapOf(
                            "Date" to "Todo List",
                            "Day" to "",
                            "Tasks" to "todo1 - ${binding.input1.text}    todo2 -       ${binding.input3.text}" +
                                    "    todo3 -     ${binding.input4.text}    todo4 -     ${binding.input5.text}" +
                                    "    todo5 -     ${binding.input6.text}    todo6 -     ${binding.input7.text}" +
                                    "    todo7 -     ${binding.input8.text}    todo8 -     ${binding.input9.text}" +
                                    "    todo9 -     ${binding.input10.text}    todo10 -     ${binding.input2.text}  "
                        )
                    )
                    // Writes a header and one line per row. Date and Day are written unquoted,
                    // while Tasks is quoted with each newline turned into the two characters
                    // backslash and n. For example, a task text of two lines, a and b, is written
                    // as "a\nb" on a single CSV line.
                    val csvContent = StringBuilder().apply {
                        append("Date,Day,Tasks\n")
                        for (row in csvRows) {
                            // Tasks are written as a quoted field, so embedded quotes are doubled
                            val tasks = row["Tasks"]?.replace("\n", "\\n")?.replace("\"", "\"\"")
                            append("${row["Date"]},${row["Day"]},\"$tasks\"")
                            append("\n")
                        }
                    }.toString()
                    // The name is CSV_ followed by the current time in milliseconds and the .csv
                    // suffix, so two exports made in the same millisecond would share a name.
                    val fileName = StringUtils.concatLong("CSV_", System.currentTimeMillis(), ".csv")
                    val externalDir = getExternalFilesDir(null)
                    // The target folder is PdfTemplate under the internal filesDir, created with
                    // any missing parents before writing.
                    val folder = File(filesDir, "PdfTemplate")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // The file is written only when getExternalFilesDir returns a non-null
                    // directory; otherwise the only result is a console message and no toast.
                    if (externalDir != null) {
                        val csvFile = File(folder, fileName)
                        try {
                            // The use block closes the stream even when the write throws, and the
                            // catch below then reports the failure.
                            FileOutputStream(csvFile).use { stream ->
                                stream.write(csvContent.toByteArray(Charsets.UTF_8))
                                stream.flush()
                            }
                            Toast.makeText(this, "CSV file saved successfully ", Toast.LENGTH_SHORT).show()
                            println("CSV file saved successfully at: ${csvFile.absolutePath}")
                        } catch (e: Exception) {
                            // A failed write is logged and shown as a toast.
                            e.printStackTrace()
                            println(MessageFormatter.concat("Failed to save CSV file: ", e.message))
                            Toast.makeText(this, "Failed to save CSV file", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        println("Failed to access app's package directory")
                    }
                }
            }
            R.id.share -> {
                if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") &&
                    ViewHelpers.textEquals(binding.row3Lines, "") && ViewHelpers.textEquals(binding.row4Lines, "") &&
                    ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(binding.row6Lines, "") &&
                    ViewHelpers.textEquals(binding.row7Lines, "")
                ) {
                    Toast.makeText(this, "please enter input text to share file", Toast.LENGTH_SHORT).show()
                } else {
                    val fileName = ViewHelpers.concatNumber("PDF_", System.currentTimeMillis())
                    runBlocking { savePdfTemplate(this@Template3Activity, fileName, true) }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dbHandler = DBHandler(this)
        val selectedPosition: Int = dbHandler.getSettingState("language")
        // Set the language based on the selected position
        val languageCode = when (selectedPosition) {
            0 -> "en" // English
            1 -> "en" // English
            2 -> "ru" // Russian
            3 -> "es" // Spanish
            4 -> "fr" // French
            5 -> "zh" // Chinese
            6 -> "pt" // Portuguese
            7 -> "de" // German
            8 -> "ja" // Japanese
            9 -> "ar" // Arabic
            10 -> "en" // English (if applicable)
            else -> "en" // Default to English
        }
        val config: Configuration = StaticHelpers.createLocaleConfig(Locale(languageCode))

        // Must run before the inflate below; resources resolved earlier would keep the old locale.
        resources.updateConfiguration(config, resources.displayMetrics)
        val root = layoutInflater.inflate(R.layout.activity_template_3, null, false)
        binding = ActivityTemplate3Binding.bind(root)

        setContentView(binding.root)
        // The DAO comes from the DbaDatabase instance for this context.
        noteDao = DbaDatabase.getInstance(this).getDbaDao()
            dayContainers = arrayListOf(
                binding.row1Layout,
                binding.row2Layout,
                binding.row3Layout,
                binding.row4Layout,
                binding.row5Layout,
                binding.row6Layout,
                binding.row7Layout,
                binding.row8Layout
            )
        dayNames = arrayListOf(
            binding.row1Note,
            binding.row2Note,
            binding.row3Note,
            binding.row4Note,
            binding.row5Note,
            binding.row6Note,
            binding.row7Note

        )
        linedTextViews = arrayListOf(
            binding.row1Lines,
            binding.row2Lines,
            binding.row3Lines,
            binding.row4Lines,
            binding.row5Lines,
            binding.row6Lines,
            binding.row7Lines

        )
        dayDates = arrayListOf(
            binding.row1Title,
            binding.row2Title,
            binding.row3Title,
            binding.row4Title,
            binding.row5Title,
            binding.row6Title,
            binding.row7Title
        )
        // Fixed Sunday-first labels that line up with getWeekDates, which starts each week on
        // Sunday.
        dayWeekNames = arrayListOf(
            "SUN",
            "MON",
            "TUE",
            "WED",
            "THU",
            "FRI",
            "SAT"
        )


        // showWeek indexes positions 0 to 6 and parses them with LocalDate, so this list must hold
        // seven yyyy-MM-dd strings.
        val currentWeek: ArrayList<String> = weekManager.getWeekDates()
        Log.e("DDD", "current week : $currentWeek")
        showWeek(currentWeek)
        // A non-empty editPath extra starts loadEditNote in a lifecycle-bound coroutine; the
        // listeners below are registered in either case.
        if (intent.getStringExtra("editPath") != null && intent.getStringExtra("editPath") != ""){
            lifecycleScope.launch {
                loadEditNote(this@Template3Activity)
            }

        }
        else    filePath = ""


        // Each view gets its own integer code. The row codes are not in row order: rows 1 to 5 use
        // 7 to 11, and rows 6 and 7 use 1 and 2.
        binding.rightImage.setOnClickListener(Template3ClickListener(this,0))
        binding.leftImage.setOnClickListener(Template3ClickListener(this,3))
        binding.headerLayout.setOnClickListener(Template3ClickListener(this,4))
        binding.footerRight.setOnClickListener(Template3ClickListener(this,5))
        binding.footerLayout.setOnClickListener(Template3ClickListener(this,6))

        binding.row1Lines.setOnClickListener(Template3ClickListener(this,7))
        binding.row2Lines.setOnClickListener(Template3ClickListener(this,8))
        binding.row3Lines.setOnClickListener(Template3ClickListener(this,9))
        binding.row4Lines.setOnClickListener(Template3ClickListener(this,10))
        binding.row5Lines.setOnClickListener(Template3ClickListener(this,11))
        binding.row6Lines.setOnClickListener(Template3ClickListener(this,1))
        binding.row7Lines.setOnClickListener(Template3ClickListener(this,2))

    }
    @SuppressLint("SetTextI18n")
    fun openEditNote(view: LinedTextView?, selectedDate: String, title :String?) {
        val dialog = Dialog(this, R.style.full_screen_dialog)
        dialog.setCancelable(true)
        // The transparent background, full-size layout and bottom gravity make the dialog cover
        // the screen from the bottom.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(R.layout.open_edit_note)

        dialog.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM)
        }
        val editor = dialog.findViewById<WYSIWYG>(R.id.editor)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val  dismissLayout = dialog.findViewById<LinearLayout>(R.id.dismissDialog)
        val  editLayout = dialog.findViewById<LinearLayout>(R.id.editLayout)
        tvTitle.text = selectedDate

        // Shared with the save and text-change listeners
        val previousHtml = Ref.ObjectRef<String>()
        previousHtml.element = ""

        // When the row already has text, that text is cast to Spanned and converted to HTML, so
        // styled text opens with its formatting. The editor's own HTML output then seeds
        // previousHtml.
        if (view?.text.toString() != "") {
            Log.e("DDD", "get normal text openEditNote: ${view?.text}")
            editor.setHtml(Html.toHtml(view?.text as Spanned, Html.FROM_HTML_MODE_LEGACY))
            previousHtml.element = editor.html.toString()

            Log.e("DDD", "get html openEditNote: ${view?.htmlNoteText}")
        }

        // Clearing the touch listener leaves the edit area with no touch handler of its own.
        editLayout.setOnTouchListener(null)
        dismissLayout.setOnClickListener({
            dialog.dismiss()
        })
        editor.setPlaceholder("Write notes...")

        // The checkbox button only closes the dialog, like the dismiss area.
        dialog.findViewById<ImageView>(R.id.insertCheckbox).setOnClickListener({
            dialog.dismiss()
        })
        // The save button gets the dialog, this activity, the date, the shared Ref, the row view
        // and code 2.
        dialog.findViewById<TextView>(R.id.updateNote).setOnClickListener(TemplateSaveClickListener(dialog, this,selectedDate,  previousHtml,view!!,2))


        editor.setOnTextChangeListener(Template3NoteTextListener(previousHtml))
        editor.setEditorFontSize(18)
        // Each toolbar button applies one formatting command to the editor's current selection.
        dialog.findViewById<LinearLayout>(R.id.action_bold).apply {
            setOnClickListener { editor.setBold() }
        }

        dialog.findViewById<LinearLayout>(R.id.action_italic).apply {
            setOnClickListener { editor.setItalic() }
        }

        dialog.findViewById<LinearLayout>(R.id.action_subscript).apply {
            setOnClickListener { editor.setSubscript() }
        }

        dialog.findViewById<LinearLayout>(R.id.action_superscript).apply {
            setOnClickListener { editor.setSuperscript() }
        }

        dialog.findViewById<LinearLayout>(R.id.action_strikethrough).apply {
            setOnClickListener { editor.setStrikeThrough() }
        }

        dialog.findViewById<LinearLayout>(R.id.action_underline).apply {
            setOnClickListener { editor.setUnderline() }
        }
        dialog.show()

    }
    /**
     * Moves the view down 50 pixels and back over 1000 ms with a bounce. One repeat in RESTART
     * mode makes it play twice.
     */
    private fun createBounceAnimator(context: Template3Activity, obj: Any): ObjectAnimator {
        return ObjectAnimator.ofFloat(obj, "translationY", 0f, 50f, 0f).apply {
            duration = 1000
            interpolator = BounceInterpolator()
            repeatCount = 1
            repeatMode = ObjectAnimator.RESTART
        }
    }
    /**
     * Turns a yyyy-MM-dd string into a two-digit day, an abbreviated month name and a four-digit
     * year, using the default locale. It returns an empty string on a ParseException. showWeek
     * matches stored rows against this output, so it must match the stored date text exactly.
     */
    fun formatDateWithYear(inputDate: String): String {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = java.text.SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        return try {
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same parsing as formatDateWithYear but drops the year; showWeek uses it for the footer
     * range.
     */
    fun formatDateDayMonth(inputDate: String): String {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = java.text.SimpleDateFormat("dd MMM", Locale.getDefault())

        return try {
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
    @SuppressLint("SetTextI18n")
    fun getWeekDates(inputDate: String): ArrayList<String> {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = inputFormat.parse(inputDate)!!
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val weekDates = ArrayList<String>()

        for (i in 0 until 7) {
            val date = inputFormat.format(calendar.time)
            weekDates.add(date)
            // Adding one day at a time lets Calendar handle month and year ends inside the week.
            calendar.add(Calendar.DAY_OF_MONTH, 1)

        }

        return weekDates
    }
    /**
     * Closes the screen directly only when all seven rows are empty. Otherwise it runs
     * Template3ActivitySavePdfTemplateBackup with false through launchBackup inside runBlocking,
     * and this method itself does not call finish.
     */
    override fun onBackPressed() {
        if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") && ViewHelpers.textEquals(
                binding.row3Lines, ""
            ) &&
            ViewHelpers.textEquals(binding.row4Lines, "") && ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(
                binding.row6Lines, ""
            ) &&
            ViewHelpers.textEquals(binding.row7Lines, "")) {
            finish()
        }else{
            if (ViewHelpers.textEquals(binding.row1Lines, "") && ViewHelpers.textEquals(binding.row2Lines, "") && ViewHelpers.textEquals(
                    binding.row3Lines, ""
                ) &&
                ViewHelpers.textEquals(binding.row4Lines, "") && ViewHelpers.textEquals(binding.row5Lines, "") && ViewHelpers.textEquals(
                    binding.row6Lines, ""
                ) &&
                ViewHelpers.textEquals(binding.row7Lines, "")
            ) {

                Toast.makeText(this, "please enter input text to save pdf", Toast.LENGTH_SHORT).show()
            }
            else  runBlocking { Template3ActivitySavePdfTemplateBackup(this@Template3Activity,false).launchBackup(this) }

        }
    }
    /**
     * Shares a file as a PDF through the system chooser. The authority is the package name plus
     * ".provider" and must match the provider declared for the app. The read-grant flag lets the
     * receiving app open the content URI, and any exception, such as a file outside the provider's
     * paths, is only printed.
     */
    fun sharePdf(context: Context, file: File) {
        try {
            // Get the FileProvider URI for the file
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, fileUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(intent, "Share PDF using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @SuppressLint("SetTextI18n")
    fun showWeek(weekDates: ArrayList<String>) {
        // today uses the same yyyy-MM-dd pattern as weekDates, so the comparison below is plain
        // string equality.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        binding.row1Lines.setText("")
        binding.row2Lines.setText("")
        binding.row3Lines.setText("")
        binding.row4Lines.setText("")
        binding.row5Lines.setText("")
        binding.row6Lines.setText("")
        binding.row7Lines.setText("")

        binding.input1.setText("")
        binding.input3.setText("")
        binding.input4.setText("")
        binding.input5.setText("")
        binding.input6.setText("")
        binding.input7.setText("")
        binding.input8.setText("")
        binding.input9.setText("")
        binding.input10.setText("")
        binding.input2.setText("")



        // Index i drives all three lists, so weekDates[0] must be the Sunday that matches
        // dayWeekNames[0].
        weekDates.forEachIndexed { index, date ->
            if (today == date) {
                createBounceAnimator(this, dayDates[index]).start()
                createBounceAnimator(this, dayNames[index]).start()
                dayNames[index].setTextColor(getColor(R.color.text_primary))
            } else {
                // Days other than today get the day colour; today's name keeps the normal colour
                // and, with its date, the bounce animation.
                dayNames[index].setTextColor(getColor(R.color.day_color))
            }
            dayDates[index].text = formatDateWithYear(date)
            dayNames[index].text = dayWeekNames[index]

            if (subModels.size > 0){
                // Stored rows are matched on the formatted date, not the raw yyyy-MM-dd string,
                // and the first match is rendered from HTML.
                val description = subModels.find { it.date ==  formatDateWithYear(date) }?.description
                if (description != null) {
                    linedTextViews[index].text = Html.fromHtml(description)
                }

            }
            this.currentStrDate = date
            Log.e("DDD", "initWeek: $date")

        }
        // The footer shows the first and last days in short form, joined by " - ".
        val formattedWeek = StringUtils.concatThree(formatDateDayMonth(weekDates[0]), " - ", formatDateDayMonth(weekDates[6]))

        binding.footerText.text = formattedWeek

        // The year is the calendar year of the Saturday. The week number uses the default locale's
        // week rules, so it can differ between locales for the same dates.
        val lastDate = weekDates[6]
        val inputFormat =LocalDate.parse(lastDate)
        val year = inputFormat.year
        val weekNumber = inputFormat.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear());

        val formattedDate =  MessageFormatter.concat("TODO ", "$year ($weekNumber)")

        binding.row8Title.text = formattedDate



        if (subModels.size > 0) {
            val todo = subModels.find { it.date == binding.row8Title.text.toString() }
            todo?.description?.let {
                val todos = it.split("###").toTypedArray()
                binding.input1.setText(todos[0]);
                binding.input3.setText(todos[1]);
                binding.input4.setText(todos[2]);
                binding.input5.setText(todos[3]);
                binding.input6.setText(todos[4]);
                binding.input7.setText(todos[5]);
                binding.input8.setText(todos[6]);
                binding.input9.setText(todos[7]);
                binding.input10.setText(todos[8]);
                binding.input2.setText(todos[9])
            }

        }
    }
}
