package unnamed

import android.app.Dialog
import android.view.View
import com.github.onecode369.wysiwyg.WYSIWYG

/**
 * Message texts, and the wiring of the note editor's toolbar: each call gives one toolbar view its
 * editor action and returns the next view to wire.
 */
object MessageFormatter {
    @JvmStatic
    fun formatMessage(prefix: String, message: String?): String = prefix + message

    @JvmStatic
    fun concat(prefix: String, message: String?): String = prefix + message

    @JvmStatic
    fun format(builder: StringBuilder, value: String?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun nestedLayout(editor: WYSIWYG, mode: Int, view: View, dialog: Dialog, nextId: Int): View {
        view.setOnClickListener(EditorToolbarListener(editor, mode))
        return dialog.findViewById(nextId)
    }

    @JvmStatic
    fun getToolbarItem(editor: WYSIWYG, mode: Int, view: View, dialog: Dialog, nextId: Int): View =
        nestedLayout(editor, mode, view, dialog, nextId)
}
