/*
 * Shows the app's saved "PdfTemplate" files in a three-column grid, opens a tapped file in a
 * suitable viewer, and lets the user select files and delete them. onCreate applies the stored
 * language, inflates the layout, wires the toolbar buttons and calls initAdapter. initAdapter
 * reloads the file list and builds an adapter whose callbacks either open a file or toggle it in
 * selectedFiles. That list is the state shared with the adapter, and updateDeleteButtons and
 * deleteSelectedFiles read it to show or hide the delete and select-all controls and to remove
 * files.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityMyDownloadsBinding
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdb.NoteDao
import com.rallerel.weeklyplanner.utils.PdfUtils
import com.rallerel.weeklyplanner.view.adapter.AllListAdapter
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.DownloadsClickListener
import unnamed.LogUtils
import unnamed.StaticHelpers

class MyDownloadsActivity : MyBaseActivity() {

    lateinit var binding: ActivityMyDownloadsBinding
    lateinit var templateFileList: ArrayList<File>
    /**
     * The adapter is given this same list instance, so selections made in the grid and the
     * deletions here act on one collection, and it outlives each adapter rebuild.
     */
    val selectedFiles = ArrayList<File>()
    lateinit var allListAdapter: AllListAdapter
    lateinit var noteDao: NoteDao



    /**
     * Back always starts HomeActivity and finishes this screen instead of returning to whatever
     * screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@MyDownloadsActivity, HomeActivity::class.java))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dbHandler = DBHandler(this)
        val language = dbHandler.getSettingState("language")
        var languageId: String= "en"
        // Only the codes "2" to "9" change the language; any other stored value, including a
        // missing one, keeps "en".
        when(language.toString()){
            "2" -> {
                languageId = "ru"
            }
            "3" -> {
                languageId = "es"
            }
            "4" -> {
                languageId = "fr"
            }
            "5" -> {
                languageId = "zh"
            }
            "6" -> {
                languageId = "pt"
            }
            "7" -> {
                languageId = "de"
            }
            "8" -> {
                languageId = "ja"
            }
            "9" -> {
                languageId = "ar"
            }
        }

        val locale: Locale =
            Locale(languageId)
        val config: Configuration = StaticHelpers.createLocaleConfig(locale)
        // The locale is applied before the layout is inflated below, so the views load their text
        // in the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)


        binding = ActivityMyDownloadsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // This outer catch handles failures from opening the database; the inner one handles
        // failures of the query itself.
        try {

            noteDao = AppDatabase.getInstance(this).getNoteDao()
            // The query runs in a coroutine tied to this activity's lifecycle, and its result is
            // only written to the log.
            lifecycleScope.launch {
                try {
                    val notes = noteDao.getAllNotes()
                    Log.e("FFF", "All Users: $notes")
                } catch (e: Exception) {
                    LogUtils.logError("check db error : ",e.message,"DDD")
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("check db error : ",e.message,"DDD")
        }





        binding.ivBack.setOnClickListener(DownloadsClickListener(this@MyDownloadsActivity, 0))

        // RecyclerView Init
        initAdapter()

        binding.llDelete.setOnClickListener(DownloadsClickListener(this@MyDownloadsActivity, 1))

        binding.selectall.setOnClickListener(DownloadsClickListener(this@MyDownloadsActivity, 2))


    }

    /**
     * Called by the adapter after selection changes and after deletion. When nothing is selected,
     * it also leaves selection mode and redraws every item so their selection state is cleared.
     */
    fun updateDeleteButtons() {
        if (selectedFiles.isNotEmpty()) {
            binding.llDelete.visibility = View.VISIBLE
            binding.selectall.visibility = View.VISIBLE
        } else {
            binding.llDelete.visibility = View.GONE
            binding.selectall.visibility = View.GONE
            allListAdapter.selectionMode = false
            allListAdapter.notifyDataSetChanged()
        }
    }

    fun deleteSelectedFiles() {
        if (selectedFiles.isNotEmpty()) {
            // Proceed with deletion

            for (file in selectedFiles) {
                try {
                    file.delete()
                } catch (e:java.lang.Exception){
                    LogUtils.logError("showDeleteDialog: ",e.message,"AAA")
                }
            }
            // The selection is cleared after every file has been tried, whatever each delete
            // returned, and then the buttons are hidden.
            selectedFiles.clear()
            updateDeleteButtons()
            Toast.makeText(this@MyDownloadsActivity, "Selected files deleted", Toast.LENGTH_SHORT).show()
            // Rebuilding the adapter reloads the list from disk, so deleted files drop out of the
            // grid.
            initAdapter()
        } else {
            Toast.makeText(this@MyDownloadsActivity, "No files selected to delete", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Runs at startup and after each deletion, and replaces both the file list and the adapter
     * each time.
     */
    fun initAdapter() {

        binding.rvList.layoutManager = GridLayoutManager(this@MyDownloadsActivity, 3)
        templateFileList =
            PdfUtils.listFilesBySuffix(
                this@MyDownloadsActivity, "PdfTemplate", "ALL");

        // The empty-state view is shown only when no files are found.
        if (templateFileList.size <= 0) {
            binding.llNoFileFound.visibility = View.VISIBLE
        } else {
            binding.llNoFileFound.visibility = View.GONE
        }
        if (templateFileList.size > 1) {
            // Newest first: a file modified later sorts ahead of an older one.
            templateFileList.sortByDescending { it -> it.lastModified() }
        }
        allListAdapter = AllListAdapter(
            this@MyDownloadsActivity,
            templateFileList,
            selectedFiles,
            { file ->
                if (file.name.endsWith(".pdf")) {
                    val name = file.name
                    val path = file.path
                    println("Clicked: $name, Path: $path")

                    // Any failure here, including having no PDF viewer, is caught and shown as a
                    // toast.
                    try {
                        val uri =
                            FileProvider.getUriForFile(this@MyDownloadsActivity, packageName + ".provider", file)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, "application/pdf")
                        // Assigning flags replaces any flags already set, and only read permission
                        // is granted on the URI.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this@MyDownloadsActivity, "No app found to open the PDF file", Toast.LENGTH_SHORT).show()
                    }
                } else if (file.name.endsWith(".png")) {
                    try {
                        // A missing image file gets its own toast instead of an attempt to build a
                        // URI for it.
                        if (file.exists()) {
                            val uri =
                                FileProvider.getUriForFile(this@MyDownloadsActivity, packageName + ".provider", file)

                            // Create an intent with the appropriate action (ACTION_VIEW)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "image/*") // Set the appropriate MIME type
                            // Unlike the PDF branch, this adds the new-task flag together with the
                            // read grant.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION) // Add flags

                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // Handle the case where no app to open the file is found
                                Toast.makeText(
                                    this@MyDownloadsActivity,
                                    "No app found to open the image file",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Handle the case where the file does not exist
                            Toast.makeText(this@MyDownloadsActivity, "Image file not found", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // The viewer finds the file through the "path" extra.
                    startActivity(
                        Intent(
                            this@MyDownloadsActivity,
                            CSVOpenActivity::class.java
                        ).putExtra("path", file.path)
                    )
                }
            },
            { updateDeleteButtons() },
            { file, position -> },
            { file, position ->
                if (selectedFiles.contains(file)) {
                    selectedFiles.remove(file)
                } else {
                    selectedFiles.add(file)
                }
                allListAdapter.notifyItemChanged(position)
                // This repeats the visibility part of updateDeleteButtons but does not leave
                // selection mode when the selection becomes empty.
                if (selectedFiles.size > 0) {
                    binding.llDelete.visibility = View.VISIBLE
                    binding.selectall.visibility = View.VISIBLE
                } else {
                    binding.llDelete.visibility = View.GONE
                    binding.selectall.visibility = View.GONE
                }
            }
        )
        binding.rvList.adapter = allListAdapter
    }

}
