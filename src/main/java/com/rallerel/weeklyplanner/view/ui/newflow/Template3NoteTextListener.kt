/*
 * Copies each text change from the WYSIWYG editor into the shared ObjectRef for its holder to
 * read.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import com.github.onecode369.wysiwyg.WYSIWYG
import kotlin.jvm.internal.Ref

class Template3NoteTextListener(
    private val ref: Ref.ObjectRef<String>
) : WYSIWYG.OnTextChangeListener {
    override fun onTextChange(text: String) {
        ref.element = text
    }
}
