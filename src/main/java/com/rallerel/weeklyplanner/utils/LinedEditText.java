/*
 * Draws notebook-style ruled lines behind an editable text field, and tells one optional listener
 * when the keyboard is likely gone. onDraw paints the rules first so the text sits on top of them.
 * Losing focus and releasing the back key before the input method handles it both lead to the same
 * onKeyboardDismissed callback.
 */
package com.rallerel.weeklyplanner.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class LinedEditText extends AppCompatEditText {
    public final Paint paint;

    public KeyboardListener keyboardListener;

    public interface KeyboardListener {
        void onKeyboardDismissed();
    }

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // An alpha of 0x33 is 51 of 255, about 20% opacity.
        paint.setColor(0x33000000); // Semi-transparent black color
   }

    @Override
    public void setOnTouchListener(@SuppressLint("ClickableViewAccessibility") View.OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        int lineHeight = getLineHeight();
        // Integer division counts only full lines; e.g. a height of 500 and a line height of 48
        // give 10.
        int linesCount = height / lineHeight;
        // getLineBounds returns the baseline of the first text line, so the rules sit under the
        // text rather than at the tops of the lines.
        int baseline = getLineBounds(0, null);

        // The 100 extra rules cover content that runs past the view's height; anything drawn
        // outside the canvas is clipped.
        int buffer = 100;
        for (int i = 0; i < linesCount + buffer; i++) {
            float bottom = baseline + i * lineHeight;
            canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }

        // Calling super last draws the text over the rules.
        super.onDraw(canvas);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The listener fires only when focus is lost; gaining focus brings the keyboard up.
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
            // Clear focus to close the keyboard
            setFocusable(false);
            // Making the field focusable again right away lets it be tapped and focused later.
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        // The event still goes to the default handling, so the back key is not consumed here.
        return super.onKeyPreIme(keyCode, event);
    }

    // Method to set the keyboard listener
    public void setOnKeyboardListener(KeyboardListener listener) {
        // Only one listener is kept: a new call replaces the old one, and null turns the callbacks
        // off.
        keyboardListener = listener;
    }


}
