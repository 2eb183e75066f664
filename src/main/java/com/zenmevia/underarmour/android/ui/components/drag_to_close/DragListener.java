package com.zenmevia.underarmour.android.ui.components.drag_to_close;

/**
 * Told how a DragToClose view is dragged.
 */
public interface DragListener {

    /** The user has started dragging the container. */
    void onStartDraggingView();

    /** The container moved; offset runs from 0 (in place) to 1 (dragged out of the view). */
    void onDragging(float offset);

    /** The container was dragged out (or the view closed by a click) and is gone. */
    void onViewCosed();
}
