package com.rallerel.weeklyplanner.view.ui.newflow

import com.rallerel.weeklyplanner.roomdbnew.SubModel
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.DateFormatHelper

class Template3DateListener(
    private val activity: Template3Activity
) : (Long?) -> Unit {
    override fun invoke(selection: Long?) {
        selection?.let { millis ->
            val binding = activity.binding
            val subModels = activity.subModels

            // Removing the old entry first keeps one SubModel per title, so choosing a date twice
            // does not store duplicates.
            subModels.firstOrNull { it.date == binding.row8Title.text.toString() }?.let { toRemove ->
                subModels.remove(toRemove)
            }

            // The fields are joined with ### in the order input1, input3 to input10, then input2.
            // Code that splits this string must use the same order.
            val todoText =
                binding.input1.text.toString() + "###" +
                        binding.input3.text + "###" +
                        binding.input4.text + "###" +
                        binding.input5.text + "###" +
                        binding.input6.text + "###" +
                        binding.input7.text + "###" +
                        binding.input8.text + "###" +
                        binding.input9.text + "###" +
                        binding.input10.text + "###" +
                        binding.input2.text

            subModels.add(
                SubModel(
                    binding.row8Title.text.toString(), todoText
                )
            )

            // The millis, UTC midnight of the picked day, become a yyyy-MM-dd string in UTC. It is
            // parsed back with the shared formatter and passed to getWeekDates.
            val date = Date(millis)
            val formattedDate =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

            val startDate =
                LocalDate.parse(
                    formattedDate,
                    DateFormatHelper.formatterFor(Locale.getDefault())
                )

            activity.weekManager.currentDate = startDate
            activity.showWeek(
                activity.getWeekDates(formattedDate)
            )
        }
    }
}
