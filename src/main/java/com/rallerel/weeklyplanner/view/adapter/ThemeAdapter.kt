/*
 * Shows a row of theme images, each an Int drawable resource id from themes. It marks the current
 * choice by showing item_theme_layout only on the row that matches Helper.selectedTheme. Taps are
 * passed as positions to the OnRVItemClickListener. The adapter never changes the selection
 * itself, so the owner must update Helper.selectedTheme and rebind rows for the mark to move.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.OnRVItemClickListener

class ThemeAdapter(
    private val context: Context,
    private val themes: ArrayList<Int>,
    private val listener: OnRVItemClickListener,
) :
    RecyclerView.Adapter<ThemeAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.apply {

            // Helper.selectedTheme counts from one while positions count from zero, so a
            // selectedTheme of 3 marks position 2. Both branches set visibility, so a recycled row
            // never keeps an old mark.
            if (position == Helper.selectedTheme - 1) {
                themeLayout.visibility = View.VISIBLE
            } else themeLayout.visibility = View.GONE
            themes[position].apply {
                imageView.setImageResource(this)
                imageView.setOnClickListener {
                    listener.onItemClick(
                        position
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val inflatedView = inflater.inflate(R.layout.item_layout_theme, parent, false)
        return MyViewHolder(inflatedView)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.item_theme_image_view)
        val themeLayout: LinearLayout = view.findViewById(R.id.item_theme_layout)
    }

}
