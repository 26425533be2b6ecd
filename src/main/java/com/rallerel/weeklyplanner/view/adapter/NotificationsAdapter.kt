/*
 * Shows a list of CustomNotification items in a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder, MyViewHolder looks up its four text views once, and onBindViewHolder copies a
 * notification's title, description and time into them. The adapter reads the list passed to it
 * directly, so whoever owns the list must notify the adapter after changing it.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.model.CustomNotification

class NotificationsAdapter(private val context: Context,
                           private val items: ArrayList<CustomNotification>) : RecyclerView.Adapter<NotificationsAdapter.MyViewHolder>() {

     class MyViewHolder(view : View) : RecyclerView.ViewHolder(view) {

         val titleView = view.findViewById<TextView>(R.id.item_cross_promotion_app_title)
         val messageView = view.findViewById<TextView>(R.id.item_notification_message)
         val timeView = view.findViewById<TextView>(R.id.item_notification_time)
         val labelView = view.findViewById<TextView>(R.id.notification_label)

     }

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.apply {
            titleView.text = items[position].title
            messageView.text = items[position].description
            timeView.text = items[position].notificationTime
            // The label is the same for every row: the activity_name string followed by " : ". It
            // is rebuilt on each bind.
            labelView.text = context.getString(R.string.activity_name) + " : "
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater : LayoutInflater = LayoutInflater.from(context)
        val inflatedView = inflater.inflate(R.layout.item_layout_notification , parent, false)

        return MyViewHolder(inflatedView)
    }
}
