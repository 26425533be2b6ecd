/*
 * On each scroll change, mode 0 scans a NewsItemLayout's paragraph holder for LinearLayout
 * children lying just below the visible area and passes each one found, with its position, to
 * layout.c. Any other mode hands a ToolTipPopup to its static a.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.facebook.login.widget.ToolTipPopup;

public final class ScrollAdDetector implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final Object target;

    public ScrollAdDetector(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                NewsItemLayout layout = (NewsItemLayout) target;
                // A value of 0 in layout.l means the height has not been stored yet, so the
                // measured height is read once and reused on later scrolls.
                if (layout.l == 0) {
                    layout.l = layout.b.cdoLivenewsItemSv.getMeasuredHeight();
                }
                // Bottom edge of the visible part of the scroll view
                int scrollY = layout.b.cdoLivenewsItemSv.getScrollY() + layout.l;
                int i2 = 0;
                for(int i = 0; i < layout.b.paragrahpHolder.getChildCount(); i = i + 1){
                    View childAt = layout.b.paragrahpHolder.getChildAt(i);
                    if (childAt instanceof LinearLayout) {
                        i2++;
                        DebugLog.i("NewsItemLayout", "AdFound: " + childAt.getY() + ", " + scrollY);
                        // A child qualifies when its top is at or below the visible bottom and at
                        // most layout.i beyond it. With scrollY 800 and layout.i 300, tops from
                        // 800 to 1100 qualify and 1101 does not. i2 counts only LinearLayout
                        // children, starting at 1.
                        if (childAt.getY() >= scrollY && childAt.getY() - scrollY <= layout.i) {
                            layout.c((LinearLayout) childAt, i2);
                        }
                    }
                }
                break;
            default:
                ToolTipPopup.a((ToolTipPopup) target);
                break;
        }
    }
}
