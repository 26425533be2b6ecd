// Stand-in for the onecode369 WYSIWYG editor (not served): an editable view that holds HTML and applies the formatting its callers ask for.
package com.github.onecode369.wysiwyg;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayDeque;
import java.util.Deque;

public class WYSIWYG extends AppCompatEditText {
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private final Deque<String> undo = new ArrayDeque<>();
    private final Deque<String> redo = new ArrayDeque<>();
    private OnTextChangeListener listener;
    private String html = "";
    private boolean restoring;

    public WYSIWYG(Context context) {
        this(context, null);
    }

    public WYSIWYG(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changed();
            }
        });
    }

    public void setHtml(String contents) {
        CharSequence text = contents == null ? "" : Html.fromHtml(contents, Html.FROM_HTML_MODE_LEGACY);
        // This stub drops trailing whitespace from the parsed text, and getHtml later returns HTML
        // rebuilt from spans rather than the string passed in, unlike the library, which sets and
        // reads the page markup as given.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        setText(text.subSequence(0, end));
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void setBold() {
        format(new StyleSpan(Typeface.BOLD));
    }

    public void setItalic() {
        format(new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline() {
        format(new UnderlineSpan());
    }

    public void setStrikeThrough() {
        format(new StrikethroughSpan());
    }

    public void setSubscript() {
        format(new SubscriptSpan());
    }

    public void setSuperscript() {
        format(new SuperscriptSpan());
    }

    /** Runs one editor command given as a "javascript:editor.command();" URL. */
    public void b(String script) {
        String command = script.substring(script.indexOf("editor.") + 7, script.indexOf('('));
        // Commands other than these six are ignored in this stub, while the library's editor runs
        // any script it is given in its WebView.
        switch (command) {
            case "undo": step(undo, redo); break;
            case "redo": step(redo, undo); break;
            case "setBold": setBold(); break;
            case "setItalic": setItalic(); break;
            case "setUnderline": setUnderline(); break;
            case "setBullets": setBullets(); break;
            default: break;
        }
    }

    /** Puts a bullet before the paragraph at the cursor. */
    private void setBullets() {
        Editable text = getText();
        int cursor = Math.max(getSelectionStart(), 0);
        int start = cursor == 0 ? 0 : text.toString().lastIndexOf('\n', cursor - 1) + 1;
        int end = text.toString().indexOf('\n', cursor);
        text.setSpan(new BulletSpan(), start, end < 0 ? text.length() : end + 1, Spannable.SPAN_PARAGRAPH);
        changed();
    }

    /** Formats the selection, or the whole text when nothing is selected. */
    private void format(Object span) {
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // With nothing selected this stub formats the whole text, unlike the library, where the
        // browser's execCommand only sets the style for what is typed next.
        if (start < 0 || start == end) {
            start = 0;
            end = text.length();
        }
        text.setSpan(span, Math.min(start, end), Math.max(start, end), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        changed();
    }

    private void step(Deque<String> from, Deque<String> to) {
        if (from.isEmpty()) return;
        to.push(html);
        restoring = true;
        setHtml(from.pop());
        restoring = false;
        html = contents();
        if (listener != null) listener.onTextChange(html);
    }

    /** The text as the editor page gives it: inline markup, lines joined by <br>, no paragraph tags. */
    private String contents() {
        // One paragraph per line, so bullet paragraphs are written as <ul><li>.
        String html = Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
                .replaceAll("<p[^>]*>", "").replace("</p>", "<br>").replace("\n", "");
        while (html.endsWith("<br>")) html = html.substring(0, html.length() - 4);
        return html;
    }

    private void changed() {
        String now = contents();
        if (restoring || now.equals(html)) return;
        undo.push(html);
        redo.clear();
        html = now;
        if (listener != null) listener.onTextChange(html);
    }
}
