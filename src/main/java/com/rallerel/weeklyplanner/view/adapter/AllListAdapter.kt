/*
 * Lists exported files as rows with a type icon, name, selection marker and option button.
 * Selection lives in the caller-owned selectedFiles list, which the adapter mutates directly and
 * reports through onSelectionChanged. selectionMode switches row taps from opening a file to
 * toggling its selection and shows the checkboxes.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdb.NoteDao
import com.rallerel.weeklyplanner.utils.OnSingleClickListener
import com.rallerel.weeklyplanner.utils.ResizeHelper
import java.io.File

class AllListAdapter(
    val context: Context,
    private val files: List<File>, val selectedFiles: MutableList<File>,
    val onItemClick: (File) -> Unit,
    val onSelectionChanged: () -> Unit,
    val onOptionClick: (file: File, position: Int) -> Unit,
    val onItemLongClick: (file: File, position: Int) -> Unit
) : RecyclerView.Adapter<AllListAdapter.PdfViewHolder>() {

    private var noteDao: NoteDao? = null
    /**
     * Setting this does not redraw rows by itself, so the caller must notify the adapter after
     * changing it.
     */
    var selectionMode = false

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: PdfViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val file = files[position]

        ResizeHelper.readScreenSize(context)
        ResizeHelper.scaleLayout(context, holder.templateLayout, 320, 360)
        ResizeHelper.applyScreenMargins(context, holder.templateLayout)

        holder.itemView.setOnClickListener { onItemClick(file) }

        // Thumbnail icon by file type
        if (file.name.endsWith(".pdf")) {
            // Suffix matching is case-sensitive, e.g. a name ending .PDF gets none of these icons.
            Glide.with(context)
                .load(R.drawable.ic_export_pdf).into(holder.thumbnail)
        } else if (file.name.endsWith(".csv")) {
            Glide.with(context)
                .load(R.drawable.ic_export_csv).into(holder.thumbnail)
        } else if (file.name.endsWith(".png")) {
            Glide.with(context)
                .load(R.drawable.ic_export_image).into(holder.thumbnail)
        }

        //selection icon change
        if (selectedFiles.contains(file))
            // Membership uses File equality, which compares paths, so a different File object for
            // the same path still counts as selected.
            holder.selectButton.setImageResource(R.drawable.ic_selected)
        else
            holder.selectButton.setImageResource(R.drawable.ic_select)

        // INVISIBLE rather than GONE keeps the checkbox's space, so rows don't shift when
        // selection mode toggles.
        holder.checkbox.visibility = if (selectionMode) View.VISIBLE else View.INVISIBLE
        holder.checkbox.isChecked = selectedFiles.contains(file)

        //Click item of PDF file
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            // In selection mode a tap flips membership and redraws every row; otherwise it opens
            // the file.
            override fun onSingleClick() {
                if (selectionMode) {
                    if (selectedFiles.contains(file))
                        selectedFiles.remove(file)
                    else
                        selectedFiles.add(file)

                    onSelectionChanged()
                    notifyDataSetChanged()
                } else {
                    onItemClick(file)
                }
            }
        })

        //Long Click item of PDF file
        holder.itemView.setOnLongClickListener {
            // Passes the index of the first equal file in the list, not the bound position.
            onItemLongClick(file, files.indexOf(file))
            true
        }

        holder.fileName.text = file.name

        //Select Unselect button
        holder.selectButton.setOnClickListener {
            // The select button toggles membership even outside selection mode, and redraws only
            // this row.
            if (selectedFiles.contains(file))
                selectedFiles.remove(file)
            else
                selectedFiles.add(file)

            onSelectionChanged()
            notifyItemChanged(position)
        }

        //option button
        holder.optionButton.setOnClickListener {
            onOptionClick(file, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_picture, parent, false)
        // Fetched again for every new holder from the AppDatabase instance.
        noteDao = AppDatabase.getInstance(context).getNoteDao()
        return PdfViewHolder(itemView)
    }

    /**
     * Holds the row's views, looked up once per inflated layout so binding doesn't search again.
     */
    class PdfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.ivImage)
        val optionButton: ImageView = itemView.findViewById(R.id.ivOption)
        val selectButton: ImageView = itemView.findViewById(R.id.ivSelect)
        val fileName: TextView = itemView.findViewById(R.id.tvFileName)
        val templateLayout: LinearLayout = itemView.findViewById(R.id.layoutTemplate)
        val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
