package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.UpgradeUtil

/**
 * Object responsible for daily data update reporting for daily active user tracking.
 */
object DailyStatsReporter {

    /**
     * Sends the daily init stat at most once per day and stores the time of the report.
     */
    @JvmStatic
    @Synchronized
    fun reportDailyInit(context: Context?) {
        val configs = CalldoradoApplication.s(context).a.d()
        // configs.I holds the time of the last report. Any earlier day fails isToday, so the stat
        // is sent at most once per local calendar day. The method is synchronized, so two
        // concurrent calls cannot both pass this check.
        if (!DateUtils.isToday(configs.I)) {
            StatsReceiver.q(context, "daily_init_data", null)
            // The time is set after sending and persisted under "dauReportTimeStamp" so the next
            // check sees it.
            configs.I = System.currentTimeMillis()
            configs.p("dauReportTimeStamp", configs.I, true, false)

            UpgradeUtil.b(context, "dau_tutela_worker_tag")
        }
    }
}
