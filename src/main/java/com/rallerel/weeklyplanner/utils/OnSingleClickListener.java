/*
 * Click listener that drops clicks arriving within one second of the previous click.
 */
package com.rallerel.weeklyplanner.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Dropped clicks also reset the time, so taps 0.8 s apart keep being dropped after the
        // first.
        lastClickTime = currentTime;

        // Check 1-second cooldown
        if (elapsedTime <= 1000) {
            return;
        }

        // Execute click
        onSingleClick();
    }

    public abstract void onSingleClick();
}
