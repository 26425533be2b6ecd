/*
 * Scales sizes and margins given for a 1080 by 1920 pixel reference screen to the current display.
 * Each width value is multiplied by the display width over 1080, and each height value by the
 * display height over 1920.
 */
package com.rallerel.weeklyplanner.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

public class ResizeHelper {

    public static void readScreenSize(Context context) {

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void scaleLayout(Context context, ViewGroup layout, int initialWidth, int initialHeight) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps precision, and integer division then truncates; e.g.
        // 500 reference pixels on a 720-wide display give 720*500/1080 = 333.
        int width = (displayMetrics.widthPixels * initialWidth) / 1080;
        int height = (displayMetrics.heightPixels * initialHeight) / 1920;

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        // The params object is changed in place without requestLayout, so the new size takes
        // effect at the next layout pass.
        params.height = height;

    }

    public static void applyScreenMargins(Context context, ViewGroup layout) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int left, top, bottom, right;

        // Define default margins
        int baseLeft = 0;
        // Only the top margin is non-zero; e.g. on a 2400-pixel-high display it becomes
        // 25*2400/1920 = 31.
        int baseTop = 25;
        int baseBottom = 0;
        int baseRight = 0;

        // Calculate margins based on the current screen size
        left = (displayMetrics.widthPixels * baseLeft) / 1080;
        top = (displayMetrics.heightPixels * baseTop) / 1920;
        bottom = (displayMetrics.heightPixels * baseBottom) / 1920;
        right = (displayMetrics.widthPixels * baseRight) / 1080;

        // Apply the calculated margins to the layout
        if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            // Layouts whose params carry no margins are left unchanged.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            // requestLayout makes the new margins take effect.
            layout.requestLayout();

        }
    }

}
