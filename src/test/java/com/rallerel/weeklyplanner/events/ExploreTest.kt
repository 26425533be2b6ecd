package com.rallerel.weeklyplanner.events

import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import java.util.concurrent.Executor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun explore() {
        TestSupport.resetStatics()
        val t0 = System.currentTimeMillis(); val u0 = SystemClock.uptimeMillis()
        TestSupport.idle(3_600_000)
        println("EXPLORE clock: wall +" + (System.currentTimeMillis() - t0) + " uptime +" + (SystemClock.uptimeMillis() - u0))
        println("EXPLORE wm initialised: " + runCatching { WorkManager.getInstance(TestSupport.app) }.exceptionOrNull())
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(TestSupport.app, config, WorkManagerTaskExecutor(direct), true))
        val act = TestSupport.start(AddEventAct::class.java)
        println("EXPLORE labels: " + act.binding.startDateText.text + " | " + act.binding.startTimeText.text + " | " + act.binding.reminderText.text)
    }
}
