/*
 * Shows a searchable list of notes. It applies the stored language, builds the binding from the
 * inflated layout, loads every note from the database once and shows them in a RecyclerView. Each
 * edit to the search field filters that in-memory list and passes the result to displayNotes,
 * which swaps in a fresh adapter. The clear and back icons get listeners that differ only by the
 * number passed in, and the system back action returns to whichever main screen Helper.weekView
 * selects.
 */
package com.rallerel.weeklyplanner.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActSearchBinding
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.view.adapter.NotesAdapter
import java.util.ArrayList
import java.util.Locale
import unnamed.StaticHelpers
import unnamed.SearchClickListener

class SearchAct : AppCompatActivity() {

    lateinit var binding: ActSearchBinding
    lateinit var dbHandler: DBHandler
    /**
     * Assigned once in onCreate and not refreshed while the activity lives, so every search
     * filters this snapshot and notes changed elsewhere appear only after the activity is created
     * again.
     */
    lateinit var allNotes: ArrayList<Note> // ** Initially keep a list of all notes

    companion object {
        // Passed to the clear button's listener, while the back button's listener gets 1 instead.
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)

        // ** Update language to match the saved setting
        val lang = dbHandler.getSettingState("language")
        // Stored values 2 to 9 each pick a locale, and any other value falls back to English; for
        // example a stored 4 gives "fr". This runs before the layout is inflated so the layout's
        // strings resolve in the chosen language.
        val localeCode = when (lang) {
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
        val langConfig = StaticHelpers.createLocaleConfig(Locale(localeCode))
        resources.updateConfiguration(langConfig, resources.displayMetrics)

        // ** Initialise all UI elements
        val view = layoutInflater.inflate(R.layout.act_search, null, false)
        // Each required view is looked up in the inflated tree, and a missing one stops onCreate
        // with an exception naming its resource id, so the binding is never built with a gap.
        val btnClearSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClearSearch)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClearSearch))
        val btnSearchBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSearchBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSearchBack))
        val searchRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchRecyclerView))
        val searchEditText = ViewBindings.findChildViewById<EditText>(view, R.id.searchEditText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchEditText))
        val root = view as LinearLayout
        // The argument order must match the binding's constructor, with the root first.
        binding = ActSearchBinding(root, btnClearSearch, btnSearchBack, searchRecyclerView, searchEditText)
        setContentView(root)

        // ** Initialise the databases handler
        dbHandler = DBHandler(this)

        // ** Fetch all notes and add them to the recycler view
        binding.searchRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchAct)
            // Declares that the RecyclerView's own size does not depend on its contents, so
            // swapping adapters does not force it to be measured again.
            setHasFixedSize(true)
        }
        // The full list is shown at once, before any typing, and the same list object is then kept
        // for filtering.
        allNotes = dbHandler.getAllNotes().also {
            displayNotes(it)
        }
        binding.searchEditText.addTextChangedListener(object: TextWatcher { // ** Listen for when a search is made
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Query and note text are both lowercased with the default locale, so matching
                // ignores case: "Milk" finds "buy milk". Only the note's text is searched, not its
                // HTML markup.
                val query = binding.searchEditText.text.toString().lowercase(Locale.getDefault())
                // An empty query, such as after the field is cleared, shows every note again;
                // otherwise only notes whose text contains the query remain, in their original
                // order.
                val filteredNotes = if (query.isEmpty()) {
                    allNotes
                } else {
                    allNotes.filter { note ->
                        val description = Html.fromHtml(note.description).toString().lowercase(Locale.getDefault())
                        description.contains(query)
                    }
                }
                // filter returns a read-only List, so the result is copied into the ArrayList that
                // displayNotes expects; with an empty query this copies allNotes.
                displayNotes(ArrayList(filteredNotes))
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // ** Activate the buttons
        val clickListener = SearchClickListener(this, NO_VALUE)
        binding.btnClearSearch.setOnClickListener(clickListener)

        val clickListener2 = SearchClickListener(this, 1)
        binding.btnSearchBack.setOnClickListener(clickListener2)
    }

    /**
     * Replaces the adapter rather than updating the current one, so each keystroke builds a new
     * NotesAdapter over the given list.
     */
    fun displayNotes(list: ArrayList<Note>) {
        binding.searchRecyclerView.adapter = NotesAdapter(this, list)
    }

    override fun onBackPressed() {
        // A weekView of 1 returns to the full-week screen, and any other value returns to the
        // two-day screen.
        val destinationActivity = if (Helper.weekView == 1) {
            MainFullWeekAct::class.java
        } else {
            MainTwoDaysAct::class.java
        }
        val intent = Intent(this, destinationActivity)
        startActivity(intent)
        // Finishing removes the search screen from the back stack, and the zero transition that
        // follows skips the switch animation.
        finish()
        overridePendingTransition(0, 0)
    }
}
