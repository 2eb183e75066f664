// Stand-in for the HListView library's AbsHListView: the scrolling part of a horizontal list. Its
// rows sit side by side in one LinearLayout; it reports scrolling to an OnScrollListener and can
// bring a row to a given distance from its left edge.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class AbsHListView extends HorizontalScrollView {
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;

        void onScrollStateChanged(AbsHListView view, int scrollState);

        void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    protected final LinearLayout rows;
    private OnScrollListener onScrollListener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private boolean touching;
    private int pendingPosition = -1;
    private int pendingLeft;

    public AbsHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.HORIZONTAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Like the real list, the new listener hears the current position at once. */
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
        reportScroll();
    }

    public int getFirstVisiblePosition() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getRight() > getScrollX())
                return i;
        }
        return 0;
    }

    public void setSelection(int position) {
        setSelectionFromLeft(position, 0);
    }

    /** Scrolls so that the row at position starts x pixels from the list's left padding. */
    public void setSelectionFromLeft(int position, int x) {
        pendingPosition = position;
        pendingLeft = x;
        if (isLaidOut() && !isLayoutRequested())
            applySelection();
        else
            requestLayout();
    }

    private void applySelection() {
        if (pendingPosition >= 0 && pendingPosition < rows.getChildCount())
            scrollTo(rows.getChildAt(pendingPosition).getLeft() - pendingLeft, 0);
        pendingPosition = -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applySelection();
        reportScroll();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (touching)
            setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        reportScroll();
    }

    /** A fling after the finger lifts is not followed: the list reports idle on release. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (!touching)
            setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        return super.onTouchEvent(ev);
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            if (onScrollListener != null)
                onScrollListener.onScrollStateChanged(this, state);
        }
    }

    private void reportScroll() {
        if (onScrollListener == null)
            return;
        int first = getFirstVisiblePosition();
        int right = getScrollX() + getWidth() - getPaddingLeft() - getPaddingRight();
        int visible = 0;
        for (int i = first; i < rows.getChildCount() && rows.getChildAt(i).getLeft() < right; i++)
            visible++;
        onScrollListener.onScroll(this, first, visible, rows.getChildCount());
    }
}
