// Stands in for the page-curl library's CurlView (missing from the first commit): a plain View that draws the provider's pages on a Canvas and turns them on touch.
package com.rallerel.weeklyplanner.utils.harismcurlview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * View mode 1 shows one page, mode 2 two pages side by side (the back of the previous page on the
 * left). Dragging to the left turns to the next page, dragging to the right back to the previous
 * one; the turn completes when the drag covers a third of a page.
 */
public class CurlView extends View implements View.OnTouchListener {

    public interface PageProvider {
        int getPageCount();

        void updatePage(CurlPage page, int index);
    }

    public interface SizeChangedObserver {
        void onSizeChanged(int width, int height);
    }

    private PageProvider pageProvider;
    private SizeChangedObserver sizeChangedObserver;
    private int currentIndex;
    private int viewMode = 1;
    private float marginX;
    private float marginY;

    // Pages currentIndex - 2 to currentIndex + 1; entries outside the provider's range stay empty.
    private static final int PREV2 = 0, PREV = 1, CURRENT = 2, NEXT = 3;
    private final CurlPage[] pages = {new CurlPage(), new CurlPage(), new CurlPage(), new CurlPage()};

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private final RectF pageRect = new RectF();
    private final RectF leftRect = new RectF();
    private float downX;
    private float dragX;
    // 1 while turning forward, -1 while turning back, 0 otherwise.
    private int turning;

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.argb(60, 0, 0, 0));
        setOnTouchListener(this);
    }

    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        updatePages();
    }

    public void setSizeChangedObserver(SizeChangedObserver observer) {
        sizeChangedObserver = observer;
        if (observer != null && getWidth() > 0) {
            observer.onSizeChanged(getWidth(), getHeight());
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        updatePages();
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    /**
     * Fractions of the view's width and height left free on each side of the pages.
     */
    public void setMargins(float horizontal, float vertical) {
        marginX = horizontal;
        marginY = vertical;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedObserver != null) {
            sizeChangedObserver.onSizeChanged(w, h);
        }
    }

    /**
     * Asks the provider for the pages around currentIndex, the current page last, since a provider
     * may keep state from the page it drew most recently. Like the page-curl library, a view that
     * has no size yet (one kept hidden since it was inflated) asks for no pages.
     */
    private void updatePages() {
        for (CurlPage page : pages) {
            page.reset();
        }
        if (pageProvider != null && getWidth() > 0) {
            int count = pageProvider.getPageCount();
            currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
            for (int slot : new int[]{PREV2, PREV, NEXT, CURRENT}) {
                int index = currentIndex - CURRENT + slot;
                if (index >= 0 && index < count) {
                    pageProvider.updatePage(pages[slot], index);
                }
            }
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int count = pageProvider == null ? 0 : pageProvider.getPageCount();
        float slop = getWidth() / 50f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragX = downX;
                turning = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragX = event.getX();
                if (turning == 0) {
                    if (dragX < downX - slop && currentIndex < count - 1) {
                        turning = 1;
                    } else if (dragX > downX + slop && currentIndex > 0) {
                        turning = -1;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (turning != 0 && event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dragX - downX) > pageRect.width() / 3) {
                    currentIndex += turning;
                    turning = 0;
                    updatePages();
                } else {
                    turning = 0;
                    invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getWidth() * marginX, top = getHeight() * marginY;
        float right = getWidth() - left, bottom = getHeight() - top;
        if (viewMode == 2) {
            float spine = (left + right) / 2;
            leftRect.set(left, top, spine, bottom);
            pageRect.set(spine, top, right, bottom);
        } else {
            pageRect.set(left, top, right, bottom);
        }
        if (turning == 0) {
            if (viewMode == 2) {
                drawPage(canvas, pages[PREV].back, leftRect);
            }
            drawPage(canvas, pages[CURRENT].front, pageRect);
            return;
        }
        // The turning page, the page it uncovers on the right and, in mode 2, the page on the left
        CurlPage page = turning > 0 ? pages[CURRENT] : pages[PREV];
        CurlPage under = turning > 0 ? pages[NEXT] : pages[CURRENT];
        CurlPage leftPage = turning > 0 ? pages[PREV] : pages[PREV2];
        float travel = Math.min(Math.abs(dragX - downX), 2 * pageRect.width()) / (viewMode == 2 ? 2 : 1);
        // fold: the x where the page bends over; it moves left as the page turns forward
        float fold = turning > 0 ? pageRect.right - travel : pageRect.left + travel;
        fold = Math.max(pageRect.left, Math.min(fold, pageRect.right));
        if (viewMode == 2) {
            drawPage(canvas, leftPage.back, leftRect);
        }
        drawPage(canvas, under.front, pageRect);
        canvas.save();
        canvas.clipRect(pageRect.left, pageRect.top, fold, pageRect.bottom);
        drawPage(canvas, page.front, pageRect);
        canvas.restore();
        // The folded part shows the page's back, laid over the left of the fold
        canvas.save();
        canvas.clipRect(2 * fold - pageRect.right, pageRect.top, fold, pageRect.bottom);
        canvas.translate(2 * fold - pageRect.left - pageRect.right, 0);
        drawPage(canvas, page.back, pageRect);
        canvas.drawRect(pageRect, shade);
        canvas.restore();
    }

    private void drawPage(Canvas canvas, Bitmap bitmap, RectF rect) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }
}
