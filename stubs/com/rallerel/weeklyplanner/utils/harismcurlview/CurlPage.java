// Stands in for the page-curl library's CurlPage (missing from the first commit): the two bitmaps of one page.
package com.rallerel.weeklyplanner.utils.harismcurlview;

import android.graphics.Bitmap;

public class CurlPage {
    Bitmap front;
    Bitmap back;

    /**
     * side 1 sets the front of the page, 2 its back.
     */
    public void setBitmap(Bitmap bitmap, int side) {
        if ((side & 1) != 0) {
            front = bitmap;
        }
        if ((side & 2) != 0) {
            back = bitmap;
        }
    }

    void reset() {
        front = null;
        back = null;
    }
}
