/*
 * Home screen that applies the saved language, lists saved template PDFs in a two-column grid, and
 * wires the drawer rows, top icons, exit dialog and star-rating dialog. onCreate sets the locale
 * before inflating the layout, assigns the two DAO fields, then calls setupPdfList. The adapter
 * callbacks there either look up a file's dba record to start one of Template1Activity to
 * Template4Activity with an "editPath" extra, build a delete confirmation, or hand the file to an
 * external PDF viewer. onBackPressed uses the "rate_done" value and the "DialogPrefs" counters to
 * choose between the rating dialog and the exit dialog.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityHomeBinding
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdb.NoteDao
import com.rallerel.weeklyplanner.roomdbnew.DbaDao
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.utils.PdfUtils
import com.rallerel.weeklyplanner.view.adapter.PdfListAdapter

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import unnamed.DismissDialogClickListener
import unnamed.ExitDialogClickListener
import unnamed.HomeActivityClickListener
import unnamed.LogUtils
import unnamed.MessageFormatter
import unnamed.RatingClickListener
import unnamed.StaticHelpers
import unnamed.StringUtils

class HomeActivity : MyBaseActivity() {
    lateinit var binding: ActivityHomeBinding
    /**
     * The same list object is handed to PdfListAdapter, after being sorted in place, so the
     * adapter shows it in this order.
     */
    lateinit var templateFileList: ArrayList<File>
    lateinit var pdfListAdapter: PdfListAdapter
    lateinit var noteDao: NoteDao
    lateinit var dbaDao: DbaDao
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted PDF-open tap; starting at 0 lets
     * the first tap through unless the device booted less than a second ago.
     */
    var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dbHandler = DBHandler(this)
        // The stored setting is mapped to a language code, for example 4 gives "fr"; 1 and any
        // unmapped value, including a missing one, fall back to "en".
        val language = dbHandler.getSettingState("language")
        val currentLang = when (language) {
            1 -> "en"
            2 -> "ru"
            3 -> "es"
            4 -> "fr"
            5 -> "zh"
            6 -> "pt"
            7 -> "de"
            8 -> "ja"
            9 -> "ar"
            else -> "en"
        }

        // The configuration is updated before the binding is inflated, so the layout's strings
        // resolve in the chosen language.
        val config = StaticHelpers.createLocaleConfig(Locale(currentLang))
        resources.updateConfiguration(config, resources.displayMetrics)


        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {


             // Later code that reads noteDao or dbaDao, including the adapter callbacks and
             // deleteNotesForFile, relies on these two assignments; the catch below only logs a
             // failure.
             noteDao = AppDatabase.getInstance(this).getNoteDao()



            dbaDao = DbaDatabase.getInstance(this).getDbaDao()

            // The enclosing try block does not reach into this coroutine, so it catches its own.
            lifecycleScope.launch {
                try {
                    // The notes are read only to be logged; nothing on screen uses them.
                    val notes = noteDao.getAllNotes()
                    Log.e("FFF", "All Users: $notes")
                } catch (ex: Exception) {
                    LogUtils.logError("check db error : ", ex.message, "DDD")
                }




             }

        }catch (ex:Exception){
            LogUtils.logError("check db error : ", ex.message, "DDD")
        }


        // Runs after the DAOs are assigned, because the adapter's callbacks read dbaDao.
        setupPdfList()

        // Each view gets its own HomeActivityClickListener, told apart only by the number: 8 to 10
        // here and 0 to 7 for the drawer rows.
        binding.thirdIcon.setOnClickListener(HomeActivityClickListener(this,8))
        binding.secondIcon.setOnClickListener(HomeActivityClickListener(this,9))
        binding.firstIcon.setOnClickListener(HomeActivityClickListener(this,10))


        val headerView = binding.navigationView.getHeaderView(0)
        val txtVersion = headerView.findViewById<TextView>(R.id.tv_app_version)

        // Reads this app's own package info and shows its versionName after a "v " prefix in the
        // drawer header.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        txtVersion.text = "v $version"



        headerView.findViewById<LinearLayout>(R.id.llHome).setOnClickListener(HomeActivityClickListener(this,0))
        headerView.findViewById<LinearLayout>(R.id.llForm).setOnClickListener(HomeActivityClickListener(this,1))
        headerView.findViewById<LinearLayout>(R.id.llUpdate).setOnClickListener(HomeActivityClickListener(this,2))
        headerView.findViewById<LinearLayout>(R.id.llSettings).setOnClickListener(HomeActivityClickListener(this,3))
        headerView.findViewById<LinearLayout>(R.id.llRate).setOnClickListener(HomeActivityClickListener(this,4))
        headerView.findViewById<LinearLayout>(R.id.llShare).setOnClickListener(HomeActivityClickListener(this,5))
        headerView.findViewById<LinearLayout>(R.id.llPrivacy).setOnClickListener(HomeActivityClickListener(this,6))
        headerView.findViewById<LinearLayout>(R.id.llMoreApps).setOnClickListener(HomeActivityClickListener(this,7))




        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older devices
        // make no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Dexter.withContext(this)
                .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : MultiplePermissionsListener {

                    // The result is ignored, so granting or denying changes nothing on this
                    // screen.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?, token: PermissionToken?
                    ) {
                        // Continuing the token goes on to the system permission prompt without
                        // showing any rationale first.
                        token?.continuePermissionRequest()

                    }

                }).check()

        }
    }

    fun setupPdfList(){
        with(binding){
                pdfRecyclerView.layoutManager = GridLayoutManager(this@HomeActivity, 2)

                // PdfUtils builds the list from the "TemplateTable" name and the ".pdf" suffix;
                // which files match is decided there.
                templateFileList = PdfUtils.listFilesBySuffix(
                    this@HomeActivity,
                    "TemplateTable",
                    ".pdf"
                )

                // An empty list shows emptyLayout, and any file hides it.
                if (templateFileList.size <= 0) {
                    emptyLayout.visibility = View.VISIBLE
                } else {
                    emptyLayout.visibility = View.GONE
                }

                // Sorts by name in descending order, character by character: "b.pdf" comes before
                // "a.pdf", and "9.pdf" before "10.pdf".
                if (templateFileList.size > 1) {
                    templateFileList.sortWith { file1, file2 ->
                        file2.name.compareTo(
                            file1.name
                        )
                    }
                }

                // PdfListAdapter receives three callbacks: the first opens the file's template
                // editor, the second, which also gets a position, asks before deleting, and the
                // third opens the PDF in another app.
                pdfListAdapter = PdfListAdapter(
                    this@HomeActivity,
                    templateFileList,
                    { file ->

                    lifecycleScope.launch {
                        // The record is found by the exact path string, so the path stored in
                        // dba_table must equal file.path; the lookup runs in lifecycleScope and is
                        // cancelled with the activity.
                        val templateName = dbaDao.getItemByPath(file.path)

                        // A null record, or a templateNo other than 1 to 4, opens nothing.
                        when (templateName?.templateNo) {
                            1 ->  startActivity(
                                Intent(
                                    this@HomeActivity,
                                    Template1Activity::class.java
                                )
                                    .putExtra("editPath", file.path)
                            )

                            2 ->  startActivity(
                                Intent(
                                    this@HomeActivity,
                                    Template2Activity::class.java
                                )
                                    .putExtra("editPath", file.path))


                            3 -> startActivity(
                                Intent(
                                    this@HomeActivity,
                                    Template3Activity::class.java
                                )
                                    .putExtra("editPath", file.path)
                            )

                            4 -> startActivity(
                                Intent(this@HomeActivity, Template4Activity::class.java).putExtra("editPath", file.path)
                            )

                        }
                    }

                    },

                    { file, position ->

                        val title = getString(R.string.tv_delete_dialog_title)
                        val message = getString(R.string.tv_delete_dialog_subtitle)

                        // Reuses dialog_text_show: the yes_tv view holds the title and no_tv holds
                        // the message.
                        val dialog = Dialog(this@HomeActivity)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_text_show)
                        val titleView = dialog.findViewById<TextView>(R.id.yes_tv)
                        val messageView = dialog.findViewById<TextView>(R.id.no_tv)
                        val cancel = dialog.findViewById<TextView>(R.id.cancel)
                        val delete = dialog.findViewById<TextView>(R.id.delete)
                        titleView.text = title
                        messageView.text = message
                        // The view with id cancel shows the "delete" text and gets the
                        // DialogActionListener with the file and 1, while the view with id delete
                        // shows the "cancel" text and only dismisses.
                        cancel.text = getString(R.string.delete)
                        delete.text = getString(R.string.cancel)

                        delete.setTextColor(getColor(R.color.logo_color))



                        delete.setOnClickListener(

                            DismissDialogClickListener(dialog,1)

                        )

                        cancel.setOnClickListener(DialogActionListener(dialog,this@HomeActivity,file,1))

                        dialog.show()

                    },
                    { file ->
                        // Prevent multiple clicks within 1000ms
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return@PdfListAdapter
                        }
                        lastClickTime = SystemClock.elapsedRealtime()

                        // Logs the file's name and path before opening it.
                        val msg= StringUtils.concatFour("Clicked: ", file.name, ", Path: ", file.path)
                        println(msg)
                        // The authority must match a FileProvider declared for this package, and
                        // getUriForFile throws IllegalArgumentException for a file outside its
                        // configured paths, which is not caught here.
                        val fileUri = FileProvider.getUriForFile(this@HomeActivity, "${packageName}.provider", file)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fileUri, "application/pdf")
                        // Lets the receiving viewer read the content URI; plain assignment
                        // replaces any other flags on the intent.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        try {
                            // ActivityNotFoundException means no installed app handles
                            // application/pdf, and the user gets a toast instead.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@HomeActivity, "No app found to open the PDF file", Toast.LENGTH_SHORT).show()
                        }

                        /* it's for open pdf file
                        it's open the selected pdf file*/
                    }
                )
                pdfRecyclerView.adapter = pdfListAdapter

        }

    }

    fun sendFeedbackEmail() {
        val model = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        val packageManager = packageManager
        val packageName = packageName
        // If the package lookup throws NameNotFoundException, the body reports "Unknown" as the
        // version.
        val versionName = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }

        // trimIndent strips the common indent, so the body starts with blank lines, then a "__"
        // separator, then the device, Android and version sentence built by MessageFormatter and
        // StringUtils.
        val bodyText = """
            
            
        __
        ${
            MessageFormatter.format(
                StringUtils.buildFive(
                    "I am on ",
                    model,
                    ", running Android ",
                    androidVersion,
                    ", using Version "
                ), versionName, " of Weekly Planner."
            )
        }
    """.trimIndent()

        // ACTION_SENDTO with a bare "mailto:" URI limits handlers to email apps, and the recipient
        // goes in EXTRA_EMAIL.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@planner.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback on Weekly Planner")
            putExtra(Intent.EXTRA_TEXT, bodyText)
        }

        try {
            // Always shows a chooser; if no email app exists the No_email toast is shown and the
            // error is logged.
            startActivity(Intent.createChooser(emailIntent, "Send email using..."))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.No_email), Toast.LENGTH_SHORT).show()
            Log.e("000", e.toString())

        }
    }

    /**
     * Builds the exit prompt from dialog_text_show with its default texts: the delete view gets
     * ExitDialogClickListener with 1, and the cancel view only dismisses.
     */
    fun showExitDialog() {

        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_text_show)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val exit = dialog.findViewById<TextView>(R.id.delete)

        exit.setOnClickListener(
            ExitDialogClickListener(dialog,this,1)
        )

        cancel.setOnClickListener(DismissDialogClickListener(dialog,0))

        dialog.show()

    }

    /**
     * super.onBackPressed is never called, so Back alone never closes the screen; what happens
     * next is left to the dialog listeners.
     */
    override fun onBackPressed() {

        // Allows a dialog when at least a day has passed since lastShownTime, which also resets
        // the count to 0, or when fewer than 3 were shown. lastShownTime is written only on that
        // reset, so the day is counted from the last reset.
        fun shouldShowDialog(): Boolean {
            val prefs = getSharedPreferences("DialogPrefs", MODE_PRIVATE)
            val dialogCount = prefs.getInt("dialogCount", 0)
            val lastTime = prefs.getLong("lastShownTime", 0L)
            val currentTime = System.currentTimeMillis()
            val oneDayInMillis = 24 * 60 * 60 * 1000 // 1 day

            return when {
                currentTime - lastTime >= oneDayInMillis -> {
                    // Reset after 1 day
                    prefs.edit {
                        putInt("dialogCount", 0)
                        putLong("lastShownTime", currentTime)
                    }
                    true // allow showing dialog
                }

                dialogCount < 3 -> true // allow showing dialog
                else -> false // do not allow
            }
        }
        if (HelperClass.getSavedInt(this, "rate_done") == 0) {
            // not rated yet
            if (shouldShowDialog()) {

                val prefs = getSharedPreferences("DialogPrefs", MODE_PRIVATE)
                // The count is read after shouldShowDialog may have reset it. Example: first press
                // of the day gives 0, so the stars show and the count becomes 1; the second press
                // gives 1, so the exit dialog shows and the count becomes 2; the third press shows
                // the stars again and the count becomes 3. Later presses get only the exit dialog,
                // with no increment, until a day has passed.
                val shown = prefs.getInt("dialogCount", 0)


                if (shown == 1) {

                    showExitDialog()
                    incrementDialogCount(this)

                } else {
                    val dialog = Dialog(this)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.layout_star_custom)
                    val star1 = dialog.findViewById<ImageView>(R.id.s1)
                    val star2 = dialog.findViewById<ImageView>(R.id.s2)
                    val star3 = dialog.findViewById<ImageView>(R.id.s3)
                    val star4 = dialog.findViewById<ImageView>(R.id.s4)
                    val star5 = dialog.findViewById<ImageView>(R.id.s5)


                    val exitButton = dialog.findViewById<ImageView>(R.id.never_show)
                    val ratingFace = dialog.findViewById<ImageView>(R.id.video_play_lay)
                    val rateNowButton = dialog.findViewById<AppCompatButton>(R.id.rateNow)


                    // Shared mutable box so every star listener and the rate button see the latest
                    // tap; starts at 5, the value star5 stores.
                    val ratingValue= Ref.IntRef().apply { element = 5 }


                    ratingFace.setOnTouchListener(null)


                    // Stars 1 to 5 get the numbers 0 to 4 and all share ratingValue and the same
                    // views.
                    star1.setOnClickListener(
                        RatingClickListener(ratingValue,star1,star2,star3,star4,star5,ratingFace,rateNowButton,this,0)
                    )

                    star2.setOnClickListener(
                        RatingClickListener(ratingValue,star1,star2,star3,star4,star5,ratingFace,rateNowButton,this,1)
                    )

                    star3.setOnClickListener(
                        RatingClickListener(ratingValue,star1,star2,star3,star4,star5,ratingFace,rateNowButton,this,2)
                    )

                    star4.setOnClickListener(
                        RatingClickListener(ratingValue,star1,star2,star3,star4,star5,ratingFace,rateNowButton,this,3)
                    )

                    star5.setOnClickListener(
                        RatingClickListener(ratingValue,star1,star2,star3,star4,star5,ratingFace,rateNowButton,this,4)
                    )


                    // The rate button receives the same IntRef, so it sees whichever value the
                    // stars stored last.
                    rateNowButton.setOnClickListener(
                        DialogActionListener(dialog,this,ratingValue,0)
                        )

                    // The never_show view uses ExitDialogClickListener with 0, while the exit
                    // dialog uses 1.
                    exitButton.setOnClickListener(
                        ExitDialogClickListener(dialog,this,0)
                    )

                    dialog.show()
                    // The count goes up right after the dialog is shown, whatever the user then
                    // taps.
                    incrementDialogCount(this)
                }

            } else {

                showExitDialog()

            }
        } else {
            // user already rated, directly show exit dialog
            showExitDialog()
        }

    }

    companion object {
        /**
         * Read-modify-write on "dialogCount"; the KTX edit applies asynchronously, but the
         * in-memory preferences change at once, so the next read sees the new count.
         */
        fun incrementDialogCount(context: Context) {
            val prefs = context.getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE)
            val count = prefs.getInt("dialogCount", 0)
            prefs.edit { putInt("dialogCount", count + 1) }
        }



        /**
         * Does nothing for a missing file; when the file exists, the delete result is only
         * printed, and the method never throws.
         */
        fun deleteFile(file: File) {
            if (file.exists()) {

                if (file.delete()) {
                    /* it's delete the selected pdf file */
                    println("File deleted: ")
                } else {
                    println("Failed to delete: ")
                }
            }
        }
    }

     val storeUrl = "https://play.google.com/store/apps/details?id="
}
