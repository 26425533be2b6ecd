package com.rallerel.weeklyplanner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the screen tests: start screens as the system does, answer permission prompts. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Clears what outlives one test in static fields: the Room singletons, a pending Dexter request and
     * FileProvider's cached roots (they point at the first test's files folder).
     */
    fun resetStatics() {
        for (type in listOf(AppDatabase::class.java, DbaDatabase::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Idles the main looper until the background work it waits on (Room, file exports) makes the condition true. */
    fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            idle(100)
            if (condition()) return
            Thread.sleep(30)
        }
        error("condition not met")
    }

    /** The planner record Home and the templates keep for a saved file. */
    fun record(path: String): NoteItem? = runBlocking { DbaDatabase.getInstance(app).getDbaDao().getItemByPath(path) }

    /** Starts the activity the last one started, as the system would. */
    fun followStarted(): Activity {
        val intent = nextStarted() ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Answers the permission prompt of the Dexter request in flight: grants or denies all it asks. */
    fun answerPermissions(grant: Boolean) {
        val dexter = followStarted() as DexterActivity
        val request = shadowOf(dexter).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        nextStarted()
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle(1000)
    }
}
