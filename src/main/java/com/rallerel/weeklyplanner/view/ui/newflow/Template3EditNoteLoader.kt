/*
 * Loads the note named by the editPath extra. It records that path in filePath, restores subModels
 * from the stored JSON or starts an empty list, and shows the week of the note's anyDate.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import java.time.LocalDate
import java.util.Locale
import unnamed.DateFormatHelper

internal suspend fun loadEditNote(activity: Template3Activity) {
    var daoModel = activity.noteDao.getItemByPath(activity.intent.getStringExtra("editPath")!!)
    activity.filePath = activity.intent.getStringExtra("editPath")!!
    var gson = Gson()
    // A row with null notes gives an empty list rather than null.
    activity.subModels = if (daoModel?.notes != null) {
        val type = object : TypeToken<ArrayList<SubModel>>() {}.type
        gson.fromJson<ArrayList<SubModel>>(daoModel.notes, type)
    } else {
        ArrayList()
    }
    val startDate = LocalDate.parse(daoModel?.anyDate, DateFormatHelper.formatterFor(Locale.getDefault()))
    activity.weekManager.currentDate = startDate
    activity.showWeek(activity.getWeekDates(daoModel!!.anyDate))
}
