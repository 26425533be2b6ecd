/*
 * Shows a file, passed by path in the launching intent, as a styled table of text cells inside the
 * screen's linearLayout2 container. onCreate first applies the language saved in settings and
 * inflates the layout. It then asks a TableUIBuilder for the cell grid and for its per-row,
 * per-cell and default CellProperty styles. From these it builds a TableLayout with one TableRow
 * per grid row and one TextView per cell. Styling is set before the loop: the default property
 * gets a white background, and row 0 gets the blue_pressed background, dark_blue text and bold
 * type. Each cell's text has its brace groups removed before display.
 */
package com.rallerel.weeklyplanner.view.ui.newflow.csv

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityCsvopenBinding
import java.io.File
import java.util.Locale
import java.util.Objects
import unnamed.ClickListener
import unnamed.StaticHelpers

class CSVOpenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCsvopenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dbHandler = DBHandler(this)
        // The language setting is stored as a number: 1 to 9 each pick a locale, and any other
        // value falls back to English.
        val language = dbHandler.getSettingState("language")
        // Create Locale based on language code
        val locale = when (language) {
            1 -> Locale("en")
            2 -> Locale("ru")
            3 -> Locale("es")
            4 -> Locale("fr")
            5 -> Locale("zh")
            6 -> Locale("pt")
            7 -> Locale("de")
            8 -> Locale("ja")
            9 -> Locale("ar")
            else -> Locale("en")
        }
        val conf = StaticHelpers.createLocaleConfig(locale)
        // The configuration is updated before the layout is inflated, so the strings loaded during
        // inflation use the chosen locale.
        resources.updateConfiguration(conf, resources.displayMetrics)

        binding =
            ActivityCsvopenBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        // A TextView only runs a marquee while it is selected, so this lets a long file name
        // scroll if the layout uses marquee ellipsizing.
        binding.textView.isSelected = true

        // The table is built only when the intent carries a non-empty path; otherwise the screen
        // shows just the inflated layout, and the click listener at the end is still attached.
        if (intent.getStringExtra("path") != null && intent
                .getStringExtra("path") != ""
        ) {
            // The File is used only to take the name for the title, while the builder receives the
            // raw path string.
            val file = File(intent.getStringExtra("path"))
            binding.textView.setText(file.name)
            val builder = TableUIBuilder(this, intent.getStringExtra("path"))

            // The default property is created if the builder has none, so the white background
            // below always has a property to land on.
            if (builder.getDefaultProperty() == null) builder.setDefaultProperty(TableUIBuilder.CellProperty())
            builder.getDefaultProperty().backgroundColor = Color.WHITE

            // This is used only as the key in the guarded put further down; the other lookups use
            // the literal 0.
            val coloredRowInFirstColPos = 0 // positions start from 0
            var backColor = getColor(R.color.blue_pressed)
            // Entries of getRowProperties() are looked up by the row index i in the loop below,
            // so key 0 styles the first row.
            if (builder.getRowProperties().get(0) == null) builder.getRowProperties().put(
                0,
                TableUIBuilder.CellProperty()
            )
            builder.getRowProperties().get(0)!!.backgroundColor = backColor

            if (builder.getRowProperties().get(0) == null) builder.getRowProperties().put(
                0,
                TableUIBuilder.CellProperty()
            )
            if (builder.getRowProperties().get(0) == null) Objects.requireNonNull<TableUIBuilder.CellProperty?>(
                builder.getRowProperties()
                    .put(
                        coloredRowInFirstColPos,
                        TableUIBuilder.CellProperty()
                    )
            )
            // textStyle is passed to setTypeface as a style below, so BOLD makes the first row
            // bold.
            builder.getRowProperties().get(0)!!.textStyle =
                Typeface.BOLD
            // backColor is reused here to hold the first row's text color.
            backColor = getColor(R.color.dark_blue)
            if (builder.getRowProperties().get(0) == null) builder.getRowProperties().put(
                0,
                TableUIBuilder.CellProperty()
            )
            builder.getRowProperties().get(0)!!.textColor = backColor

            val context: Context = builder.context
            val table = TableLayout(context)
            // Stretching and shrinking every column makes the columns fill the table's width and
            // lets long text wrap instead of pushing columns past the edge.
            table.setStretchAllColumns(true)

            val lp: TableLayout.LayoutParams = TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(
                builder.marginLeft,
                builder.marginTop,
                builder.marginRight,
                builder.marginBottom
            )
            table.setBackgroundColor(builder.getDefaultColor())
            table.setLayoutParams(lp)
            table.setShrinkAllColumns(true)

            // getCells() is a list of rows, and each row is walked by its own indices, so rows may
            // hold different numbers of cells.
            for (i in builder.getCells().indices) {
                val row = TableRow(context)
                val rlp: TableRow.LayoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
                // The 1-pixel margins on rows and cells leave thin gaps where the row or table
                // background shows through as grid lines.
                rlp.setMargins(1, 1, 1, 1)
                rlp.weight = 1f
                row.setLayoutParams(rlp)
                // A row background is set only when that row has a property with a non-null color,
                // which here is row 0 unless the builder already held other row properties.
                if (builder.getRowProperties().get(i) != null
                    && builder.getRowProperties().get(i)!!.backgroundColor != null
                ) {
                    row.setBackgroundColor(
                        builder.getRowProperties().get(i)!!.backgroundColor!!
                    )
                }

                for (j in builder.getCells().get(i)!!.indices) {
                    val cellLp: TableRow.LayoutParams = TableRow.LayoutParams(
                        0,
                        TableLayout.LayoutParams.MATCH_PARENT
                    )
                    cellLp.setMargins(1, 1, 1, 1)

                    val txt = TextView(context)
                    txt.setGravity(Gravity.CENTER)
                    val cellText = builder.getCells().get(i)!!.get(j)

                    val parts: MutableList<String?> = ArrayList<String?>()
                    val currentPart = StringBuilder()

                    // The text is split into parts: each '{' closes any pending text and starts a
                    // new part, and each '}' ends the current part, so a brace group becomes a
                    // part of its own; for "a{b}c" the parts are "a", "{b}" and "c".
                    for (ch in cellText.toCharArray()) {
                        if (ch == '{') {
                            // Если есть текущая часть, добавляем её в список
                            if (currentPart.length > 0) {
                                parts.add(currentPart.toString())
                                currentPart.setLength(0) // Очищаем текущую часть
                            }
                            // Добавляем символ '{' в текущую часть
                            currentPart.append(ch)
                        } else if (ch == '}') {
                            // Добавляем символ '}' в текущую часть
                            currentPart.append(ch)
                            // Добавляем текущую часть в список
                            parts.add(currentPart.toString())
                            currentPart.setLength(0) // Очищаем текущую часть
                        } else {
                            currentPart.append(ch)
                        }
                    }

                    // Добавляем оставшуюся часть в список (если она не пустая)
                    if (currentPart.length > 0) {
                        parts.add(currentPart.toString())
                    }

                    // Заменяем части в фигурных скобках на пустые строки и выводим результат
                    val result = StringBuilder()

                    for (part in parts) {
                        // Only parts that both start with '{' and end with '}' are dropped, so
                        // "a{b}c" shows as "ac", while an unclosed "x{y" stays as "x{y". "{a{b}}"
                        // splits into "{a", "{b}" and "}", so it shows as "{a}".
                        if (part!!.startsWith("{") && part.endsWith("}")) {
                            part.replace("{", "").replace("}", "")
                            result.append("")
                            continue
                        }
                        result.append(part)
                    }

                    // The leading and trailing newlines add a blank line above and below the text,
                    // giving each cell vertical padding.
                    txt.setText("\n" + result.toString() + "\n")

                    // A cell starts from its own stored property when one exists at [i][j], and
                    // otherwise from a fresh CellProperty. mergeProperties is then called with the
                    // row property first and the default property second.
                    var cellProperty: TableUIBuilder.CellProperty? =
                        TableUIBuilder.CellProperty()
                    if (builder.getCellProperties().get(i) != null
                        && builder.getCellProperties().get(i)!!.get(j) != null
                    ) {
                        cellProperty = builder.getCellProperties().get(i)!!.get(j)
                    }
                    if (builder.getRowProperties().get(i) != null) {
                        TableUIBuilder.mergeProperties(
                            cellProperty,
                            builder.getRowProperties().get(i)!!
                        )
                    }
                    if (builder.getDefaultProperty() != null) {
                        TableUIBuilder.mergeProperties(cellProperty, builder.getDefaultProperty())
                    }

                    if (cellProperty != null) {
                        if (cellProperty.backgroundColor != null) txt.setBackgroundColor(
                            cellProperty.backgroundColor!!
                        )
                        if (cellProperty.textColor != null) txt.setTextColor(cellProperty.textColor!!)
                        // A span below 1 leaves the cell at the layout params' default single
                        // column.
                        if (cellProperty.columnSpan >= 1) cellLp.span = cellProperty.columnSpan
                        // Passing a null typeface with a style applies that style, such as BOLD
                        // for row 0, to the default font family.
                        if (cellProperty.textStyle != null) txt.setTypeface(null, cellProperty.textStyle!!)
                        // textGravity, when set, replaces the CENTER gravity set on the
                        // TextView above.
                        if (cellProperty.textGravity != null) txt.setGravity(cellProperty.textGravity!!)
                    } else {
                        txt.setBackgroundColor(Color.WHITE)
                    }
                    row.addView(txt, cellLp)
                }
                table.addView(row)
            }

            // The finished table is appended to linearLayout2 after any views the layout already
            // places there.
            val viewGroup = findViewById<ViewGroup>(R.id.linearLayout2)
            viewGroup.addView(table)
        }

        binding.relativeLayout.setOnClickListener(ClickListener(this, 14))
    }
}
