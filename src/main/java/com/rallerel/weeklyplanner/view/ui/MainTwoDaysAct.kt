/*
 * Shows a two-day planner page whose editors load and save one note per date through DBHandler,
 * and switches between a plain editable layout and a page-curl view built from bitmap snapshots of
 * that layout. onCreate applies the stored language, inflates the binding and calls
 * refreshDaysView. That method rebuilds the per-day view lists, sets the two dates from
 * currentDate and weekOffset, then loads the notes and attaches watchers that save on every edit.
 * Snapshots, the PageProvider and both GestureDetectors are created inside one-shot global layout
 * listeners, once the layout has a size. Swipes change weekOffset or toggle between the layout and
 * the curl view, and every swipe handler that changes state first checks isKeyboardVisible.
 */
package com.rallerel.weeklyplanner.view.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActMainTwoDaysBinding
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.utils.LinedEditText
import com.rallerel.weeklyplanner.utils.PageProvider
import com.rallerel.weeklyplanner.utils.SwipeGestureListener
import com.rallerel.weeklyplanner.utils.harismcurlview.OnIndexChangeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.CurlSizeObserver
import unnamed.DelayedUiTask
import unnamed.NoOpClickListener
import unnamed.MainTwoDaysTouchListener
import unnamed.RunnableDispatcher
import unnamed.StaticHelpers
import unnamed.StringUtils
import unnamed.TwoDaysClickListener

class MainTwoDaysAct : AppCompatActivity() {

    /**
     * Language setting and simpleMode recorded by refreshDaysView; onResume recreates the activity
     * when either differs from these.
     */
    var savedLanguage = DEFAULT_VALUE
    var savedDisplayMode = DEFAULT_VALUE
    /**
     * Assigned only in the layout setup of SetupLayoutListener or onResume, so reading it before
     * the first layout pass throws UninitializedPropertyAccessException.
     */
    lateinit var gestureDetector: GestureDetector
    lateinit var curlViewGestureDetector: GestureDetector
    val calendar = Calendar.getInstance()
    /**
     * Reference day: the first displayed day is this date moved by weekOffset * 2 days, and a day
     * is highlighted when its date string equals this one's.
     */
    var currentDate = Calendar.getInstance()
    /**
     * Counts two-day steps from currentDate: 0 shows today and tomorrow, 1 shows the two days
     * after those, and -1 the two days before today.
     */
    var weekOffset = 0
    /**
     * Index 0 of each per-day list is the first displayed day and index 1 the second;
     * refreshDaysView refills them before updateWeekDisplay and loadDayNotes index into them.
     */
    lateinit var daysContainers: ArrayList<RelativeLayout>
    /**
     * Day headers for the alternative style; selectedView decides in refreshDaysView which of the
     * two container lists is visible.
     */
    lateinit var daysContainersStyle2: ArrayList<RelativeLayout>
    lateinit var daysDates: ArrayList<TextView>
    lateinit var daysNames: ArrayList<TextView>
    lateinit var daysDatesWithYear: ArrayList<TextView>
    lateinit var daysNamesWithYear: ArrayList<TextView>
    lateinit var daysEditTexts: ArrayList<LinedEditText>
    /**
     * Replaced with a new DBHandler on each refreshDaysView.
     */
    lateinit var dbHandler: DBHandler
    lateinit var daysNotes: ArrayList<String>
    // The note watcher each day editor holds, so a reload replaces it instead of adding another.
    val dayNoteWatchers = arrayOfNulls<TextWatcher>(2)
    /**
     * Copies of the two displayed dates; loadDayNotes and saveDayNote turn them into the
     * dd.MM.yyyy note key.
     */
    lateinit var displayedWeekDays: ArrayList<Calendar>
    lateinit var pageProvider: PageProvider
    lateinit var binding: ActMainTwoDaysBinding
    val liveData = MutableLiveData<String>()
    val datePattern = "dd,,,MM,,,yyyy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        // Maps the stored setting to a language code; for example 3 gives "es", and 1, 0 or any
        // value outside 2..9 gives "en".
        val languageState = when (dbHandler.getSettingState("language")) {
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
        val config = StaticHelpers.createLocaleConfig(Locale(languageState))
        // The configuration is updated before inflation so that resources resolved while inflating
        // use the chosen locale.
        this.resources.updateConfiguration(config, this.resources.displayMetrics)
        binding = ActMainTwoDaysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // In simple mode the content is shown at once; otherwise DelayedUiTask with code 1 is
        // posted to run 2000 ms later on this thread's looper.
        if (Helper.simpleMode == 1) {
            binding.loadingLayout.visibility = GONE
            binding.contentLayout.visibility = VISIBLE
        } else {
            Handler().postDelayed(DelayedUiTask(this, 1), 2000)
        }
        // Must come after setContentView, because it writes into the bound views and fills the
        // per-day lists.
        refreshDaysView()
        binding.actionButton8.setOnClickListener(TwoDaysClickListener(this, 3))
        binding.actionButton0.setOnClickListener(TwoDaysClickListener(this, 4))
        // Defers curl and gesture setup until a layout pass, when parentLayout has a size to
        // snapshot.
        binding.parentLayout.viewTreeObserver.addOnGlobalLayoutListener(
           SetupLayoutListener(this)
        )
        // Shows the quick actions bar while the keyboard is open, if enabled
        binding.allViews.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            // Last seen keyboard state, so visibility changes only when the state flips rather
            // than on every layout pass.
            private var keyboardVisible = false
            override fun onGlobalLayout() {
                val root = binding.allViews
                val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)

                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    val preferences = getSharedPreferences("my_prefs", MODE_PRIVATE)
                    // Read on every flip, so a change to showQuickActions takes effect the next
                    // time the keyboard opens.
                    val advanceMode = preferences.getInt("showQuickActions", DEFAULT_VALUE)
                    // The floating button is shown on open only when showQuickActions is 1, but it
                    // is hidden on every close whatever the setting.
                    if (isVisible) {
                        Log.e("000", "Keyboard is visible")
                        if (advanceMode == 1) {
                            binding.floatingButton.visibility = VISIBLE
                        }
                    } else {
                        Log.e("000", "Keyboard is hidden")
                        binding.floatingButton.visibility = GONE
                    }
                }
            }
        })
        binding.floatingButton.setOnClickListener(NoOpClickListener(3))
        binding.overlayButton.setOnClickListener(NoOpClickListener(4))
        binding.actionButton1.setOnClickListener(TwoDaysClickListener(this, 5))
        binding.actionButton2.setOnClickListener(TwoDaysClickListener(this, 6))
        binding.actionButton3.setOnClickListener(TwoDaysClickListener(this, 7))
        binding.actionButton4.setOnClickListener(TwoDaysClickListener(this, 8))
        binding.actionButton5.setOnClickListener(TwoDaysClickListener(this, 9))
        binding.actionButton6.setOnClickListener(TwoDaysClickListener(this, 0))
        binding.actionButton7.setOnClickListener(TwoDaysClickListener(this, 1))
        binding.actionButton9.setOnClickListener(TwoDaysClickListener(this, 2))
    }

    /**
     * Global layout listener that passes the activity and itself to RunnableDispatcher with code 5
     * on the UI thread each time layout runs, until it is removed.
     */
    class SetupLayoutListener(val activity: MainTwoDaysAct): OnGlobalLayoutListener {
        override fun onGlobalLayout(){
            activity.runOnUiThread(RunnableDispatcher(5,activity, this))
        }

       companion object {
           fun setupLayoutViews(act: MainTwoDaysAct, listener: SetupLayoutListener) {
               // The retained value, when present, must be an Int page index; with none the curl
               // view starts at page 0.
               val curlViewState = act.lastNonConfigurationInstance
               val currentIndex = if (curlViewState != null) curlViewState as Int else 0
               val items = ArrayList<Bitmap>().apply {
                   // Three identical snapshots of the current layout become the curl pages, one
                   // more goes to Helper.bitmap, and the three are appended to Helper.pageBitmaps.
                   // If a capture throws, for example because the layout still has zero width, the
                   // rest are skipped and items keeps only the pages already added.
                   try {
                       add(act.captureLayout(act.binding.parentLayout))
                       add(act.captureLayout(act.binding.parentLayout))
                       add(act.captureLayout(act.binding.parentLayout))

                       Helper.bitmap = act.captureLayout(act.binding.parentLayout)
                       Helper.pageBitmaps.addAll(this)
                   } catch (_: Exception) {

                   }
               }
               // The index listener only logs the new index.
               act.pageProvider = PageProvider(act, items, object : OnIndexChangeListener {
                   override fun onIndexChanged(index: Int) {
                       Log.e("000", "Index changed to--1-> $index")
                   }
               })
               act.binding.curlView.setPageProvider(act.pageProvider)
               act.binding.curlView.setSizeChangedObserver(CurlSizeObserver(act, 0))
               act.binding.curlView.setCurrentIndex(currentIndex)
               act.binding.curlView.setBackgroundColor(-0xdfd7d0)
               // The swipe width is read from allViews at this point, so this must run after
               // layout. The handlers follow the order of their logs: click left, click right,
               // left, right, up, down.
               act.gestureDetector = GestureDetector(
                   act, SwipeGestureListener(
                       act.binding.allViews.width,
                       { Log.e("000", "PARENT CLICK LEFT") },
                       { Log.e("000", "PARENT CLICK RIGHT") },
                       {
                           Log.e("000", "PARENT LEFT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           // In simple mode a left swipe shows the next two days by raising
                           // weekOffset and refreshing in place; otherwise it hides the layout and
                           // shows the curl view.
                           if(!isVisible){
                               if(Helper.simpleMode == 1) {
                                   act.weekOffset++
                                   act.refreshDaysView()
                               } else {
                                   act.binding.parentLayout.visibility = GONE
                                   act.binding.curlView.visibility = VISIBLE
                               }
                           }
                       },
                       {
                           Log.e("000", "PARENT RIGHT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               if(Helper.simpleMode == 1) {
                                   // Mirrors the left swipe: weekOffset 0 becomes -1, so the two
                                   // days before today are shown.
                                   act.weekOffset--
                                   act.refreshDaysView()
                               } else {
                                   act.binding.parentLayout.visibility = GONE
                                   act.binding.curlView.visibility = VISIBLE
                               }
                           }
                       },
                       {
                           Log.e("000", "PARENT UP")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               // Up switches to the curl view only when simpleMode is exactly 0;
                               // any other value leaves the layout as it is.
                               if(Helper.simpleMode == 0) {
                                   act.binding.parentLayout.visibility = GONE
                                   act.binding.curlView.visibility = VISIBLE
                               }
                           }
                       },
                       {
                           Log.e("000", "PARENT DOWN")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               // Down switches to the curl view in every mode, simple mode
                               // included.
                               act.binding.parentLayout.visibility = GONE
                               act.binding.curlView.visibility = VISIBLE
                           }
                       }
                   ))
               // Touch listeners are tagged 0 to 3 here; onResume registers the same views with
               // tags 4 to 7.
               act.binding.parentLayout.setOnTouchListener(MainTwoDaysTouchListener(act, 0))
               act.binding.dayEditText1.setOnTouchListener(MainTwoDaysTouchListener(act, 1))
               act.binding.dayEditText2.setOnTouchListener(MainTwoDaysTouchListener(act, 2))
               act.curlViewGestureDetector = GestureDetector(
                   act, SwipeGestureListener(
                       act.binding.allViews.width,
                       {
                           Log.e("000", "CURL CLICK LEFT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               // weekOffset rises by 2 only when it is already nonzero: 3 becomes
                               // 5, while 0 stays 0. The layout's dates are not recomputed in this
                               // handler.
                               if (act.weekOffset != 0) {
                                   act.weekOffset += 2
                               }
                               // A snapshot of the layout is taken before the layout is shown,
                               // then focus goes to the first day's editor.
                               Helper.bitmap = act.captureCurrentPage()
                               act.binding.dayEditText1.requestFocus()
                               act.binding.parentLayout.visibility = VISIBLE
                               act.binding.curlView.visibility = GONE
                           }
                       },
                       {
                           Log.e("000", "CURL CLICK RIGHT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               // Unlike the left tap, this lowers weekOffset by one in every case
                               // and focuses the second day's editor.
                               act.weekOffset--
                               Helper.bitmap = act.captureCurrentPage()
                               act.binding.dayEditText2.requestFocus()
                               act.binding.parentLayout.visibility = VISIBLE
                               act.binding.curlView.visibility = GONE
                           }
                       },
                       {
                           Log.e("000", "CURL LEFT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               // All four swipes on the curl view keep the curl view shown and the
                               // layout hidden.
                               act.binding.curlView.visibility = VISIBLE
                               act.binding.parentLayout.visibility = GONE
                           }
                       },
                       {
                           Log.e("000", "CURL RIGHT")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               act.binding.curlView.visibility = VISIBLE
                               act.binding.parentLayout.visibility = GONE
                           }
                       },
                       {
                           Log.e("000", "CURL UP")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               act.binding.curlView.visibility = VISIBLE
                               act.binding.parentLayout.visibility = GONE
                           }
                       },
                       {
                           Log.e("000", "CURL DOWN")
                           val root = act.binding.allViews
                           val isVisible = isKeyboardVisible(act, root)
                           if(!isVisible) {
                               act.binding.curlView.visibility = VISIBLE
                               act.binding.parentLayout.visibility = GONE
                           }
                       }
                   ))
               act.binding.curlView.setOnTouchListener(MainTwoDaysTouchListener(act, 3))
               // Removes the listener passed in, so this setup runs once for that registration
               // instead of on every later layout pass.
               act.binding.parentLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                   listener
               )
           }
       }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // The keyboard counts as open when it covers more than 15% of the screen height
        fun isKeyboardVisible(act: MainTwoDaysAct, layout: RelativeLayout): Boolean {
            // Example: with a root height of 2000 px and a visible frame ending at 1200, the gap
            // is 800, above the 300 limit, so the keyboard counts as open; a 100 px gap does not.
            val r = Rect()
            layout.getWindowVisibleDisplayFrame(r)
            val screenHeight = layout.rootView.height
            val keyboardHeight = screenHeight - r.bottom
            return keyboardHeight > screenHeight * 0.15
        }
    }

    override fun onResume() {
        super.onResume()
        // A full-week view setting hands over to MainFullWeekAct and closes this activity.
        if (Helper.weekView == 1) {
            val intent = Intent(this, MainFullWeekAct::class.java)
            startActivity(intent)
            finish()
        } else if (savedLanguage != dbHandler.getSettingState("language") || savedDisplayMode != Helper.simpleMode) {
            recreate()
        } else {
            // Notes are reloaded first, and the curl pages and gesture detectors are rebuilt after
            // the next layout, so the snapshots show the refreshed text.
            refreshDaysView()
            binding.parentLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val curlViewState = lastNonConfigurationInstance
                        val currentIndex = if (curlViewState != null) curlViewState as Int else 0
                        // Unlike setupLayoutViews, these captures are not wrapped in try, so a
                        // zero-sized layout makes Bitmap.createBitmap throw out of this listener.
                        val items = ArrayList<Bitmap>().apply {
                            add(captureLayout(binding.parentLayout))
                            add(captureLayout(binding.parentLayout))
                            add(captureLayout(binding.parentLayout))
                            Helper.bitmap = captureLayout(binding.parentLayout)
                            Helper.pageBitmaps.addAll(this)
                        }
                        pageProvider = PageProvider(this@MainTwoDaysAct, items,
                            object : OnIndexChangeListener {
                                override fun onIndexChanged(index: Int) {
                                    Log.e("000", "Index changed to--4-> $index")
                                }
                            })
                        binding.curlView.setPageProvider(pageProvider)
                        // Same setup as setupLayoutViews except for the observer and touch
                        // listener codes and the log tags.
                        binding.curlView.setSizeChangedObserver(CurlSizeObserver(this@MainTwoDaysAct, 1))
                        binding.curlView.setCurrentIndex(currentIndex)
                        binding.curlView.setBackgroundColor(-0xdfd7d0)
                        gestureDetector = GestureDetector(
                            this@MainTwoDaysAct, SwipeGestureListener(
                                binding.allViews.width,
                                { Log.e("000", "PARENT CLICK LEFT") },
                                { Log.e("000", "PARENT CLICK RIGHT") },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "PARENT LEFT")
                                        if(Helper.simpleMode == 1) {
                                            weekOffset++
                                            refreshDaysView()
                                        } else {
                                            binding.parentLayout.visibility = GONE
                                            binding.curlView.visibility = VISIBLE
                                        }
                                    }
                                },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "PARENT RIGHT")
                                        if(Helper.simpleMode == 1) {
                                            weekOffset--
                                            refreshDaysView()
                                        } else {
                                            binding.parentLayout.visibility = GONE
                                            binding.curlView.visibility = VISIBLE
                                        }
                                    }
                                },
                                {
                                    Log.e("000", "PARENT UP")
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        if(Helper.simpleMode == 0) {
                                            binding.parentLayout.visibility = GONE
                                            binding.curlView.visibility = VISIBLE
                                        }
                                    }
                                },
                                {
                                    Log.e("000", "PARENT DOWN")
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        binding.parentLayout.visibility = GONE
                                        binding.curlView.visibility = VISIBLE
                                    }
                                }
                            ))
                        binding.parentLayout.setOnTouchListener(MainTwoDaysTouchListener(this@MainTwoDaysAct, 4))
                        binding.dayEditText1.setOnTouchListener(MainTwoDaysTouchListener(this@MainTwoDaysAct, 5))
                        binding.dayEditText2.setOnTouchListener(MainTwoDaysTouchListener(this@MainTwoDaysAct, 6))

                        curlViewGestureDetector = GestureDetector(
                            this@MainTwoDaysAct, SwipeGestureListener(
                                binding.allViews.width,
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "CURL CLICK LEFT")
                                        if (weekOffset != 0) {
                                            weekOffset += 2
                                        }
                                        Helper.bitmap = captureCurrentPage()
                                        binding.dayEditText1.requestFocus()
                                        binding.parentLayout.visibility = VISIBLE
                                        binding.curlView.visibility = GONE
                                    }
                                },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "CURL CLICK RIGHT")
                                        weekOffset--
                                        Helper.bitmap = captureCurrentPage()
                                        binding.dayEditText2.requestFocus()
                                        binding.parentLayout.visibility = VISIBLE
                                        binding.curlView.visibility = GONE
                                    }
                                },
                                {
                                    Log.e("000", "CURL LEFT")
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        binding.curlView.visibility = VISIBLE
                                        binding.parentLayout.visibility = GONE
                                    }
                                },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "CURL RIGHT")
                                        binding.curlView.visibility = VISIBLE
                                        binding.parentLayout.visibility = GONE
                                    }
                                },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "CURL UP")
                                        binding.curlView.visibility = VISIBLE
                                        binding.parentLayout.visibility = GONE
                                    }
                                },
                                {
                                    val root = binding.allViews
                                    val isVisible = isKeyboardVisible(this@MainTwoDaysAct, root)
                                    if(!isVisible) {
                                        Log.e("000", "CURL DOWN")
                                        binding.curlView.visibility = VISIBLE
                                        binding.parentLayout.visibility = GONE
                                    }
                                }
                            ))
                        binding.curlView.setOnTouchListener(MainTwoDaysTouchListener(this@MainTwoDaysAct, 7))
                        // Removes itself, so each later onResume registers a fresh one-shot
                        // listener.
                        binding.parentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event goes to RunnableDispatcher with code 3, then to the default Activity handling,
        // whose result is returned.
        runOnUiThread(RunnableDispatcher(3, event, this))
        return super.onTouchEvent(event)
    }

    fun refreshDaysView() {
        dbHandler = DBHandler(this)
        // When called on the UI thread, runOnUiThread runs the task at once, before the
        // backgrounds below are set.
        runOnUiThread(DelayedUiTask(this, 0))
        if (Helper.backgroundTransparent == 1) {
            binding.dayCell1.setBackgroundResource(R.drawable.bg_day_card_transparent)
            binding.dayCell2.setBackgroundResource(R.drawable.bg_day_card_transparent)
        } else {
            binding.dayCell1.setBackgroundResource(R.drawable.bg_day_card)
            binding.dayCell2.setBackgroundResource(R.drawable.bg_day_card)
        }
        // The page style overrides the card style only when backgrounds are not transparent;
        // selectedView 1 with transparency 1 keeps the transparent card.
        if (Helper.selectedView == 1 && Helper.backgroundTransparent != 1) {
            binding.dayCell1.setBackgroundResource(R.drawable.bg_page)
            binding.dayCell2.setBackgroundResource(R.drawable.bg_page)
        }
        daysDates = arrayListOf(binding.dayDate1, binding.dayDate2)
        daysNames = arrayListOf(binding.dayName1, binding.dayName2)
        daysDatesWithYear = arrayListOf(binding.dayShortDate1, binding.dayShortDate2)
        daysNamesWithYear = arrayListOf(binding.dayFullName1, binding.dayFullName2)
        daysEditTexts = arrayListOf(binding.dayEditText1, binding.dayEditText2)
        // The note cache is cleared here and then filled from the database by loadDayNotes.
        daysNotes = arrayListOf("", "")
        daysContainers = arrayListOf(binding.dayContainer1, binding.dayContainer2)
        daysContainersStyle2 = arrayListOf(binding.dayContainerAlt1, binding.dayContainerAlt2)
        // Must precede loadDayNotes, which reads the dates that updateWeekDisplay stores in
        // displayedWeekDays.
        updateWeekDisplay()
        loadDayNotes()
        // Snapshot for the comparison in onResume.
        savedLanguage = dbHandler.getSettingState("language")
        savedDisplayMode = Helper.simpleMode
        binding.dayEditText1.textSize = Helper.notesFontSize.toFloat()
        binding.dayEditText2.textSize = Helper.notesFontSize.toFloat()
        // In non-simple mode the curl view is shown while parentLayout keeps whatever visibility
        // it had.
        if (Helper.simpleMode == 1) {
            binding.parentLayout.visibility = VISIBLE
            binding.curlView.visibility = GONE
        } else binding.curlView.visibility = VISIBLE

        if (Helper.selectedView == 1) {
            binding.dayContainer1.visibility = VISIBLE
            binding.dayContainer2.visibility = VISIBLE
            binding.dayContainerAlt1.visibility = GONE
            binding.dayContainerAlt2.visibility = GONE
        } else {
            binding.dayContainerAlt1.visibility = VISIBLE
            binding.dayContainerAlt2.visibility = VISIBLE
            binding.dayContainer1.visibility = GONE
            binding.dayContainer2.visibility = GONE
        }
        // The week number comes from the current date and does not depend on weekOffset.
        val currentWeekNumber = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        binding.weekNumberText.text = "$currentWeekNumber"
        if (Helper.showWeekNumber == 1) binding.weekNumberLayout.visibility = VISIBLE
        else binding.weekNumberLayout.visibility = GONE
    }

    fun updateWeekDisplay() {
        displayedWeekDays = arrayListOf()
        displayedWeekDays.clear()
        // The start date is currentDate moved by two days per offset step; for example weekOffset
        // -2 starts four days before today.
        val tempCalendar = Calendar.getInstance().apply {
            timeInMillis = currentDate.timeInMillis
            add(Calendar.DAY_OF_WEEK, weekOffset * 2)
        }
        // Each pass fills the header views at index i, then moves the temporary calendar forward
        // one day, so index 1 is the day after index 0.
        for (i in 0 until 2) {
            val dayCalendar = Calendar.getInstance()
            // A separate Calendar is stored so that later steps on tempCalendar do not change the
            // saved day.
            dayCalendar.timeInMillis = tempCalendar.timeInMillis
            displayedWeekDays.add(dayCalendar)
            daysDatesWithYear[i].text =
                SimpleDateFormat("dd MMMM").format(tempCalendar.timeInMillis)
            daysNamesWithYear[i].text =
                SimpleDateFormat("EEEE").format(tempCalendar.timeInMillis)
            daysDates[i].text = ""
            daysNames[i].text =
                SimpleDateFormat("EEE (dd MMMM)").format(tempCalendar.timeInMillis)
            Log.e("000", SimpleDateFormat("dd.MM.yyyy").format(tempCalendar.timeInMillis))
            // Today is found by comparing date strings, so the time of day plays no part.
            if (StringUtils.formatTime(tempCalendar, SimpleDateFormat("dd.MM.yyyy")) ==
                SimpleDateFormat("dd.MM.yyyy").format(currentDate.timeInMillis)
            ) {
                daysContainers[i].setBackgroundResource(R.drawable.bg_day_today)
                daysNames[i].setTextColor(Color.WHITE)
            } else {
                daysContainers[i].setBackgroundResource(R.drawable.bg_day)
                daysNames[i].setTextColor(Color.BLACK)
            }
            // The same comparison sets the tint of the alternative-style container; both styles
            // are updated whichever one is visible.
            if (StringUtils.formatTime(tempCalendar, SimpleDateFormat("dd.MM.yyyy")) ==
                SimpleDateFormat("dd.MM.yyyy").format(currentDate.timeInMillis)
            ) {
                daysContainersStyle2[i].backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FF5F55"))
                daysNames[i].setTextColor(Color.WHITE)
            } else daysContainersStyle2[i].backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#013979"))
            tempCalendar.add(Calendar.DAY_OF_WEEK, 1)
        }
    }


    fun loadDayNotes() {
        // Each note is keyed by the day's dd.MM.yyyy string from formatTime, the same key that
        // saveDayNote writes.
        for (i in displayedWeekDays.indices) {
            val dayCalendar = displayedWeekDays[i]
            val day = StringUtils.formatTime(dayCalendar, SimpleDateFormat("dd.MM.yyyy"))
            // A day without a stored note gets an empty string, which leaves the editor with no
            // text.
            daysNotes[i] = if (dbHandler.hasNote(day)) {
                val fromDb = dbHandler.findNote(day)
                fromDb.description
            } else ""
            Log.e("000", "$day --- ${daysNotes[i]}")
            dayNoteWatchers[i]?.let { daysEditTexts[i].removeTextChangedListener(it) }
            // Notes are stored as HTML, so fromHtml turns them back into styled text.
            daysEditTexts[i].setText(Html.fromHtml(daysNotes[i]))
            // dayIndex is captured so each watcher saves only its own day.
            val dayIndex = i
            // The text is set after the previous watcher is removed and before this one is
            // attached, so loading the stored note does not trigger a save.
            daysEditTexts[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every change saves the whole note, so each keystroke writes to the database.
                override fun afterTextChanged(s: Editable?) {
                    saveDayNote(dayIndex)
                }
            }.also { dayNoteWatchers[i] = it })
        }
    }

    fun saveDayNote(dayIndex: Int) {
        // The key comes from the currently displayed date, so it must be the date whose text this
        // editor holds.
        val time = StringUtils.formatTime(
            displayedWeekDays[dayIndex],
            SimpleDateFormat("dd.MM.yyyy")
        )
        // The editor text is converted to HTML and cached in daysNotes before the database write.
        val note = Html.toHtml(daysEditTexts[dayIndex].text)
        daysNotes[dayIndex] = note

        // Emptiness is judged on the editor text, not on the HTML string; an emptied editor
        // removes the stored row, and nothing happens when no row exists.
        if (daysEditTexts[dayIndex].text.isNullOrEmpty()) {
            if (dbHandler.hasNote(time)) {
                dbHandler.deleteNote(time)
            }
        } else {
            // An existing row keeps its other fields and only its description is replaced; a new
            // row is inserted with 0L as its third argument.
            if (dbHandler.hasNote(time)) {
                val oNote = dbHandler.findNote(time)
                oNote.description = note
                dbHandler.updateNote(oNote)
            } else {
                dbHandler.insertNote(Note(time, note, 0L))
            }
        }
    }

    /**
     * Replaces the background color of the cursor's line in the given day's editor, then saves the
     * note. Passing Color.TRANSPARENT only removes existing highlights. Any exception, such as an
     * out-of-range dayIndex, is swallowed and the note is not saved.
     */
    fun applyHighlight(dayIndex: Int, color: Int) {
        try {
            // Example: text "ab\ncd" with the cursor at 4 gives lineStart 3 and lineEnd 5, the
            // range of "cd".
            val lineStart = daysEditTexts[dayIndex].getLineStart()
            val lineEnd = daysEditTexts[dayIndex].getLineEnd()
            val spannable = daysEditTexts[dayIndex].text!!

            // getSpans returns every span that overlaps the range, so a highlight reaching across
            // lines is removed whole.
            val existingSpans = spannable.getSpans(
                lineStart,
                lineEnd,
                BackgroundColorSpan::class.java
            )
            existingSpans.forEach { spannable.removeSpan(it) }

            if (color != Color.TRANSPARENT) {
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the line outside the
                // highlight.
                spannable.setSpan(
                    BackgroundColorSpan(color),
                    lineStart,
                    lineEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            saveDayNote(dayIndex)
        } catch (_: Exception) {

        }
    }

    /**
     * Finds the first character of the cursor's line by searching back for the last newline before
     * the cursor; with the cursor at 0, or no newline before it, the result is 0.
     */
    fun EditText.getLineStart(): Int {
        val text = this.text.toString()
        val cursorPosition = this.selectionStart
        return text.lastIndexOf('\n', cursorPosition - 1).let {
            if (it == -1) 0 else it + 1
        }
    }

    /**
     * Finds the end of the cursor's line as the index of the next newline at or after the cursor,
     * or the text length when none follows, so the newline itself is left out.
     */
    fun EditText.getLineEnd(): Int {
        val text = this.text.toString()
        val cursorPosition = this.selectionStart
        return text.indexOf('\n', cursorPosition).let {
            if (it == -1) text.length else it
        }
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size. Width and height must be
     * nonzero, because Bitmap.createBitmap throws IllegalArgumentException otherwise. A missing
     * background is replaced by white so the page is not transparent.
     */
    fun captureLayout(layout: RelativeLayout): Bitmap {
        val bmp = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        if (layout.background != null) {
            layout.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        layout.draw(canvas)
        return bmp
    }

    // The snapshot is shared with the UI-thread task through a reference holder
    fun captureCurrentPage(): Bitmap {
        val pageRef = Ref.ObjectRef<Bitmap>()
        pageRef.element = captureLayout(binding.parentLayout)
        // When called on the UI thread, runOnUiThread runs the task before returning, so the
        // result is whatever element holds after that task.
        runOnUiThread(RunnableDispatcher(4, this@MainTwoDaysAct, pageRef))
        return pageRef.element
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity, instead of going back to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
