/*
 * Callback interface that receives an integer position when an index changes.
 */
package com.rallerel.weeklyplanner.utils.harismcurlview

interface OnIndexChangeListener {
    fun onIndexChanged(pos: Int)
}
