/*
 * Lists every row of the events table in a vertical RecyclerView through EventsAdapter, and shows
 * the imageView placeholder when the table is empty. onCreate applies the saved language before
 * inflating the layout. It then reads the whole table with a raw query into Event objects and
 * hands that list to the adapter once; nothing in this class reloads it afterwards.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActEventsBinding
import com.rallerel.weeklyplanner.model.Event
import com.rallerel.weeklyplanner.view.adapter.EventsAdapter
import java.util.Locale
import unnamed.ClickListener
import unnamed.StaticHelpers

class EventsAct : AppCompatActivity() {
    lateinit var binding: ActEventsBinding
    private lateinit var dbHandler: DBHandler
    private lateinit var allEvents: ArrayList<Event>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        // Language codes 1 to 9 map to locales, and any other value falls back to English, before
        // the layout is inflated so that its strings follow that locale.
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
        binding = ActEventsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dbHandler = DBHandler(this)

        allEvents = ArrayList()
        allEvents.clear()

        val db = dbHandler.readableDatabase
        // SELECT * is read by column position, so the Event fields depend on the table's column
        // order: column 0 as a long, column 4 as an int and the others as strings.
        val cursor = db.rawQuery("SELECT * FROM events", null)

        // on below line we are creating a new array list.
        val eventsArrayList: ArrayList<Event> = ArrayList()

        // moving our cursor to first position.
        if (cursor.moveToFirst()) {
            // moveToFirst returns false on an empty result, so this do-while runs only when there
            // is at least one row, and then once per row.
            do {
                // on below line we are adding the data from cursor to our array list.
                eventsArrayList.add(
                    Event(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7)
                    )
                )
            } while (cursor.moveToNext()) // moving our cursor to next.
        }
        // at last closing our cursor.
        cursor.close()

        allEvents = eventsArrayList
        // The placeholder image is hidden when at least one event exists and shown otherwise.
        if (allEvents.size > 0) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        // setHasFixedSize tells the RecyclerView that adapter content changes do not change its
        // own size, so it can skip a relayout on each change.
        binding.recyclerView.setHasFixedSize(true)
        val adapter = EventsAdapter(this, allEvents)

        binding.recyclerView.setAdapter(adapter)


        binding.imageBackBtn.setOnClickListener(ClickListener(this, 15))
    }
}
