/*
 * Wraps a ViewPager so paging by swipe can be switched off at runtime. While disabled, it neither
 * consumes nor intercepts touch events, so swipes leave the current page in place.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * An extended ViewPager class to control the swipe among the gallery images
 */
public class GalleryViewPager extends ViewPager {

    /**
     * Swiping is on by default. setPagingEnabled changes it.
     */
    private boolean isEnabledSwipe = true;

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabledSwipe) {
            return super.onTouchEvent(event);
        }

        // Returning false leaves the touch unhandled, so the pager does not move.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.isEnabledSwipe) {
            try {
                // An IllegalArgumentException thrown by the base interception is printed and
                // treated as not intercepting, so the gesture reaches the child views.
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                System.out.println(ex);
                return false;
            }
        }

        return false;
    }

    /**
     * Takes effect on the next touch event, and a gesture already in progress is also cut off.
     */
    public void setPagingEnabled(boolean enable) {
        this.isEnabledSwipe = enable;
    }
}
