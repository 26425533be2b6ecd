@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.TextFieldState
import androidx.compose.foundation.text2.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

@OptIn(ExperimentalFoundationApi::class)
class ImeNotifyListener(
    val inputMethodManager: ComposeInputMethodManager,
    val imeOptions: ImeOptions
) : TextFieldState.NotifyImeListener {

    @OptIn(ExperimentalFoundationApi::class)
    override fun onChange(oldValue: TextFieldCharSequence, newValue: TextFieldCharSequence) {
        // The manager is updated only when the selection or composition differs between the old and new value.
        val selectionChanged =
            oldValue.selectionInChars != newValue.selectionInChars || oldValue.compositionInChars != newValue.compositionInChars
        if (selectionChanged) {
            val selectionStart = newValue.selectionInChars.min
            val selectionEnd = newValue.selectionInChars.max

            val composition = newValue.compositionInChars
            // When there is no composition, both composition bounds are sent as -1.
            val compositionStart = if (composition != null) composition.min else -1
            val compositionEnd = if (composition != null) composition.max else -1

            inputMethodManager.updateSelection(
                selectionStart,
                selectionEnd,
                compositionStart,
                compositionEnd
            )
        }

        // This check is independent of the one above, so a single change can trigger both calls.
        // It is skipped whenever the keyboard type is Password.
        if (!oldValue.contentEquals(newValue) && imeOptions.keyboardType != KeyboardType.Password) {
            inputMethodManager.restartInput()
        }
    }
}
