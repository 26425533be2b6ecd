/*
 * Routes popup menu clicks to one of six activity types, chosen by kind. Values 0 and 1 open the
 * add-event or settings screen, 2 to 4 pass the item to the matching template activity's own
 * handler, and any other value serves the fourth template's export items. Each branch casts
 * activity to the type its kind implies, so a mismatched pair given to the constructor throws
 * ClassCastException. For the fourth template it either builds a CSV of seven day rows plus a
 * notes row from the binding's text fields and writes it to a PdfTemplate folder, or saves an
 * image of one layout.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.utils.PdfUtils
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template4Activity
import java.io.File
import java.io.FileOutputStream

/**
 * kind is fixed at construction, so one handler instance serves only one activity type.
 */
class PopupMenuHandler(val activity: AppCompatActivity, val kind : Int) :
    PopupMenu.OnMenuItemClickListener {


    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (kind) {
            0 -> {

                (activity as MainFullWeekAct).apply {

                    // A null item, or an id other than the two listed, does nothing and still
                    // returns true.
                    when (item?.itemId) {
                        R.id.menuAdd -> {
                            startActivity(Intent(this@apply, AddEventAct::class.java))
                        }

                        R.id.menuSetting -> {
                            startActivity(Intent(this@apply, SettingsAct::class.java))
                        }

                    }
                }

            }

            1 -> {

                (activity as MainTwoDaysAct).apply {

                    when (item?.itemId) {
                        R.id.menuAdd -> {
                            startActivity(Intent(this@apply, AddEventAct::class.java))
                        }

                        R.id.menuSetting -> {
                            startActivity(Intent(this@apply, SettingsAct::class.java))
                        }
                    }

                }

            }

            2 -> {

                // templates

                (activity as Template1Activity).apply {


                    // Template activities 1 to 3 handle their menu through their own functions.
                    // The result here is still true.
                    Template1Activity.handleMenuItem(this,item)
                }

            }

            3 -> {

                (activity as Template2Activity).apply {


                    // Template2Activity's method receives the item, and its return value is
                    // discarded.
                    onToolbarItemSelected(item)
                }

            }

            4 -> {

                (activity as Template3Activity).apply {


                    onMenuItemClick(item)
                }


            }

            else -> {

                (activity as Template4Activity).apply{


                    // Only the four ids below act; any other id, or a null item, falls straight
                    // through to return true.
                    when (item?.itemId) {

                        // The share item and the save item differ only in the flag passed to
                        // saveOrSharePdf.
                        R.id.menuPdfShare -> {
                            saveOrSharePdf(true)
                        }
                        R.id.menuPdfSave -> {
                            saveOrSharePdf(false)
                        }

                        R.id.menuCSV_view -> {



                            // Export goes ahead when at least one of the eight Lines fields is
                            // non-empty; the Title fields are not checked, so a layout with only
                            // titles filled in counts as empty.
                            if (binding.row1Lines.text.toString() != "" || binding.row2Lines.text.toString() != "" || binding.row3Lines.text.toString() != "" || binding.row4Lines.text.toString() != "" ||
                                binding.row5Lines.text.toString() != "" || binding.row6Lines.text.toString() != "" || binding.row7Lines.text.toString() != "" || binding.row8Lines.text.toString() != ""

                            ) {
                                // Rows keep a fixed order starting with Sunday, and their day
                                // labels are written here rather than read from the layout; the
                                // eighth row uses Notes as its date and an empty day.
                                val data = listOf(
                                    mapOf(
                                        "Date" to binding.row1Title.text.toString(),
                                        "Day" to "Sun",
                                        "Tasks" to binding.row1Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row2Title.text.toString(),
                                        "Day" to "Mon",
                                        "Tasks" to binding.row2Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row3Title.text.toString(),
                                        "Day" to "Tue",
                                        "Tasks" to binding.row3Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row4Title.text.toString(),
                                        "Day" to "Wed",
                                        "Tasks" to binding.row4Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row5Title.text.toString(),
                                        "Day" to "Thu",
                                        "Tasks" to binding.row5Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row6Title.text.toString(),
                                        "Day" to "Fri",
                                        "Tasks" to binding.row6Lines.text.toString()
                                    ),
                                    mapOf(
                                        "Date" to binding.row7Title.text.toString(),
                                        "Day" to "Sat",
                                        "Tasks" to binding.row7Lines.text.toString()
                                    ),

                                    mapOf(
                                        "Date" to "Notes",
                                        "Day" to "",
                                        "Tasks" to binding.row8Lines.text.toString()
                                    )
                                )

                                val csvBuilder = StringBuilder()
                                csvBuilder.append("Date,Day,Tasks\n")

                                data.forEach { row ->
                                    val date = row["Date"]
                                    val day = row["Day"]
                                    // Each line break becomes the two characters backslash and n,
                                    // so a task never spans CSV lines, and each double quote is
                                    // doubled to suit the quoted field; for example, Buy "milk", a
                                    // line break, then Call becomes Buy ""milk""\nCall.
                                    val tasks = row["Tasks"]?.replace("\n", "\\n")?.replace("\"", "\"\"") // Ensure new lines are preserved



                                    // Only the tasks field is wrapped in quotes, while date and
                                    // day are written as they are, so a row reads like
                                    // Week1,Sun,"Buy ""milk""\nCall".
                                    csvBuilder.append("$date,$day,\"$tasks\"")
                                    csvBuilder.append("\n")
                                }

                                val csvContent = csvBuilder.toString()

                                val timestamp = System.currentTimeMillis()
                                // The epoch-millisecond timestamp gives each export its own name,
                                // unless two exports land in the same millisecond.
                                val fileName = "CSV_${timestamp}.csv"
                                val appPackageDirectory = getExternalFilesDir(null)
                                // The folder sits under the internal filesDir and is created on
                                // first use; if mkdirs fails, that shows up later as an exception
                                // from FileOutputStream.
                                val pdfTemplateDir = File(filesDir, "PdfTemplate")

                                if (!pdfTemplateDir.exists()) {
                                    pdfTemplateDir.mkdirs()
                                }

                                // The write happens only when getExternalFilesDir returns a
                                // directory, even though the file path is built from
                                // pdfTemplateDir; on null, only a console message is printed and
                                // no toast appears.
                                appPackageDirectory?.let { directory ->
                                    val file = File(pdfTemplateDir, fileName)
                                    try {
                                        // use closes the stream even when write throws, and the
                                        // exception is then caught below.
                                        FileOutputStream(file).use { fileOutputStream ->
                                            fileOutputStream.write(csvContent.toByteArray())
                                            fileOutputStream.flush()
                                        }
                                        Toast.makeText(this,"CSV file saved successfully ",Toast.LENGTH_SHORT).show()
                                        println("CSV file saved successfully at: ${file.absolutePath}")
                                        // On failure a toast says so. The code still falls
                                        // through to the final return true.
                                        return true
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        println("Failed to save CSV file: ${e.message}")
                                        Toast.makeText(this,"Failed to save CSV file",Toast.LENGTH_SHORT).show()
                                    }
                                } ?: run {
                                    println("Failed to access app's package directory")
                                }
                            }
                            else{
                                // Here nothing is written, and the toast is the only feedback.
                                Toast.makeText(this,"please enter input text to save csv",Toast.LENGTH_SHORT).show()
                            }
                        }

                        R.id.menuCSV_save -> {

                               // The same eight-field check guards the image save; saveLayoutAsPng
                               // receives the activity, a name of IMG_ plus epoch milliseconds,
                               // and binding.footerLeft.
                               if (binding.row1Lines.text.toString() != "" || binding.row2Lines.text.toString() != "" || binding.row3Lines.text.toString() != "" || binding.row4Lines.text.toString() != "" ||
                                   binding.row5Lines.text.toString() != "" || binding.row6Lines.text.toString() != "" || binding.row7Lines.text.toString() != "" || binding.row8Lines.text.toString() != ""

                               ) {
                                   PdfUtils.saveLayoutAsPng(this,
                                       "IMG_"+ System.currentTimeMillis(),
                                       binding.footerLeft )
                               }
                            else{
                                   Toast.makeText(this,"please enter input text to save image",Toast.LENGTH_SHORT).show()
                               }


                        }

                    }
                }

            }
        }
        // Every branch reaches this line except a successful CSV write, which returns the same
        // value earlier, so the click is always reported as handled.
        return true
    }
}
