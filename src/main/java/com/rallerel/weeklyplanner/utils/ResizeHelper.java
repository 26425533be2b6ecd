package com.rallerel.weeklyplanner.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

public class ResizeHelper {

    public static void readScreenSize(Context context) {

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sizes are given for a 1080x1920 reference screen. A width of 540 on a 720-pixel-wide screen
     * becomes 360. The layout must already have LayoutParams.
     */
    public static void scaleLayout(Context context, ViewGroup layout, int initialWidth, int initialHeight) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int Width = (displayMetrics.widthPixels * initialWidth) / 1080;
        int Height = (displayMetrics.heightPixels * initialHeight) / 1920;

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = Width;
        params.height = Height;

    }

    public static void applyScreenMargins(Context context, ViewGroup layout) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int lTopR, lTB, lBotR, lLR;

        // Define default margins
        int baseTopR = 0;
        int baseTB = 25;
        int baseBotR = 0;
        int baseLR = 0;

        // Calculate margins based on the current screen size
        lTopR = (displayMetrics.widthPixels * baseTopR) / 1080;
        // Only the top margin is nonzero: 25 on the reference screen gives 31 on a 2400-pixel-tall
        // one.
        lTB = (displayMetrics.heightPixels * baseTB) / 1920;
        lBotR = (displayMetrics.heightPixels * baseBotR) / 1920;
        lLR = (displayMetrics.widthPixels * baseLR) / 1080;

        // Apply the calculated margins to the layout
        if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // The order is left, top, right, bottom: lTopR is the left margin and lBotR the
            // bottom.
            layoutParams.setMargins(lTopR, lTB, lLR, lBotR);
            layout.requestLayout();

        }
    }

}
