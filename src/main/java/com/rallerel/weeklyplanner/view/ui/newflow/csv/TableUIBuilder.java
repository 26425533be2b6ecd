/*
 * Reads a CSV file into a grid of cell strings and holds the style settings for its cells. The
 * constructor reads the whole file, splits it into lines and each line into fields with
 * splitFields, and records the widest row in maxColumns. CellProperty holds per-cell styles, where
 * null or a negative number means unset. mergeProperties fills a property's unset fields from
 * another one, so cell, row and default properties can be layered. The cell and row property maps
 * start empty, and their getters return the live maps, not copies.
 */
package com.rallerel.weeklyplanner.view.ui.newflow.csv;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MessageFormatter;

public class TableUIBuilder {

    public static class TableDataAdapter implements ITableDataAdapter {
    }
    /**
     * Style of one cell; null or -1 marks a field as unset so that mergeProperties can fill it.
     */
    public static class CellProperty {


        public Integer textColor =  null;
        public Integer backgroundColor =  null;
        public Integer borderColor =  null;
        public int columnSpan  = -1;
        public int rowSpan =  -1;
        public int gravity =  -1;
        public Integer textStyle =  null;
        public Integer textGravity =  null;
    }
    /**
     * Copies each field of prop2 into prop1 only where prop1's field is unset, so prop1's own
     * values win and prop2 is left unchanged. For example, prop1 with columnSpan 2 and no
     * textColor, merged with prop2 holding columnSpan 1 and a red textColor, ends with columnSpan
     * 2 and red text.
     */
    public static void mergeProperties(CellProperty prop1, CellProperty prop2) {
        if (prop1.textColor == null) {
            prop1.textColor = prop2.textColor;
        }
        if (prop1.backgroundColor == null) {
            prop1.backgroundColor = prop2.backgroundColor;
        }
        if (prop1.borderColor == null) {
            prop1.borderColor = prop2.borderColor;
        }
        if (prop1.columnSpan < 0) {
            prop1.columnSpan = prop2.columnSpan;
        }
        if (prop1.rowSpan < 0) {
            prop1.rowSpan = prop2.rowSpan;
        }
        if (prop1.gravity < 0) {
            prop1.gravity = prop2.gravity;
        }
        if (prop1.textGravity == null) {
            prop1.textGravity = prop2.textGravity;
        }
        if (prop1.textStyle == null) {
            prop1.textStyle = prop2.textStyle;
        }
    }

    public final Context context;
    public final String[][] cells;
    public final int rowCount = 1;
    public final int columnCount = 1;
    public final int rowSpacing = 1;
    public final int columnSpacing = 1;

    public int defaultColor = 0;
    public int maxColumns = 0;
    public int marginLeft = 0;
    public int marginTop = 0;
    public int marginRight = 0;
    public int marginBottom = 0;


     public final TableDataAdapter dataAdapter;
    public CellProperty defaultProperty ;



    /**
     * Two-level map from integer keys to properties; getCellProperties returns this map itself.
     */
    public final HashMap<Integer, HashMap<Integer, CellProperty>> cellProperties = new HashMap<>();
    public final HashMap<Integer, CellProperty> rowProperties = new HashMap<>();

    public CellProperty getDefaultProperty() {
        return defaultProperty;
    }

    public void setDefaultProperty(CellProperty defaultProperty) {
        this.defaultProperty = defaultProperty;
    }

    public HashMap<Integer, CellProperty> getRowProperties() {
        return rowProperties;
    }

    public HashMap<Integer, HashMap<Integer, CellProperty>> getCellProperties() {
        return cellProperties;
    }

    public String[][] getCells() {
        return cells;
    }

    public TableDataAdapter getDataAdapter() {
        return dataAdapter;
    }

    public int getDefaultColor() {
        return defaultColor;
    }


    /**
     * Splits one line on the commas outside quotes. A quoted field is one cell without its quotes,
     * and a doubled quote inside it stands for one quote: a,"b, ""c""" gives a and b, "c".
     */
    public static String[] splitFields(String line) {
        ArrayList<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int k = 0; k < line.length(); k++) {
            char ch = line.charAt(k);
            // A doubled quote counts as an escaped quote only inside a quoted field; outside one,
            // each quote just toggles the quoted state.
            if (ch == '"' && quoted && k + 1 < line.length() && line.charAt(k + 1) == '"') {
                field.append(ch);
                k++;
            } else if (ch == '"') {
                quoted = !quoted;
            } else if (ch == ',' && !quoted) {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(ch);
            }
        }
        // The last field is added after the loop, so "a," gives "a" and "", and an empty line
        // gives one empty field.
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }

    public TableUIBuilder(Context context, String csvFilePath) {
        this.context = context;
        String csvData;
        File file = new File(csvFilePath);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
                // Lines are joined without a trailing newline; readLine has already dropped their
                // \n or \r\n endings.
                if (line != null) {
                    stringBuilder.append("\n");
                }
            }
            csvData = stringBuilder.toString();
        } catch (Exception e) {
            // Any read failure, such as a missing file, is rethrown unchecked with the path in the
            // message, so construction fails instead of giving an empty table.
            throw new RuntimeException(MessageFormatter.concat("Some exception occurred while reading file from storage: ",csvFilePath), e);
        }
        // split drops trailing empty strings, so blank lines at the end vanish while blank lines
        // inside stay as rows of one empty cell. An empty file still gives one row with one empty
        // cell and maxColumns 1.
        String[] lines = csvData.split("\n");
        cells = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            // Rows can differ in length; maxColumns keeps the widest.
            cells[i] = splitFields(lines[i]);
            maxColumns = Math.max(maxColumns, cells[i].length);
        }
         this.dataAdapter = new TableDataAdapter();
        // Opaque black as an ARGB int; the default property below also sets an opaque white
        // background.
        defaultColor = 0xFF000000;
        defaultProperty = new CellProperty();
        defaultProperty.textColor = 0xFF000000;
        defaultProperty.backgroundColor = 0xFFFFFFFF;
    }

}
