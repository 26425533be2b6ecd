/*
 * Forwards the date confirmed in a Material date picker to the handler lambda; every mode value,
 * including any outside 0 to 2, makes the same call, and a null selection is passed on as is.
 */
package unnamed

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DatePickerPositiveListener(
    val mode: Int,
    val handler: (selection: Long?) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Long?> {
    override fun onPositiveButtonClick(selection: Long?) {
        when (mode) {
            0 -> {
                handler(selection)
            }

            1 -> {
                handler(selection)
            }

            2 -> {
                handler(selection)
            }

            else -> {
                handler(selection)
            }
        }
    }
}
