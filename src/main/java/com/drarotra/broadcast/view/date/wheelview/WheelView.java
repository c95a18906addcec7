/*
 * Keeps the selection in currentItem and the partial drag in scrollingOffset. onDraw places row i
 * at the centre plus (i − currentItem) item heights plus that offset. Drags feed doScroll
 * directly, while flings and settling run the Scroller through the animation runnable, which feeds
 * doScroll frame by frame. doScroll turns each whole item height of offset into a change of
 * currentItem. justify, called on finger up or when the scroller ends, snaps the offset back to
 * zero and then reports the end of the scroll.
 */
package com.drarotra.broadcast.view.date.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing the items of a WheelAdapter around a centre row, the current item.
 * Dragging or flinging scrolls it item by item; when it stops it settles on the nearest item.
 * Change listeners hear every change of the current item (by scrolling or setCurrentItem),
 * scroll listeners the start and the end of each scroll.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 300;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int CURRENT_TEXT_COLOR = 0xFF333333;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Fixed at construction to 2.2 times the text size, and used for both the row spacing and the
     * snapping.
     */
    private final int itemHeight;
    /** How far the items are moved from their rest place, in pixels; positive is downwards. */
    private int scrollingOffset;
    /**
     * True from the first drag or fling until justify finds the wheel at rest. This pairs each
     * onScrollingStarted with one onScrollingFinished.
     */
    private boolean scrolling;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * Scroller position at the previous frame; the runnable passes only the difference to
     * doScroll.
     */
    private int lastScrollerY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 scaled pixels, so the rows grow with the user's font size setting.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textPaint.getTextSize() * 2.2f);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch-down stops any fling or settle in progress, so the finger takes over the
                // items where they are.
                scroller.forceFinished(true);
                removeCallbacks(animation);
                // A wheel inside a scrolling parent keeps its own drags.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the old position minus the new one, so negating it makes a downward
                // drag positive, as scrollingOffset expects.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollerY = 0;
                // Bounds this wide never stop the fling; the first or last item stops it through
                // doScroll's return value instead.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                post(animation);
                return true;
            }
        });
    }

    /** Moves the scroller's progress into the wheel, then settles it and ends the scroll. */
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset turns false once the fling or settle is done, and the last
            // getCurrY is still applied.
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0 && doScroll(delta)) {
                // A fling stops at the first or last item.
                scroller.forceFinished(true);
                more = false;
            }
            if (more) {
                // Runs again on the next animation frame until the scroller is done.
                postOnAnimation(this);
            } else {
                // The end of a fling starts a settle, and the end of a settle arrives here with
                // offset 0, which finishes the scroll.
                justify();
            }
        }
    };

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Any partial drag is dropped. A row past the new end moves to the last row: row 30 with
        // 29 items becomes row 28. That move does not notify the change listeners.
        scrollingOffset = 0;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item at index (kept within the adapter's range) and tells the change listeners. */
    public void setCurrentItem(int index) {
        // Without an adapter or with an empty one, nothing changes and no listener is called.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        scrollingOffset = 0;
        changeCurrentItem(Math.max(0, Math.min(index, adapter.getItemsCount() - 1)));
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        // Selecting the row that is already current stays silent.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * Moves the items by delta pixels; each whole item passed changes the current item. Returns
     * true when the wheel is held at its first or last item.
     */
    private boolean doScroll(int delta) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            scrollingOffset = 0;
            return true;
        }
        scrollingOffset += delta;
        // Integer division drops the partial item: with itemHeight 50, currentItem 3 and an offset
        // of 120, two whole items have passed, so pos is 1.
        int pos = currentItem - scrollingOffset / itemHeight;
        boolean atEnd = false;
        if (pos < 0) {
            pos = 0;
            atEnd = true;
        } else if (pos > count - 1) {
            pos = count - 1;
            atEnd = true;
        }
        // Only the passed items leave the offset: 120 − (3 − 1) × 50 leaves 20, so the drawing
        // stays under the finger.
        scrollingOffset -= (currentItem - pos) * itemHeight;
        // At the first item no downward offset is kept, and at the last no upward one, so the
        // items cannot be pulled past either end.
        if ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
            atEnd = true;
        }
        changeCurrentItem(pos);
        invalidate();
        return atEnd;
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Settles on the nearest item; once the wheel rests, the scroll is over. */
    private void justify() {
        if (scrollingOffset == 0) {
            if (scrolling) {
                scrolling = false;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
            }
            return;
        }
        int distance = -scrollingOffset;
        // Snaps to the nearer rest: with itemHeight 50, an offset of 20 scrolls back by 20, while
        // an offset of 30 scrolls on by 20 to 50, which doScroll turns into the previous item with
        // offset 0.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            distance = (scrollingOffset > 0 ? itemHeight : -itemHeight) - scrollingOffset;
        }
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION);
        post(animation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Settles only when no fling is running, because a fling's runnable calls justify itself
        // when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        // Every event is consumed, so the detector sees the whole gesture.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Items may be Chinese, whose characters are about as wide as the text size.
        int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
        // One text size per character plus one for margin: a 4-character year at a 48-pixel text
        // size needs 240 pixels plus padding.
        int width = (int) (textPaint.getTextSize() * (maxLength + 1)) + getPaddingLeft() + getPaddingRight();
        // Tall enough for visibleItems rows, five unless setVisibleItems changed it.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting by half of ascent plus descent centres the glyphs on the row's y rather than
        // resting them on it.
        float baseline = -(fm.ascent + fm.descent) / 2;
        float x = getWidth() / 2f;
        // One extra row each side covers rows pushed in by the offset: a 250-pixel view with
        // 50-pixel rows draws the current row ±3.
        int half = getHeight() / itemHeight / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= adapter.getItemsCount()) {
                continue;
            }
            String text = adapter.getItem(i);
            if (text == null) {
                continue;
            }
            textPaint.setColor(i == currentItem ? CURRENT_TEXT_COLOR : TEXT_COLOR);
            // Row position from the centre, moved by the partial drag, so rows slide smoothly
            // between whole-item changes.
            canvas.drawText(text, x, centerY + (i - currentItem) * itemHeight + scrollingOffset + baseline, textPaint);
        }
    }
}
