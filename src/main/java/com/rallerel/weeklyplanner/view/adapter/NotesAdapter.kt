/*
 * Shows notes as rows of a long-form date and the note's text. Each bind splits the dot-separated
 * date into day, month and year, sets a Calendar to it with the month shifted to zero-based, and
 * formats it with full weekday and month names in the default locale.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.model.Note
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.StringUtils

class NotesAdapter(private val context: Context,
                   private val notes : ArrayList<Note>
): RecyclerView.Adapter<NotesAdapter.MyViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val note = notes[position]

        // Parsing data date
        val day = note.date.substringBefore(".").toInt()
        // Month is the text between the first and last dots; any non-number part makes toInt
        // throw.
        val month = note.date.substringBeforeLast(".").substringAfter(".").toInt()
        val year = note.date.substringAfterLast(".").toInt()

        // Get interested note date
        val interestedNoteDate = Calendar.getInstance()
        interestedNoteDate.set(year, month-1, day)

        val dateText = StringUtils.formatTime(interestedNoteDate, SimpleDateFormat("EEEE, dd MMMM yyyy"))
        holder.dateText.text = dateText
        // Html.fromHtml renders the stored markup, so tags in the description show as styling
        // rather than as text.
        val contentText = Html.fromHtml(note.description)
        holder.contentText.text = contentText
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.row_note ,parent , false)
        return MyViewHolder(v)
    }

    class MyViewHolder(itemView : View) :  RecyclerView.ViewHolder(itemView){

        val dateText : TextView = itemView.findViewById(R.id.date_text)
        val contentText : TextView = itemView.findViewById(R.id.content_text)

    }
}
