/*
 * Resolves its container and handle by ids read from XML once inflation has finished. It then
 * hands touches that start on the handle to a ViewDragHelper, which moves the container
 * vertically. The helper's callback clamps the container's top between 0 and the frame's height
 * and reports progress as top over height. On release it settles the container at 0 or at the
 * frame's height, and computeScroll drives that settling frame by frame. When the helper goes idle
 * with the container at or below the bottom, onClosed notifies the listener once and may finish
 * the activity.
 */
package com.zenmevia.underarmour.android.ui.components.drag_to_close;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.zenmevia.underarmour.android.R;

/**
 * A frame whose draggable container (app:dragtoclose_draggableContainer) can be pulled down by
 * its handle (app:dragtoclose_draggableView). Let go past half of its height, or flung down, the
 * container slides out and the view counts as closed; otherwise it slides back. With
 * dragtoclose_closeOnClick a tap on the handle closes too, with dragtoclose_finishActivity closing
 * also finishes the activity. setEnabled(false) turns dragging off.
 */
public class DragToClose extends FrameLayout {

    /**
     * Share of the container's own height that its top must pass on release to close. For an 800px
     * container the top must be below 400px.
     */
    private static final float CLOSE_FRACTION = 0.5f;

    /**
     * When an attribute is missing the id stays View.NO_ID, and findViewById then yields null. A
     * missing container turns dragging off; a missing handle makes the container its own handle.
     */
    private int draggableContainerId;
    private int draggableViewId;
    private boolean finishActivity;
    private boolean closeOnClick;

    private View draggableContainer;
    private View draggableView;
    private ViewDragHelper dragHelper;
    private DragListener listener;
    /**
     * Makes onClosed act at most once, even if a click close and the idle callback both reach it.
     * It is never reset.
     */
    private boolean closed = false;

    public DragToClose(Context context) {
        super(context);
        init(null);
    }

    public DragToClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DragToClose(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DragToClose);
            draggableContainerId = a.getResourceId(R.styleable.DragToClose_dragtoclose_draggableContainer, View.NO_ID);
            draggableViewId = a.getResourceId(R.styleable.DragToClose_dragtoclose_draggableView, View.NO_ID);
            finishActivity = a.getBoolean(R.styleable.DragToClose_dragtoclose_finishActivity, false);
            closeOnClick = a.getBoolean(R.styleable.DragToClose_dragtoclose_closeOnClick, false);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Done here because the child views exist only after inflation.
        draggableContainer = findViewById(draggableContainerId);
        draggableView = findViewById(draggableViewId);
        if (closeOnClick && draggableView != null) {
            draggableView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDraggableContainer();
                }
            });
        }
    }

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    /** Slides the container out and closes. */
    public void closeDraggableContainer() {
        // smoothSlideViewTo returns true when there is distance to travel. computeScroll then
        // animates the slide, and the idle state calls onClosed. Otherwise onClosed runs at once.
        if (draggableContainer != null && dragHelper.smoothSlideViewTo(draggableContainer, draggableContainer.getLeft(), getHeight())) {
            postInvalidateOnAnimation();
        } else {
            onClosed();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || draggableContainer == null) {
            return false;
        }
        // A press outside the handle cancels tracking, so a drag cannot start elsewhere and the
        // children keep that touch.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isOnDraggableView(event)) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || draggableContainer == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Claims the touch stream while the container is captured or the touch is on the handle,
        // so later moves still reach the helper.
        return dragHelper.getCapturedView() != null || isOnDraggableView(event);
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing until the settle from release or closeDraggableContainer ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /** Whether the touch is on the handle (the container itself when no handle is given). */
    private boolean isOnDraggableView(MotionEvent event) {
        View handle = draggableView != null ? draggableView : draggableContainer;
        Rect rect = new Rect();
        // The handle's rect is moved into this frame's coordinates, the space in which the event's
        // x and y are given.
        handle.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(handle, rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private void onClosed() {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onViewCosed();
        }
        if (finishActivity && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the container is dragged; other children are never captured.
            return child == draggableContainer;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (listener != null) {
                listener.onStartDraggingView();
            }
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range is what lets the helper capture vertical drags at all.
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // For a 1000px frame, a top of -30 becomes 0 and a top of 1200 becomes 1000, so the
            // container never leaves the range from in place to just below the bottom.
            return Math.max(0, Math.min(top, getHeight()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // For example, a top of 250 in a 1000px frame reports 0.25. A zero height reports 0
            // rather than dividing by zero.
            float offset = getHeight() == 0 ? 0f : (float) top / getHeight();
            if (listener != null) {
                listener.onDragging(offset);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Closes when the top is past half the container's height, or when the downward fling
            // is faster than ten times the helper's minimum velocity.
            boolean close = releasedChild.getTop() > releasedChild.getHeight() * CLOSE_FRACTION
                    || yvel > dragHelper.getMinVelocity() * 10;
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), close ? getHeight() : 0);
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // A container that settled back at 0 stays open. Only a stop at the bottom counts as
            // closed.
            if (state == ViewDragHelper.STATE_IDLE && draggableContainer.getTop() >= getHeight()) {
                onClosed();
            }
        }
    }
}
