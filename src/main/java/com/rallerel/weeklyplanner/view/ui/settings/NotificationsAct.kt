/*
 * Shows only the notifications whose scheduled time is still ahead, in a vertical RecyclerView
 * through NotificationsAdapter. onCreate applies the saved language, inflates the layout and reads
 * every row of the notifications table into CustomNotification objects. It then keeps those whose
 * parsed time is later than the current clock and passes that filtered list to the adapter. The
 * imageView placeholder appears when no future notification remains.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActNotificationsBinding
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.view.adapter.NotificationsAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ClickListener
import unnamed.StaticHelpers

class NotificationsAct : AppCompatActivity() {
    lateinit var binding: ActNotificationsBinding
    private lateinit var dbHandler: DBHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        // Language codes 1 to 9 map to locales, and any other value falls back to English; this is
        // applied before inflation so the layout's strings follow it.
        val language = dbHandler.getSettingState("language")
        // Create Locale based on language code
        val locale = when (language) {
            1 -> Locale("en")
            2 -> Locale("ru")
            3 -> Locale("es")
            4 -> Locale("fr")
            5 -> Locale("zh")
            6 -> Locale("pt")
            7 -> Locale("de")
            8 -> Locale("ja")
            9 -> Locale("ar")
            else -> Locale("en")
        }
        val conf = StaticHelpers.createLocaleConfig(locale)
        resources.updateConfiguration(conf, resources.displayMetrics)

        binding = ActNotificationsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setHasFixedSize(true)
        val notificationsArr = ArrayList<CustomNotification>()
        val db = dbHandler.readableDatabase
        // Columns are read by position and not in order: the constructor gets column 0 as a long,
        // columns 2 and 3 as strings, column 1 as a long, then column 4 as a string.
        val cursor = db.rawQuery("SELECT * FROM notifications", null)
        // on below line we are creating a new array list.
        val notifications: ArrayList<CustomNotification> = ArrayList()

        // moving our cursor to first position.
        if (cursor.moveToFirst()) {
            // moveToFirst returns false on an empty result, so the loop body runs once per row and
            // never for an empty table.
            do {
                // on below line we are adding the data from cursor to our array list.
                notifications.add(
                    CustomNotification(
                        cursor.getLong(0),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getLong(1),
                        cursor.getString(4)
                    )
                )
            } while (cursor.moveToNext()) // moving our cursor to next.
        }
        // at last closing our cursor.
        cursor.close()

        // Keep only notifications scheduled in the future
        for (notification in notifications) {
            // Stored times are text in the dd.MM.yyyy HH:mm pattern, day first with a 24-hour
            // clock, and are parsed to epoch milliseconds.
            val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
            val date = sdf.parse(notification.notificationTime)
            // A null parse result becomes 0, the epoch start, which is always earlier than the
            // current clock, so that notification is filtered out.
            val notificationTime = date?.time ?: 0L
            // The clock is read again for each notification, so the cutoff advances slightly
            // during the loop.
            val currentTime = System.currentTimeMillis()

            Log.e("DDD", "sel time: " + notificationTime + "   current time " + currentTime)

            // A negative difference means the time is strictly later than now. A notification at
            // 1,000,000 ms checked at 999,000 ms gives -1,000 and is kept, while one at exactly
            // the current millisecond is dropped.
            if (currentTime - notificationTime < 0) {
                notificationsArr.add(notification)
            }
        }


        // The placeholder follows the filtered list, so it shows even when the table still holds
        // notifications that are already in the past.
        if (notificationsArr.size > 0) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }

        // The adapter receives only the future notifications, not the full query result.
        val adapter = NotificationsAdapter(this, notificationsArr)

        binding.recyclerView.setAdapter(adapter)


        binding.imageBackBtn.setOnClickListener(ClickListener(this, 16))
    }
}
