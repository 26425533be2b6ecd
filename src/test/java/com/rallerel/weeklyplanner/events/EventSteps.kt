package com.rallerel.weeklyplanner.events

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.alarm.ReminderWorker
import com.rallerel.weeklyplanner.utils.notifications.NotificationReceiver
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import java.util.Calendar
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Steps of the event tests: WorkManager on this test's app, and the user's steps on AddEventAct. */
object EventSteps {
    /**
     * A fresh WorkManager for this test's app that runs its tasks at once, set up as WorkManager's own test
     * helper does: Robolectric runs no manifest provider by itself, and WorkManager's statics outlive a test.
     */
    fun useTestWorkManager() {
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(TestSupport.app, config, WorkManagerTaskExecutor(direct), true))
    }

    fun grantNotifications() = shadowOf(TestSupport.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Opens the screen and types the texts. */
    fun openForm(title: String, description: String, note: String = ""): AddEventAct =
        TestSupport.start(AddEventAct::class.java).apply {
            binding.titleEdit.setText(title)
            binding.descriptionEdit.setText(description)
            binding.noteEdit.setText(note)
        }

    /** Picks the start date and start time of [at] in the screen's dialogs. */
    fun pickStart(act: AddEventAct, at: Calendar) {
        val dateDialog = open(act, act.binding.startDateLayout) as DatePickerDialog
        dateDialog.updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
        confirm(dateDialog)
        pickTime(act, act.binding.startTimeLayout, at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
    }

    fun pickTime(act: AddEventAct, layout: View, hour: Int, minute: Int) {
        val dialog = open(act, layout) as TimePickerDialog
        dialog.updateTime(hour, minute)
        confirm(dialog)
    }

    fun save(act: AddEventAct) {
        act.binding.saveButton.performClick()
        TestSupport.idle()
    }

    /** Now plus [minutes], to the minute (the pickers have no seconds). */
    fun minutesAhead(minutes: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.MINUTE, minutes); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    fun daysAhead(days: Int, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    fun reminderWork(): WorkInfo =
        WorkManager.getInstance(TestSupport.app).getWorkInfosByTag(ReminderWorker::class.java.name).get().single()

    /** Runs the reminder work as WorkManager does once its delay is met, and waits until it has finished. */
    fun runReminderWork(): WorkInfo {
        val id = reminderWork().id
        WorkManagerImpl.getInstance(TestSupport.app).startWork(id.toString())
        val manager = WorkManager.getInstance(TestSupport.app)
        repeat(200) {
            TestSupport.idle()
            val info = manager.getWorkInfoById(id).get()
            if (info.state.isFinished) return info
            Thread.sleep(50)
        }
        error("the reminder work did not finish")
    }

    /** The initial delay WorkManager holds for the reminder work. */
    fun reminderDelay(): Long = WorkManagerImpl.getInstance(TestSupport.app).workDatabase.workSpecDao()
        .getWorkSpec(reminderWork().id.toString())!!.initialDelay

    /** The alarm Helper.scheduleNotification set for NotificationReceiver. */
    fun receiverAlarm(): ShadowAlarmManager.ScheduledAlarm =
        shadowOf(TestSupport.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single {
            it.operation?.let { op -> shadowOf(op).savedIntent.component?.className } == NotificationReceiver::class.java.name
        }

    private fun open(act: AddEventAct, layout: View): Dialog {
        layout.performClick()
        TestSupport.idle()
        return act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
    }

    private fun confirm(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
    }
}
