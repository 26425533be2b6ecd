package com.rallerel.weeklyplanner.view.ui.newflow.csv;

/**
 * The type of TableUIBuilder's data adapter.
 */
public interface ITableDataAdapter {
}
