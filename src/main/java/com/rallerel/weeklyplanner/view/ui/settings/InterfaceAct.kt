/*
 * Shows an interface-settings screen with a live preview of the current week. onCreate applies the
 * language stored in the database, inflates the layout, calls loadSettings to copy values from
 * Helper into the int fields and controls, and only then attaches listeners. updateDates redraws
 * the preview from Helper rather than from the fields, so a change shows in the preview only once
 * Helper holds it and updateDates runs again. Most listeners are separate objects that get this
 * activity and an int code. Only the font seek bar is handled inline.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActInterfaceBinding
import com.rallerel.weeklyplanner.helper.Helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.StaticHelpers
import unnamed.InterfaceActClickHandler
import unnamed.SettingToggleListener

class InterfaceAct : AppCompatActivity() {

    companion object {
        const val NONE = 0
    }

    /**
     * Assigned in onCreate before loadSettings runs, so calling any method here earlier fails with
     * an uninitialized lateinit property.
     */
    lateinit var binding: ActInterfaceBinding

    /**
     * A value of 1 selects the first view style, and any other value selects the second.
     */
    var viewMode = 1

    var fontSize = 16

    /**
     * These flags count as on only when equal to 1, and any other value is treated as off.
     */
    var backgroundTransparent = 1
    var showHours = 1
    var timeFormat = 1
    var weekView = 1
    var startWeekFromSunday = 1
    var showWeekNumber = 1
    var showQuickActions = 1

    /**
     * загружаем ранее выбранные параметры настроек
     */
    fun loadSettings() {
        val db = DBHandler(this)
        // режим просмотра
        viewMode = Helper.selectedView
        // Shows exactly one of the two style marks, so a value of 0 or 3 falls to the second mark
        // just as 2 does.
        if (viewMode == 1) {
            binding.viewStyleOneMark.visibility = View.VISIBLE
            binding.viewStyleTwoMark.visibility = View.GONE
        } else {
            binding.viewStyleOneMark.visibility = View.GONE
            binding.viewStyleTwoMark.visibility = View.VISIBLE
        }

        // размер шрифта заметок
        fontSize = Helper.notesFontSize
        // The progress is set before the seek bar listener is attached, so loading does not write
        // the size back to preferences.
        binding.fontSizeSeekBar.progress = fontSize
        binding.notesPreview.textSize = fontSize.toFloat()

        backgroundTransparent = Helper.backgroundTransparent

        showHours = Helper.showHours
        timeFormat = Helper.timeFormat
        // The switches are checked before their listeners are attached in onCreate, so restoring
        // state fires no toggle handler.
        binding.transparentSwitch.isChecked = backgroundTransparent == 1
        binding.showHoursSwitch.isChecked = showHours == 1
        updateLeftIcon()

        startWeekFromSunday = Helper.startWeekFromSunday
        showWeekNumber = Helper.showWeekNumber
        showQuickActions = Helper.showQuickActions

        binding.weekStartSwitch.isChecked = startWeekFromSunday == 1
        binding.weekNumberSwitch.isChecked = showWeekNumber == 1
        binding.quickActionsSwitch.isChecked = showQuickActions == 1

        // отобразает последние обновленные значения в обоих режимах
        updateDates()
    }

    /**
     * обновляем отображаемые значения в зависимости от выбранных настроек
     */
    fun updateDates() {
        // Starts from the current moment, so the preview always shows the week that contains
        // today.
        val cl = Calendar.getInstance()

        // установить номер недели
        val weekNumber = cl.get(Calendar.WEEK_OF_YEAR)
        binding.weekNumberText.text = "$weekNumber"

        // Reads Helper rather than the startWeekFromSunday field, so the preview follows the
        // stored value.
        val startDay = if (Helper.startWeekFromSunday == 1) Calendar.SUNDAY else Calendar.MONDAY
        cl.firstDayOfWeek = startDay
        // Moves within the current week to its first day, which is Sunday or Monday depending on
        // the setting.
        cl.set(Calendar.DAY_OF_WEEK,startDay) // первый день недели
        val start = cl.timeInMillis
        // The second preview column is always the day after the start day.
        cl.add(Calendar.DAY_OF_WEEK, 1) // второй
        val middle = cl.timeInMillis
        // With a Sunday start, 1 + 6 gives Calendar.SATURDAY (7), which is the seventh day of that
        // week.
        cl.set(Calendar.DAY_OF_WEEK,startDay + 6) // крайний
        val last = cl.timeInMillis

        // The same three instants are formatted four ways: day number, short weekday, day with
        // month name, and full weekday.
        val format1 = SimpleDateFormat("dd")
        binding.firstDayNumber.text = format1.format(start)
        binding.secondDayNumber.text = format1.format(middle)
        binding.lastDayNumber.text = format1.format(last)

        val format2 = SimpleDateFormat("EEE")
        binding.firstDayShortName.text = format2.format(start)
        binding.secondDayShortName.text = format2.format(middle)
        binding.lastDayShortName.text = format2.format(last)

        val format3 = SimpleDateFormat("dd MMMM")
        binding.firstDayDate.text = format3.format(start)
        binding.secondDayDate.text = format3.format(middle)
        binding.lastDayDate.text = format3.format(last)

        val format4 = SimpleDateFormat("EEEE")
        binding.firstDayName.text = format4.format(start)
        binding.secondDayName.text = format4.format(middle)
        binding.lastDayName.text = format4.format(last)

        // The third column shows only when weekView in Helper is 1, and any other value hides it.
        if (Helper.weekView == 1) {
            binding.lastDayColumn.visibility = View.VISIBLE
        } else { binding.lastDayColumn.visibility = View.GONE }

        // Each day has two header variants, and exactly one set is visible, chosen by the stored
        // view style.
        if (Helper.selectedView == 1) {
            // установить отображаемые заголовки столбцов
            binding.firstDayHeaderOne.visibility = View.VISIBLE
            binding.secondDayHeaderOne.visibility = View.VISIBLE
            binding.lastDayHeaderOne.visibility = View.VISIBLE
            binding.firstDayHeaderTwo.visibility = View.GONE
            binding.secondDayHeaderTwo.visibility = View.GONE
            binding.lastDayHeaderTwo.visibility = View.GONE
        } else {
            binding.firstDayHeaderOne.visibility = View.GONE
            binding.secondDayHeaderOne.visibility = View.GONE
            binding.lastDayHeaderOne.visibility = View.GONE
            binding.firstDayHeaderTwo.visibility = View.VISIBLE
            binding.secondDayHeaderTwo.visibility = View.VISIBLE
            binding.lastDayHeaderTwo.visibility = View.VISIBLE
        }

        // установить текущий цвет темы
        when (Helper.selectedTheme) {
            1 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            2 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            3 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            4 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            5 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            6 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            7 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            8 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            9 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
            10 -> binding.themeColorLayout.setBackgroundResource(R.drawable.bg_theme_color)
        }

        // Selects the transparent or the opaque card background for all three preview days
        // together.
        if (Helper.backgroundTransparent == 1) {
            binding.firstDayCard.setBackgroundResource(R.drawable.bg_day_card_transparent)
            binding.secondDayCard.setBackgroundResource(R.drawable.bg_day_card_transparent)
            binding.lastDayCard.setBackgroundResource(R.drawable.bg_day_card_transparent)
        } else {
            binding.firstDayCard.setBackgroundResource(R.drawable.bg_day_card)
            binding.secondDayCard.setBackgroundResource(R.drawable.bg_day_card)
            binding.lastDayCard.setBackgroundResource(R.drawable.bg_day_card)
        }

        if (Helper.showWeekNumber == 1) {
            binding.weekNumberLayout.visibility = View.VISIBLE
        } else { binding.weekNumberLayout.visibility = View.GONE }
    }

    /**
     * изменяем вид левой группы иконок
     */
    fun updateLeftIcon() {
        // Both marks are reset first so that at most one stays selected. A timeFormat other than 1
        // or 2 leaves both unselected.
        binding.timeFormatOneMark.setImageResource(R.drawable.ic_mark_unselected)
        binding.timeFormatTwoMark.setImageResource(R.drawable.ic_mark_unselected)
        when (timeFormat) {
            1 -> {
                binding.timeFormatOneMark.setImageResource(R.drawable.ic_mark_selected)
            }
            2 -> {
                binding.timeFormatTwoMark.setImageResource(R.drawable.ic_mark_selected)
            }
        }
    }

    /**
     * изменяем вид правой группы иконок
     */
    fun updateRightIcon() {
        // Same reset-then-mark pattern as updateLeftIcon, driven by the weekView field. A value
        // other than 1 or 2 leaves neither mark selected.
        binding.weekViewOneMark.setImageResource(R.drawable.ic_mark_unselected)
        binding.weekViewTwoMark.setImageResource(R.drawable.ic_mark_unselected)
        when (weekView) {
            1 -> {
                binding.weekViewOneMark.setImageResource(R.drawable.ic_mark_selected)
            }
            2 -> {
                binding.weekViewTwoMark.setImageResource(R.drawable.ic_mark_selected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = DBHandler(this)
        // выбранный в настройках язык
        val appLocal = when (db.getSettingState("language")) {
            1 -> "en"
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

        // The configuration is applied before the layout is inflated, so resources loaded during
        // inflation use the chosen language.
        val config = StaticHelpers.createLocaleConfig(Locale(appLocal))
        resources.updateConfiguration(config, resources.displayMetrics)

        binding = ActInterfaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before any listener is set, so filling the controls triggers no save or toggle
        // callbacks.
        loadSettings()

        binding.resetLayout.setOnClickListener(null)
        binding.timeFormatLayout.setOnClickListener(null)
        binding.weekViewLayout.setOnClickListener(null)

        // Each handler receives this activity and an int code. The code values are shared among
        // the handlers below and are defined outside this class.
        binding.templateOne.setOnClickListener(InterfaceActClickHandler(this, 0))
        binding.templateTwo.setOnClickListener(InterfaceActClickHandler(this, 8))
        binding.fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // This runs on every progress change while dragging, so each intermediate size
                    // is saved, not only the final one.
                    fontSize = progress
                    // сохранить выбранный размер в SharedPreferences
                    val prefs = getSharedPreferences("my_prefs", MODE_PRIVATE)
                    // Stored under the "my_prefs" file with key "notesFontSize". apply() queues
                    // the write and returns without waiting for it to reach storage.
                    prefs.edit().putInt("notesFontSize", fontSize).apply()
                    // Helper is updated as well, so the next loadSettings or other readers in the
                    // process get the new size without rereading preferences.
                    Helper.notesFontSize = fontSize
                    val finalFontSize = fontSize.toFloat()

                    binding.notesPreview.textSize = finalFontSize
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        binding.resetRow.setOnClickListener(InterfaceActClickHandler(this, 10))
        binding.resetConfirm.setOnClickListener(InterfaceActClickHandler(this, 11))
        binding.resetCancel.setOnClickListener(InterfaceActClickHandler(this, 12))

        // Switch listeners use codes 0 to 4, a numbering separate from the click handler codes.
        binding.transparentSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 3))
        binding.showHoursSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 4))
        binding.timeFormatRow.setOnClickListener(InterfaceActClickHandler(this, 13))
        binding.timeFormatOneMark.setOnClickListener(InterfaceActClickHandler(this, 14))
        binding.timeFormatTwoMark.setOnClickListener(InterfaceActClickHandler(this, 15))
        binding.timeFormatSave.setOnClickListener(InterfaceActClickHandler(this, 1))
        binding.timeFormatCancel.setOnClickListener(InterfaceActClickHandler(this, 2))
        binding.weekViewRow.setOnClickListener(InterfaceActClickHandler(this, 3))

        binding.weekViewOneMark.setOnClickListener(InterfaceActClickHandler(this, 4))
        binding.weekViewTwoMark.setOnClickListener(InterfaceActClickHandler(this, 5))
        binding.weekViewSave.setOnClickListener(InterfaceActClickHandler(this, 6))
        binding.weekViewCancel.setOnClickListener(InterfaceActClickHandler(this, 7))

        binding.weekStartSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 0))

        binding.weekNumberSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 1))

        binding.quickActionsSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 2))

        binding.backButton.setOnClickListener(InterfaceActClickHandler(this, 9))
    }
}
