/*
 * Lists PDF files as preview tiles. onBindViewHolder renders the first page of each file into a
 * bitmap, hands the bitmap to Glide for display, sizes the tile through ResizeHelper and wires the
 * three callbacks passed to the constructor. Row clicks, long clicks and option taps report the
 * bound File back to the owner, which decides what to do with it. onCreateViewHolder also fills
 * noteDao from AppDatabase, so noteDao can only be read after at least one holder has been
 * created.
 */
package com.rallerel.weeklyplanner.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdb.NoteDao
import com.rallerel.weeklyplanner.utils.ResizeHelper

import java.io.File
import java.io.IOException

class PdfListAdapter(val context: Context, private val items: ArrayList<File>,
                     val onItemClick: (File) -> Unit,
                     val onOptionClick: (File, Int) -> Unit,
                     private val onItemLongClick: (File) -> Unit): RecyclerView.Adapter<PdfListAdapter.PdfViewHolder>() {

    lateinit var noteDao: NoteDao

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val file = items[position]
        val imageView = holder.imageView;

        // These are nullable vars declared outside the try so the finally block can close
        // whichever of them opened before a failure.
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
            fileDescriptor  = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor )
            page = renderer.openPage(0)

            //create bitmap of the first page
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            // The bitmap takes the page size reported by PdfRenderer. For example, a 595 x 842
            // page gives a 595 x 842 ARGB_8888 bitmap at four bytes per pixel, about 2 MB.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            //display the first page in template
            Glide.with(context)
                .load(bitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView)

        }catch (e: IOException) {
            // A file that fails to open is logged and its row cleared of a recycled preview.
            // Sizing and click handlers below are still applied to the row.
            e.printStackTrace()
            Glide.with(context).clear(imageView)
        } finally {
            // They are closed in reverse order of opening: page, then renderer, then descriptor.
            // The null checks skip anything that never opened because an earlier step threw.
            page?.close()
            renderer?.close()
            fileDescriptor?.close()
        }

        ResizeHelper.readScreenSize(context)
        holder.templateLayout.let {
            ResizeHelper.scaleLayout(context, it, 500, 750)
            ResizeHelper.applyScreenMargins(context, it)
        }

        holder.itemView.setOnClickListener { onItemClick(file) }
        // Returning true marks the long click as consumed, so the plain click listener does not
        // also fire.
        holder.itemView.setOnLongClickListener { onItemLongClick(file); true }
        holder.optionView.setOnClickListener {onOptionClick(file, position)}
    }

    class PdfViewHolder(view: View): RecyclerView.ViewHolder(view){
        val imageView = view.findViewById<ImageView>(R.id.ivImage);
        val templateLayout = view.findViewById<RelativeLayout>(R.id.layoutTemplate);
        val optionView = view.findViewById<ImageView>(R.id.ivOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layout_pdf, parent, false)
        noteDao = AppDatabase.getInstance(context).getNoteDao()
        return PdfViewHolder(view)
    }

}
