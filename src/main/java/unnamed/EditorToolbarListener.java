/*
 * Turns a toolbar button click into a JavaScript command string passed to editor.b. The command
 * follows mode in a cycle of six (undo, redo, bold, italic, underline, bullets), so for values 0
 * to 23 each mode sends the command at position mode modulo 6.
 */
package unnamed;

import android.view.View;

import com.github.onecode369.wysiwyg.WYSIWYG;

public final class EditorToolbarListener implements View.OnClickListener {
    public final int mode;
    public final WYSIWYG editor;

    public EditorToolbarListener(WYSIWYG wysiwyg, int mode) {
        this.mode = mode;
        this.editor = wysiwyg;
    }

    @Override
    public final void onClick(View view) {
        // For example, mode 15 gives 15 mod 6 = 3, and case 15 sends setItalic. Mode 8 gives 2 and
        // sends setBold. Changing the command at one position means changing every case that
        // shares that position in the cycle, up to four of them.
        switch (mode) {
            case 0:
                // Each string carries the javascript: prefix, so editor.b is handed a URL-form
                // command and not bare script.
                editor.b("javascript:editor.undo();");
                break;
            case 1:
                editor.b("javascript:editor.redo();");
                break;
            case 2:
                editor.b("javascript:editor.setBold();");
                break;
            case 3:
                editor.b("javascript:editor.setItalic();");
                break;
            case 4:
                editor.b("javascript:editor.setUnderline();");
                break;
            case 5:
                editor.b("javascript:editor.setBullets();");
                break;
                
            case 6:
                editor.b("javascript:editor.undo();");
                break;
            case 7:
                editor.b("javascript:editor.redo();");
                break;
            case 8:
                editor.b("javascript:editor.setBold();");
                break;
            case 9:
                editor.b("javascript:editor.setItalic();");
                break;
            case 10:
                editor.b("javascript:editor.setUnderline();");
                break;
            case 11:
                editor.b("javascript:editor.setBullets();");
                break;
                
            case 12:
                editor.b("javascript:editor.undo();");
                break;
            case 13:
                editor.b("javascript:editor.redo();");
                break;
            case 14:
                editor.b("javascript:editor.setBold();");
                break;
            case 15:
                editor.b("javascript:editor.setItalic();");
                break;
            case 16:
                editor.b("javascript:editor.setUnderline();");
                break;
            case 17:
                editor.b("javascript:editor.setBullets();");
                break;
                
            case 18:
                editor.b("javascript:editor.undo();");
                break;
            case 19:
                editor.b("javascript:editor.redo();");
                break;
            case 20:
                editor.b("javascript:editor.setBold();");
                break;
            case 21:
                editor.b("javascript:editor.setItalic();");
                break;
            case 22:
                editor.b("javascript:editor.setUnderline();");
                break;
            // default catches 23 and every value outside the listed cases, including negatives and
            // 24 or more, and sends setBullets. So mode 30 sends setBullets, not the undo that 30
            // mod 6 = 0 would suggest.
            default:
                editor.b("javascript:editor.setBullets();");
                break;
        }
    }
}
