/*
 * Background job that, when run, only writes a debug log line and reports success; it posts no
 * alarm or notification itself.
 */
package com.rallerel.weeklyplanner.alarm

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class AlarmWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Логика для сработки будильника
        Log.d("AlarmWorker", "Alarm triggered!")
        return Result.success()
    }
}
