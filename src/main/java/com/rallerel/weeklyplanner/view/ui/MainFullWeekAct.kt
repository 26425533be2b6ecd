/*
 * Shows one week of notes as seven day cells plus an eighth week-notes cell, each backed by an
 * editable text field whose text is stored as HTML through DBHandler under a date-string key.
 * onCreate applies the stored language, inflates the layout and wires listeners, then
 * callInitAndEvents runs bindDayViews. bindDayViews gathers the views into indexed lists, dates
 * the cells with populateWeekDays and loads the notes with updateDaysNotes; these lists,
 * displayedWeekDays, daysNotes and dayNoteWatchers share indices 0 to 7, so they must be built in
 * that order. saveDayNote writes one cell back to the database, and applyHighlight calls it after
 * recoloring the cursor's line. onResume rebinds, restarts the activity when language or layout
 * mode changed since the last bind, or hands over to MainTwoDaysAct.
 */
package com.rallerel.weeklyplanner.view.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.facebook.internal.StartupRunnable
import com.karumi.dexter.Dexter
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActMainFullWeekBinding
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.utils.LinedEditText
import com.rallerel.weeklyplanner.utils.PageProvider
import com.rallerel.weeklyplanner.utils.ResizeHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import unnamed.NoOpClickListener
import unnamed.FullWeekClickListener
import unnamed.MainFullWeekFocusListener
import unnamed.RunnableDispatcher
import unnamed.StaticHelpers
import unnamed.StringUtils

class MainFullWeekAct : AppCompatActivity() {
    val logTag = "MainFullWeekAct"
    val calendar = Calendar.getInstance()
    var today: Calendar = Calendar.getInstance()
    /**
     * Each of these lists is rebuilt by every bindDayViews call; the date and name lists hold
     * seven day views, while the container, edit-text and note lists hold eight, index 7 being the
     * week-notes cell.
     */
    lateinit var daysDates: ArrayList<TextView>
    lateinit var daysNames: ArrayList<TextView>
    lateinit var dayShortDates: ArrayList<TextView>
    lateinit var dayFullNames: ArrayList<TextView>
    lateinit var daysContainers: ArrayList<RelativeLayout>
    lateinit var daysContainersStyle2: ArrayList<RelativeLayout>
    lateinit var daysEditTexts: ArrayList<LinedEditText>
    /**
     * HTML text of each cell, indexed like daysEditTexts; reset to eight empty strings by
     * bindDayViews and refilled from the database by updateDaysNotes.
     */
    lateinit var daysNotes: ArrayList<String>
    // The note watcher each edit text holds, so a rebind replaces it instead of adding another.
    val dayNoteWatchers = arrayOfNulls<TextWatcher>(8)
    lateinit var dbHandler: DBHandler
    /**
     * After populateWeekDays it has eight entries: the seven displayed days in order, then the
     * first day again for the week-notes cell.
     */
    lateinit var displayedWeekDays: ArrayList<Calendar>
    /**
     * Weeks away from today's week used by populateWeekDays: 0 is the current week, -1 the one
     * before, 2 two weeks ahead.
     */
    var weekOffset: Int = 0
    /**
     * Language setting and Helper.simpleMode as they were at the last bindDayViews; onResume
     * compares them with current values to decide between rebinding and recreate.
     */
    var savedLanguage: Int = 0
    var savedLayoutMode: Int = 0
    val dataLiveData = MutableLiveData<String>()
    val datePattern = "dd,,,MM,,,yyyy"
    lateinit var pageProvider: PageProvider
    lateinit var gestureDetector: GestureDetector
    lateinit var curlViewGestureDetector: GestureDetector
    lateinit var binding: ActMainFullWeekBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        // Setting values 2 to 9 pick a locale; any other value, including 1 or 0, falls back to
        // English.
        val languageSetting = dbHandler.getSettingState("language")
        var localeCode = "en"
        when (languageSetting) {
            2 -> localeCode = "ru"
            3 -> localeCode = "es"
            4 -> localeCode = "fr"
            5 -> localeCode = "zh"
            6 -> localeCode = "pt"
            7 -> localeCode = "de"
            8 -> localeCode = "ja"
            9 -> localeCode = "ar"
        }
        val locale = Locale(localeCode)
        val config = StaticHelpers.createLocaleConfig(locale)
        // The configuration is updated before the binding is inflated, so the inflated views and
        // later string lookups use the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActMainFullWeekBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ResizeHelper.readScreenSize(this)
        // In simple mode the content is shown at once; otherwise a StartupRunnable is posted to
        // run after 2000 ms.
        if (Helper.simpleMode == 1) {
            binding.loadingLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            Handler(Looper.getMainLooper()).postDelayed(StartupRunnable(this, 15), 2000L)
        }
        Log.e("STONECOLD", "initialization : 0")
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33 (TIRAMISU), so older
        // devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                .withPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                .withListener(AskForNotificationListener())
                .withErrorListener(com.facebook.appevents.PermissionErrorLogger(25))
                .check()
        }
        binding.actionButton8.setOnClickListener(FullWeekClickListener(this, 8))
        // Focus listeners get indices 0 to 6 for the seven day edit texts; dayEditText8, the
        // week-notes field, gets none here.
        binding.dayEditText1.onFocusChangeListener = MainFullWeekFocusListener(this, 0)
        binding.dayEditText2.onFocusChangeListener = MainFullWeekFocusListener(this, 1)
        binding.dayEditText3.onFocusChangeListener = MainFullWeekFocusListener(this, 2)
        binding.dayEditText4.onFocusChangeListener = MainFullWeekFocusListener(this, 3)
        binding.dayEditText5.onFocusChangeListener = MainFullWeekFocusListener(this, 4)
        binding.dayEditText6.onFocusChangeListener = MainFullWeekFocusListener(this, 5)
        binding.dayEditText7.onFocusChangeListener = MainFullWeekFocusListener(this, 6)
        binding.actionButton9.setOnClickListener(FullWeekClickListener(this, 9))
        // actionButton0 is hidden when simpleMode is 0 but still receives its listener below, so
        // it responds once made visible.
        if (Helper.simpleMode == 0) {
            binding.actionButton0.visibility = View.GONE
        }
        binding.actionButton0.setOnClickListener(FullWeekClickListener(this, 0))
        // Binds views and loads notes before the remaining listeners are set; onResume calls this
        // again after onCreate, so the first start binds twice.
        callInitAndEvents()

        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))
        binding.floatingButton.setOnClickListener(NoOpClickListener(1))
        binding.overlayButton.setOnClickListener(NoOpClickListener(2))
        binding.actionButton1.setOnClickListener(FullWeekClickListener(this, 1))
        binding.actionButton2.setOnClickListener(FullWeekClickListener(this, 2))
        binding.actionButton3.setOnClickListener(FullWeekClickListener(this, 3))
        binding.actionButton4.setOnClickListener(FullWeekClickListener(this, 4))
        binding.actionButton5.setOnClickListener(FullWeekClickListener(this, 5))
        binding.actionButton6.setOnClickListener(FullWeekClickListener(this, 6))
        binding.actionButton7.setOnClickListener(FullWeekClickListener(this, 7))
    }
    /**
     * Every call re-runs bindDayViews and registers another CallInitAndEventsListener on the
     * parent layout's view tree observer.
     */
    fun callInitAndEvents() {
        Log.e("STONECOLD", "initialization : 5")
        bindDayViews()
        binding.parentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            CallInitAndEventsListener(this))
    }
    override fun onBackPressed() {
        // finishAffinity closes this activity together with the activities below it in the same
        // task, so Back leaves the app instead of returning to an earlier screen.
        finishAffinity()
    }
    /**
     * Requires bindDayViews to have filled daysDates, daysNames, dayShortDates, dayFullNames and
     * both container lists, since it indexes them 0 to 6.
     */
    fun populateWeekDays() {
        displayedWeekDays = ArrayList()
        displayedWeekDays.clear()
        val cal = Calendar.getInstance()
        val startDay = if (Helper.startWeekFromSunday == 1) Calendar.SUNDAY else Calendar.MONDAY
        cal.timeInMillis = today.timeInMillis
        cal.firstDayOfWeek = startDay
        // Setting DAY_OF_WEEK after firstDayOfWeek moves cal to the start day of today's week, and
        // the add then shifts it by whole weeks; with weekOffset -1 and Monday starts, a Wednesday
        // today yields the Monday nine days earlier.
        cal[Calendar.DAY_OF_WEEK] = startDay
        cal.add(Calendar.DAY_OF_WEEK, weekOffset * 7)
        for (i in 0..6) {
            // Each day gets its own Calendar copy, so advancing cal at the end of the loop does
            // not change the dates already stored.
            val displayCal = Calendar.getInstance().apply {
                timeInMillis = cal.timeInMillis
            }
            displayedWeekDays.add(displayCal)
            // The date label is cleared; the day's date and name are shown through daysNames,
            // dayShortDates and dayFullNames.
            daysDates[i].text = ""
            daysNames[i].text =
                SimpleDateFormat("EEE (dd MMMM)").format(cal.timeInMillis).toString()
            StringUtils.logConcat(
                "displayWantedWeek: ",
                StringUtils.formatTime(cal, SimpleDateFormat("EEE (dd MMMM)")),
                "STONECOLD"
            )
            dayShortDates[i].text =
                SimpleDateFormat("dd MMMM").format(cal.timeInMillis).toString()
            dayFullNames[i].text =
                SimpleDateFormat("EEEE").format(cal.timeInMillis).toString()
            // Today is matched by comparing both dates as dd.MM.yyyy text, so the time of day is
            // ignored.
            if (StringUtils.formatTime(cal, SimpleDateFormat("dd.MM.yyyy")) ==
                SimpleDateFormat("dd.MM.yyyy").format(today.timeInMillis).toString()
            ) {
                daysContainers[i].setBackgroundResource(R.drawable.bg_inverse_day)
                daysNames[i].setTextColor(Color.WHITE)
            } else {
                daysContainers[i].setBackgroundResource(R.drawable.cell_shape)
                daysNames[i].setTextColor(Color.BLACK)
            }
            // This second check only sets white text for today; other days keep the black set by
            // the first check, so the two blocks must stay in this order.
            if (StringUtils.formatTime(cal, SimpleDateFormat("dd.MM.yyyy")) ==
                SimpleDateFormat("dd.MM.yyyy").format(today.timeInMillis).toString()
            ) {
                daysContainersStyle2[i].setBackgroundResource(R.drawable.inverse_day_bg_base)
                daysNames[i].setTextColor(Color.WHITE)
            } else {
                daysContainersStyle2[i].setBackgroundResource(R.drawable.cell_transparent_shape)
            }
            // Adding to DAY_OF_WEEK advances one day and rolls into the next month or year as
            // needed.
            cal.add(Calendar.DAY_OF_WEEK, 1)
        }
        // The eighth, "notes" cell belongs to the week: it is keyed by the week's first day, its
        // year written in five digits ("dd.MM.0yyyy") so that no day's key matches it.
        displayedWeekDays.add(displayedWeekDays[0])
    }
    override fun onResume() {
        super.onResume()
        // Helper.weekView 2 selects the two-day screen, which replaces this activity.
        if (Helper.weekView == 2) {
            val intent2 = Intent(this, MainTwoDaysAct::class.java)
            startActivity(intent2)
            finish()
        } else {
            if (savedLanguage == dbHandler.getSettingState("language")
                &&
                savedLayoutMode == Helper.simpleMode
            ){
                Log.e("SGD", "onResume: ", )
                callInitAndEvents()
            } else{
                // recreate reruns onCreate, so the new language and layout mode are applied from
                // the start.
                recreate()
            }
        }
    }
    /**
     * The layout must already be measured: Bitmap.createBitmap throws for a zero width or height.
     */
    fun captureLayout(layout: RelativeLayout): Bitmap {
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is painted first, or white when there is none, so the bitmap has no
        // transparent areas.
        val backgroundDrawable = layout.background
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        layout.draw(canvas)
        return bitmap
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Both detectors are lateinit and are read on every non-null event, so they must be
        // assigned before the first touch reaches this activity.
        if (null != event) {
            gestureDetector.onTouchEvent(event)
            curlViewGestureDetector.onTouchEvent(event)
        }

        // The detectors' results are ignored; the value returned always comes from the superclass.
        return super.onTouchEvent(event);
    }
    fun captureParentBitmap(): Bitmap {
        // The bitmap sits in a Ref.ObjectRef so the RunnableDispatcher posted below shares the
        // same slot; the method returns whatever that slot holds at return time.
        val bmpRects = Ref.ObjectRef<Bitmap>()
        bmpRects.element = captureLayout(binding.parentLayout)
        Log.e("STONECOLD", "initialization : 4")
        bindDayViews()

        // runOnUiThread runs the dispatcher immediately when already on the UI thread, otherwise
        // it posts it for later.
        runOnUiThread(RunnableDispatcher(1, this, bmpRects))

        return bmpRects.element
    }
    fun bindDayViews() {

        // A fresh DBHandler is created on every bind, replacing the one made in onCreate.
        dbHandler = DBHandler(this)
        binding.parentLayout.setBackgroundColor(Color.WHITE)
        daysDates = ArrayList()
        daysDates.add(binding.dayDate1)
        daysDates.add(binding.dayDate2)
        daysDates.add(binding.dayDate3)
        daysDates.add(binding.dayDate4)
        daysDates.add(binding.dayDate5)
        daysDates.add(binding.dayDate6)
        daysDates.add(binding.dayDate7)
        daysNames = ArrayList()
        daysNames.add(binding.dayName1)
        daysNames.add(binding.dayName2)
        daysNames.add(binding.dayName3)
        daysNames.add(binding.dayName4)
        daysNames.add(binding.dayName5)
        daysNames.add(binding.dayName6)
        daysNames.add(binding.dayName7)
        dayShortDates = ArrayList()
        dayShortDates.add(binding.dayShortDate1)
        dayShortDates.add(binding.dayShortDate2)
        dayShortDates.add(binding.dayShortDate3)
        dayShortDates.add(binding.dayShortDate4)
        dayShortDates.add(binding.dayShortDate5)
        dayShortDates.add(binding.dayShortDate6)
        dayShortDates.add(binding.dayShortDate7)
        dayFullNames = ArrayList()
        dayFullNames.add(binding.dayFullName1)
        dayFullNames.add(binding.dayFullName2)
        dayFullNames.add(binding.dayFullName3)
        dayFullNames.add(binding.dayFullName4)
        dayFullNames.add(binding.dayFullName5)
        dayFullNames.add(binding.dayFullName6)
        dayFullNames.add(binding.dayFullName7)
        daysContainers = ArrayList()
        daysContainers.add(binding.dayContainer1)
        daysContainers.add(binding.dayContainer2)
        daysContainers.add(binding.dayContainer3)
        daysContainers.add(binding.dayContainer4)
        daysContainers.add(binding.dayContainer5)
        daysContainers.add(binding.dayContainer6)
        daysContainers.add(binding.dayContainer7)
        daysContainers.add(binding.dayContainer8)
        daysContainersStyle2 = ArrayList()
        daysContainersStyle2.add(binding.dayContainerAlt1)
        daysContainersStyle2.add(binding.dayContainerAlt2)
        daysContainersStyle2.add(binding.dayContainerAlt3)
        daysContainersStyle2.add(binding.dayContainerAlt4)
        daysContainersStyle2.add(binding.dayContainerAlt5)
        daysContainersStyle2.add(binding.dayContainerAlt6)
        daysContainersStyle2.add(binding.dayContainerAlt7)
        daysContainersStyle2.add(binding.dayContainerAlt8)
        daysEditTexts = ArrayList()
        daysEditTexts.add(binding.dayEditText1)
        daysEditTexts.add(binding.dayEditText2)
        daysEditTexts.add(binding.dayEditText3)
        daysEditTexts.add(binding.dayEditText4)
        daysEditTexts.add(binding.dayEditText5)
        daysEditTexts.add(binding.dayEditText6)
        daysEditTexts.add(binding.dayEditText7)
        daysEditTexts.add(binding.dayEditText8)
        // One empty note per cell, eight in all, so updateDaysNotes can assign by index up to 7.
        daysNotes = ArrayList()
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        daysNotes.add("")
        // Dates must be set before notes are loaded, because updateDaysNotes builds each database
        // key from displayedWeekDays.
        populateWeekDays()
        updateDaysNotes()
        // Recorded after the notes are loaded; onResume compares against these values.
        savedLanguage = dbHandler.getSettingState("language")
        savedLayoutMode = Helper.simpleMode
        binding.dayEditText1.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText2.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText3.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText4.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText5.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText6.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText7.setTextSize(Helper.notesFontSize.toFloat())
        binding.dayEditText8.setTextSize(Helper.notesFontSize.toFloat())
        // Outside simple mode only curlView is made visible; parentLayout keeps whatever
        // visibility it already had.
        if(Helper.simpleMode == 1){
            binding.parentLayout.visibility = View.VISIBLE
            binding.curlView.visibility = View.GONE
        } else{
            binding.curlView.visibility = View.VISIBLE
        }
        // selectedView 1 shows the first style's seven containers, any other value shows the
        // alternate ones; container 8 of each style is left as it is, and the day cells get the
        // same background either way.
        if (Helper.selectedView == 1) {
            binding.dayContainer1.visibility = View.VISIBLE
            binding.dayContainer2.visibility = View.VISIBLE
            binding.dayContainer3.visibility = View.VISIBLE
            binding.dayContainer4.visibility = View.VISIBLE
            binding.dayContainer5.visibility = View.VISIBLE
            binding.dayContainer6.visibility = View.VISIBLE
            binding.dayContainer7.visibility = View.VISIBLE
            binding.dayContainerAlt1.visibility = View.GONE
            binding.dayContainerAlt2.visibility = View.GONE
            binding.dayContainerAlt3.visibility = View.GONE
            binding.dayContainerAlt4.visibility = View.GONE
            binding.dayContainerAlt5.visibility = View.GONE
            binding.dayContainerAlt6.visibility = View.GONE
            binding.dayContainerAlt7.visibility = View.GONE
            binding.dayCell1.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell2.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell3.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell4.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell5.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell6.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell7.setBackgroundResource(R.drawable.bg_inverse_white)
        } else {
            binding.dayContainer1.visibility = View.GONE
            binding.dayContainer2.visibility = View.GONE
            binding.dayContainer3.visibility = View.GONE
            binding.dayContainer4.visibility = View.GONE
            binding.dayContainer5.visibility = View.GONE
            binding.dayContainer6.visibility = View.GONE
            binding.dayContainer7.visibility = View.GONE
            binding.dayContainerAlt1.visibility = View.VISIBLE
            binding.dayContainerAlt2.visibility = View.VISIBLE
            binding.dayContainerAlt3.visibility = View.VISIBLE
            binding.dayContainerAlt4.visibility = View.VISIBLE
            binding.dayContainerAlt5.visibility = View.VISIBLE
            binding.dayContainerAlt6.visibility = View.VISIBLE
            binding.dayContainerAlt7.visibility = View.VISIBLE
            binding.dayCell1.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell2.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell3.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell4.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell5.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell6.setBackgroundResource(R.drawable.bg_inverse_white)
            binding.dayCell7.setBackgroundResource(R.drawable.bg_inverse_white)
        }
        // The week number comes from a fresh Calendar for the current date, so it ignores
        // weekOffset and follows the default Calendar's week rules rather than
        // Helper.startWeekFromSunday.
        val getCurrentWeek = Calendar.getInstance()
        val currentWeek = getCurrentWeek[Calendar.WEEK_OF_YEAR]
        binding.weekNumberText.text = currentWeek.toString()
        if (Helper.showWeekNumber == 1) {
            binding.weekNumberLayout.visibility = View.VISIBLE
        } else {
            binding.weekNumberLayout.visibility = View.GONE
        }
    }
    /**
     * Size is scaled from a 1080x1920 reference with integer division: 1080x1920 gives 1000x120,
     * 720x1280 gives 666x80.
     */
    fun layoutCenteredButton(act: MainFullWeekAct){
        val params = RelativeLayout.LayoutParams(
            (act.resources.displayMetrics.widthPixels * 1000 / 1080),
            (act.resources.displayMetrics.heightPixels * 120 / 1920))
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.floatingButton.layoutParams = params
    }
    /**
     * i is a bottom margin on the same 1920-pixel reference; i = 200 on a 2400-pixel-tall screen
     * gives 250 pixels.
     */
    fun layoutBottomButton(i:Int,act: MainFullWeekAct){
        val params = RelativeLayout.LayoutParams(
            (act.resources.displayMetrics.widthPixels * 1000 / 1080),
            (act.resources.displayMetrics.heightPixels * 120 / 1920))
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.bottomMargin = (act.resources.displayMetrics.heightPixels * i) / 1920
        binding.floatingButton.layoutParams = params
    }
    // Start of the line holding the cursor
    fun findLineStart(target: EditText): Int {
        // Searching from selectionStart - 1 finds the newline before the cursor; at position 0 the
        // search index is -1, nothing is found, and the line starts at 0.
        val index = target.text.toString().lastIndexOf('\n', target.selectionStart - 1)
        return if (index == -1) 0 else index + 1
    }
    // End of the line holding the cursor
    fun findLineEnd(target: EditText): Int {
        val text = target.text.toString()
        // In "ab\ncd" with the cursor at 4, this returns 5 (text end) and findLineStart returns 3,
        // so the line is "cd".
        val end = text.indexOf('\n', target.selectionStart)
        return if (end == -1) text.length else end
    }
    /**
     * index is a position in daysEditTexts (0 to 7) and -1 means no cell; color 0 only clears the
     * line's highlight.
     */
    fun applyHighlight(index: Int, color: Int) {
        if (index == -1) return
        val lineStart = findLineStart(daysEditTexts[index])
        val lineEnd = findLineEnd(daysEditTexts[index])
        // Retrieve existing background spans within the line
        val spannableText = daysEditTexts[index].text!!
        // getSpans returns every background span overlapping the line, so a span reaching into
        // neighbouring lines is removed whole, not trimmed.
        val currentBackgrounds = spannableText.getSpans(lineStart, lineEnd, BackgroundColorSpan::class.java)
        // Remove existing highlights
        for (span in currentBackgrounds) {
            spannableText.removeSpan(span)
        }
        // Apply new highlight unless color is 0 ("no color")
        if (color != 0) {
            spannableText.setSpan(
                BackgroundColorSpan(color),
                lineStart,
                lineEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Save the updated text
        saveDayNote(index)
    }
    /**
     * Requires populateWeekDays to have run, since the key comes from displayedWeekDays; cell 7
     * uses the week-notes key form.
     */
    fun saveDayNote(index: Int) {
        val cellDate = StringUtils.formatTime(
            displayedWeekDays[index],
            SimpleDateFormat(if (index == 7) "dd.MM.0yyyy" else "dd.MM.yyyy")
        )
        // The stored form is HTML, so highlight spans and other styling survive the round trip
        // through Html.fromHtml in updateDaysNotes.
        val newNote: String = Html.toHtml(daysEditTexts[index].text)
        daysNotes[index] = newNote
        // Empty text deletes the stored row, if any, instead of saving an empty note; non-empty
        // text updates the existing row or inserts a new one.
        if (daysEditTexts[index].text.isNullOrEmpty()) {
            if (dbHandler.hasNote(cellDate)) {
                dbHandler.deleteNote(cellDate)
            }
        } else {
            if (dbHandler.hasNote(cellDate)) {
                val note = dbHandler.findNote(cellDate)
                note.description = newNote
                dbHandler.updateNote(note)
            } else {
                val note = Note(cellDate, newNote, 0L)
                dbHandler.insertNote(note)
            }
        }
    }
    fun updateDaysNotes() {
        // Runs over all eight entries of displayedWeekDays, so daysNotes, daysEditTexts and
        // dayNoteWatchers must each have at least eight slots.
        for (index in 0 until displayedWeekDays.size) {
            val cellDate = StringUtils.formatTime(
                displayedWeekDays[index],
                SimpleDateFormat(if (index == 7) "dd.MM.0yyyy" else "dd.MM.yyyy")
            )
            if (dbHandler.hasNote(cellDate)) {
                daysNotes[index] = dbHandler.findNote(cellDate).description
            } else {
                daysNotes[index] = ""
            }
            Log.e(logTag, "$cellDate --- ${daysNotes[index]}")
            dayNoteWatchers[index]?.let { daysEditTexts[index].removeTextChangedListener(it) }
            daysEditTexts[index].setText(Html.fromHtml(daysNotes[index]))
            // The watcher is attached after setText, and the previous one removed before it, so
            // loading this note is not reported to either as an edit.
            daysEditTexts[index].addTextChangedListener(
                DayNoteTextWatcher(this, index).also { dayNoteWatchers[index] = it }
            )
        }
    }
    // The soft keyboard counts as shown when it covers more than 15% of the root view
    fun isKeyboardVisible(container: LinearLayout): Boolean {
        val r = Rect()
        container.getWindowVisibleDisplayFrame(r)
        val screenHeight = container.rootView.height
        // Height hidden below the visible frame; with a 2000-pixel root and a frame bottom at
        // 1200, 800 exceeds 300 and the keyboard counts as shown.
        val heightDiff = screenHeight - r.bottom
        return heightDiff > screenHeight * 0.15
    }

    enum class SlideDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    enum class SlideType {
        SHOW,
        HIDE
    }

}

/**
 * Top-level form that takes the activity as an argument and delegates to its member of the same
 * name.
 */
fun isKeyboardVisible(act: MainFullWeekAct, container: LinearLayout) = act.isKeyboardVisible(container)
