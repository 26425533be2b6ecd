/*
 * Handles the popup menu for a PDF row in either of two adapters. Source 0 treats adapter as an
 * AllListAdapter, and any other value treats it as a PdfListAdapter. Both branches then act the
 * same way. The share item sends the file through a chooser using a FileProvider URI, and the
 * option item hands the file and position back to the adapter's onOptionClick. Every path returns
 * true, so every click is reported as handled.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.adapter.AllListAdapter
import com.rallerel.weeklyplanner.view.adapter.PdfListAdapter
import java.io.File

/**
 * pdfFile is the file that is shared or handed on. position is passed to onOptionClick unchanged.
 */
class PdfShareMenuListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val pdfFile: File,
    private val position: Int,
    private val source: Int,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // itemId is null when item is null. In that case no check matches and the method just
        // returns true.
        val itemId = item?.itemId
        when (source) {
            0 -> {
                val list = adapter as AllListAdapter
                if (itemId != null && itemId == R.id.menu_share) {
                    val context = list.context
                    try {
                        // The authority is the package name plus .provider. getUriForFile throws
                        // if no provider matches that authority or the file lies outside its
                        // configured paths, and the catch below handles that.
                        val uri = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".provider",
                            pdfFile
                        )
                        // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read
                        // the content URI without storage permission.
                        context.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("application/pdf")
                                    .putExtra(Intent.EXTRA_STREAM, uri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                "Share PDF using"
                            )
                        )
                        return true
                    } catch (e: Exception) {
                        // A failed share is only printed. True is still returned, so the menu
                        // treats the click as handled.
                        e.printStackTrace()
                        return true
                    }
                }
                // A share click returns early, so this check is reached only for other items.
                if (itemId != null && itemId == R.id.menu_option) {
                    list.onOptionClick.invoke(pdfFile, position)
                }
            }

            else -> {
                // Same steps as the branch above, but the adapter must be a PdfListAdapter, or the
                // cast throws ClassCastException.
                val list = adapter as PdfListAdapter
                if (itemId != null && itemId == R.id.menu_share) {
                    val context = list.context
                    try {
                        val uri = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".provider",
                            pdfFile
                        )
                        context.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("application/pdf")
                                    .putExtra(Intent.EXTRA_STREAM, uri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                "Share PDF using"
                            )
                        )
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }
                }
                if (itemId != null && itemId == R.id.menu_option) {
                    list.onOptionClick.invoke(pdfFile, position)
                }
            }
        }
        // Reached for menu_option, for unknown items and for a null item.
        return true
    }
}
