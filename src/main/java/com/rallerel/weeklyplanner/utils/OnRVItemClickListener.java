/*
 * Callback that receives the position of a clicked list item.
 */
package com.rallerel.weeklyplanner.utils;

public interface OnRVItemClickListener {
	void onItemClick(int position);
}
