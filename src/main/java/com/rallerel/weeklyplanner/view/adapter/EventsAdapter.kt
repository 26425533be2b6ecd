/*
 * Shows events as rows with title, day of month, short weekday and a time range. Each bind parses
 * the event's dot-separated date and colon-separated times, builds Calendar values from them and
 * formats each with SimpleDateFormat in the default locale. A row keeps the all-day label only for
 * a 00:00 to 23:59 span.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.model.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.StringUtils

class EventsAdapter(private val context: Context, private val events: ArrayList<Event>) :
    RecyclerView.Adapter<EventsAdapter.MyViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        val event = events[position]

        // Parsing data date
        val day = event.date.substringBefore(".").toInt()
        // Day is the text before the first dot, month between the first and last dots, year after
        // the last; any non-number part makes toInt throw.
        val month = event.date.substringBeforeLast(".").substringAfter(".").toInt()
        val year = event.date.substringAfterLast(".").toInt()

        // Get interested event date
        val interestedNoteDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 is passed as 2; the time of day stays at now,
        // which the dd and EEE formats ignore.
        interestedNoteDate.set(year, month - 1, day)


        holder.eventTitle.text = event.title
        holder.dayText.text = StringUtils.formatTime(
            interestedNoteDate,
            SimpleDateFormat("dd")
        )

        holder.weekdayText.text = StringUtils.formatTime(
            interestedNoteDate,
            SimpleDateFormat("EEE")
        )

        // All-day is the default. Times replace it unless the start is 00:00 and the end is 23:59.
        holder.timeText.text = context.getString(R.string.all_day)

        // Get start and end times for the event
        val startHour = event.startTime.substringBefore(":").toInt()
        // startTime and endTime are hour:minute text, e.g. 9:05 gives hour 9 and minute 5.
        val startMinute = event.startTime.substringAfter(":").toInt()
        val endHour = event.endTime.substringBefore(":").toInt()
        val endMinute = event.endTime.substringAfter(":").toInt()

        // set the start and end times for the event
        val eventStartTime = Calendar.getInstance()
        // Only hour and minute are set on today's Calendar; other fields keep current values and
        // don't appear in HH:mm output.
        eventStartTime.set(Calendar.HOUR_OF_DAY, startHour)
        eventStartTime.set(Calendar.MINUTE, startMinute)

        val eventEndTime = Calendar.getInstance()
        eventEndTime.set(Calendar.HOUR_OF_DAY, endHour)
        eventEndTime.set(Calendar.MINUTE, endMinute)


        // E.g. 09:30 and 10:15 fail the all-day test, so the row shows "09:30  -  10:15"; 00:00
        // with 23:59 keeps the label.
        if (SimpleDateFormat("HH:mm").format(eventStartTime.timeInMillis) != "00:00" || SimpleDateFormat(
                "HH:mm"
            ).format(eventEndTime.timeInMillis) != "23:59"
        ) {
            holder.timeText.text =
                StringUtils.formatTime(
                    eventStartTime,
                    SimpleDateFormat("HH:mm")
                ) + "  -  " + StringUtils.formatTime(
                    eventEndTime,
                    SimpleDateFormat("HH:mm")
                )
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.row_event ,parent , false)
        return MyViewHolder(v)
    }

    class MyViewHolder(itemView : View) :  RecyclerView.ViewHolder(itemView){
        val dayText : TextView = itemView.findViewById(R.id.day_text)
        val weekdayText : TextView = itemView.findViewById(R.id.weekday_text)
        val eventTitle : TextView = itemView.findViewById(R.id.event_title)
        val timeText : TextView = itemView.findViewById(R.id.time_text)
    }
}
