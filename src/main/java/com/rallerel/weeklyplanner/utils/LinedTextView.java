package com.rallerel.weeklyplanner.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Read-only ruled text view whose text scrolls inside its own bounds.
 */
public class LinedTextView extends TextView {
    public final Paint paint;
    public KeyboardListener keyboardListener;

    public interface KeyboardListener {
        void onKeyboardDismissed();
    }

    public LinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x33000000); // Semi-transparent black lines
        // The text can scroll past the view height; the buffer rules in onDraw cover the scrolled
        // area.
        setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    public void setOnTouchListener(@SuppressLint("ClickableViewAccessibility") View.OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calculate the number of lines based on the current view's height
        int height = getHeight();
        int lineHeight = getLineHeight();
        // Integer division: a height of 130 with a line height of 40 gives 3 rows.
        int linesCount = height / lineHeight;
        int baseline = getLineBounds(0, null);
        int buffer = 100; // Extra lines beyond the visible height

        // Draw lines
        for (int i = 0; i < linesCount + buffer; i++) {
            float bottom = baseline + i * lineHeight;
            canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }

        // Rules go down first so the text draws on top.
        super.onDraw(canvas);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Fires on losing focus only; gaining focus brings the keyboard up.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Handle keyboard visibility changes
        if (!focused && keyboardListener != null) {
            keyboardListener.onKeyboardDismissed();
        }
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Detect when the keyboard is dismissed (e.g., pressing the back button)
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyboardListener != null) {
                keyboardListener.onKeyboardDismissed();
            }
            // Dropping focusability clears focus, which calls onFocusChanged and fires the
            // listener a second time. Both flags are then restored.
            setFocusable(false);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    // Method to set the keyboard listener
    public void setOnKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    public String getHtmlNoteText() {

        String  noteText = getText().toString();
        // Newlines become breaks before the blank-line pass, which works on the break tags.
        noteText = noteText.replace("\n", "<br>");
        Log.e("LINE_EDITTEXT", "getHtmlNoteText: "+noteText );
        // Keeps empty lines: "a\n\nb" becomes "a<br><br>b", then "a<br>&nbsp;<br>b". Replacements
        // don't overlap, so "<br><br><br>" becomes "<br>&nbsp;<br><br>".
        noteText = noteText.replace("<br><br>", "<br>&nbsp;<br>");
        return Html.toHtml(HtmlCompat.fromHtml(noteText, HtmlCompat.FROM_HTML_MODE_LEGACY), 0);


    }

    public void setHtmlNoteText(String htmlText) {
        Log.e("LINE_EDITTEXT", "setHtmlNoteText: "+htmlText );
        // Parsed as HTML, the form getHtmlNoteText writes: breaks, paragraphs and entities such as
        // &nbsp; turn back into text. The newlines that close the last paragraph are dropped.
        htmlText = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        setText(htmlText.replaceAll("\n+$", ""));
    }

}
