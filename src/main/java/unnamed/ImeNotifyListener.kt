package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.TextFieldState
import androidx.compose.foundation.text2.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions

class ImeNotifyListener(
    val inputMethodManager: ComposeInputMethodManager,
    val imeOptions: ImeOptions
) : TextFieldState.NotifyImeListener {

    @OptIn(ExperimentalFoundationApi::class)
    override fun a(oldValue: TextFieldCharSequence, newValue: TextFieldCharSequence) {
        // The manager is updated only when a() or b() differs between the old and new value.
        val textChanged =
            if (!TextRange.b(oldValue.a(), newValue.a()) || oldValue.b() != newValue.b()) {
                true
            } else {
                false
            }
        if (textChanged) {
            val selectionStart = TextRange.g(newValue.a())
            val selectionEnd = TextRange.f(newValue.a())

            val composition = newValue.b()
            // When there is no composition, both composition bounds are sent as -1.
            val compositionStart = if (composition != null) TextRange.g(composition.a) else -1
            val compositionEnd = if (composition != null) TextRange.f(composition.a) else -1

            inputMethodManager.a(
                selectionStart,
                selectionEnd,
                compositionStart,
                compositionEnd
            )
        }

        // This check is independent of the one above, so a single change can trigger both calls.
        // It is skipped whenever imeOptions.d is 7.
        if (!oldValue.c(newValue) && imeOptions.d != 7) {
            inputMethodManager.b()
        }
    }
}
