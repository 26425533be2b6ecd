package com.rallerel.weeklyplanner.view.ui.newflow.csv;

/**
 * The type CSVOpenActivity reads TableUIBuilder's data adapter as.
 */
public interface ITableDataAdapter {
}
