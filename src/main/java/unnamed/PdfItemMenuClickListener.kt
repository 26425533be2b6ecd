/*
 * Handles a click on a PDF list item according to mode. Mode 0 passes the file and position to
 * AllListAdapter.onItemLongClick, mode 1 shows files_menu for an AllListAdapter, and any other
 * mode shows pdf_list_menu for a PdfListAdapter. Menu choices go to a PdfShareMenuListener built
 * with the same file and position.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.adapter.AllListAdapter
import com.rallerel.weeklyplanner.view.adapter.PdfListAdapter
import java.io.File

class PdfItemMenuClickListener(private val adapter: RecyclerView.Adapter<*>, private val pdfFile: File, private val position: Int, private val mode :Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless adapter is an AllListAdapter, so mode
                // must match the adapter passed in.
                val listAdapter = adapter as AllListAdapter
                listAdapter.onItemLongClick(pdfFile, position)
                return
            }
            1 -> {
                val listAdapter = adapter as AllListAdapter
                // The ContextThemeWrapper applies MyPopupMenu to the popup only, leaving the
                // adapter's context unchanged.
                val popupMenu = PopupMenu(ContextThemeWrapper(listAdapter.context, R.style.MyPopupMenu), view)
                popupMenu.menuInflater.inflate(R.menu.files_menu, popupMenu.menu)
                // The last argument is 0 here and 1 in the PdfListAdapter branch.
                popupMenu.setOnMenuItemClickListener(PdfShareMenuListener(listAdapter, pdfFile, position, 0))
                popupMenu.show()
                return
            }
            else -> {
                val pdfListAdapter = adapter as PdfListAdapter
                val popupMenu = PopupMenu(ContextThemeWrapper(pdfListAdapter.context, R.style.MyPopupMenu), view)
                popupMenu.menuInflater.inflate(R.menu.pdf_list_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PdfShareMenuListener(pdfListAdapter, pdfFile, position, 1))
                popupMenu.show()
                return
            }
        }
    }

}
