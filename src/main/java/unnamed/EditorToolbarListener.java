package unnamed;

import android.view.View;

import com.github.onecode369.wysiwyg.WYSIWYG;
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity;
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity;
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity;
import com.rallerel.weeklyplanner.view.ui.newflow.Template4Activity;

/**
 * Mode encodes both the template block and the action. There are four blocks of six (0–5, 6–11,
 * 12–17, 18–23), each running undo, redo, bold, italic, underline and bullets in that order. The
 * action is mode % 6, so mode 15 gives 3, which is italic.
 */
public final class EditorToolbarListener implements View.OnClickListener {
    public final int mode;
    public final WYSIWYG editor;

    public EditorToolbarListener(WYSIWYG wysiwyg, int mode) {
        this.mode = mode;
        this.editor = wysiwyg;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WYSIWYG editor = this.editor;
        switch (mode) {
            case 0:
                int flag1 = Template1Activity.NO_FLAG;
                // Each command string is a javascript: URL that calls a function on the page's
                // editor object, so that object must exist in the loaded page.
                editor.b("javascript:editor.undo();");
                break;
            case 1:
                int flag2 = Template1Activity.NO_FLAG;
                editor.b("javascript:editor.redo();");
                break;
            case 2:
                int flag3 = Template1Activity.NO_FLAG;
                editor.b("javascript:editor.setBold();");
                break;
            case 3:
                int flag4 = Template1Activity.NO_FLAG;
                editor.b("javascript:editor.setItalic();");
                break;
            case 4:
                int flag5 = Template1Activity.NO_FLAG;
                editor.b("javascript:editor.setUnderline();");
                break;
            case 5:
                int flag6 = Template1Activity.NO_FLAG;
                editor.b("javascript:editor.setBullets();");
                break;
                
            // Modes 6 to 11 repeat the same six commands as 0 to 5, in the same order.
            case 6:
                int flag7 = Template2Activity.ZERO;
                editor.b("javascript:editor.undo();");
                break;
            case 7:
                int flag8 = Template2Activity.ZERO;
                editor.b("javascript:editor.redo();");
                break;
            case 8:
                int flag9 = Template2Activity.ZERO;
                editor.b("javascript:editor.setBold();");
                break;
            case 9:
                int flag10 = Template2Activity.ZERO;
                editor.b("javascript:editor.setItalic();");
                break;
            case 10:
                int flag11 = Template2Activity.ZERO;
                editor.b("javascript:editor.setUnderline();");
                break;
            case 11:
                int flag12 = Template2Activity.ZERO;
                editor.b("javascript:editor.setBullets();");
                break;
                
            // Modes 12 to 17 repeat the same six commands again, in the same order.
            case 12:
                int flag13 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.undo();");
                break;
            case 13:
                int flag14 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.redo();");
                break;
            case 14:
                int flag15 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.setBold();");
                break;
            case 15:
                int flag16 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.setItalic();");
                break;
            case 16:
                int flag17 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.setUnderline();");
                break;
            case 17:
                int flag18 = Template3Activity.DEFAULT_STATE;
                editor.b("javascript:editor.setBullets();");
                break;
                
            // Modes 18 to 22 repeat the first five commands. Bullets for this block falls to the
            // default branch.
            case 18:
                int flag19 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.undo();");
                break;
            case 19:
                int flag20 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.redo();");
                break;
            case 20:
                int flag21 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.setBold();");
                break;
            case 21:
                int flag22 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.setItalic();");
                break;
            case 22:
                int flag23 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.setUnderline();");
                break;
            // Covers mode 23 and every value outside 0 to 22, so an unknown mode runs bullets
            // rather than doing nothing.
            default:
                int flag24 = Template4Activity.ZERO_INDEX;
                editor.b("javascript:editor.setBullets();");
                break;
        }
    }
}
