/*
 * Draws its picture through an image matrix that updateMatrix rebuilds from three values: zoom,
 * kept within 1..MAX_ZOOM, and the pan offsets panX and panY. Touches go to a ScaleGestureDetector
 * for pinches and to a GestureDetector for drags, double taps and flings; each handler changes
 * zoom or pan and rebuilds the matrix. The gallery pager, dots and close button are set from
 * outside and each may be null. setZoom shows or hides the dots and button, and
 * canScrollHorizontally tells the pager whether the picture can still move.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable photo of the full-screen gallery. The picture fits the view at zoom 1 and can be
 * pinched up to MAX_ZOOM, moved while zoomed in, and a double tap switches between 1 and the set
 * zoom. While zoomed in, the gallery's dots and close button are hidden and the pager pages only
 * once the picture's edge is reached. With swipe-to-dismiss on, a vertical swipe of an unzoomed
 * picture closes the gallery like its close button.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    /**
     * Reused for every rebuild; shownRect maps through it, so it reflects the last updateMatrix
     * call.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Multiplier over the fitted scale; 1 means the whole picture fits inside the view.
     */
    private float zoom = 1f;
    private float doubleTapZoom = 2f;
    /**
     * Offsets in view pixels from the centred position, kept within the limits from clampPan on
     * each rebuild.
     */
    private float panX = 0f;
    private float panY = 0f;
    private boolean swipeToDismissEnabled = true;

    private GalleryViewPager galleryViewPager;
    private LinearLayout dotsIndicator;
    private ImageView cancelButton;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch factors multiply: zoom 2 and a factor of 1.5 give 3, and setZoom then caps
                // the result at MAX_ZOOM.
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous finger position minus the current one, so subtracting
                // it moves the picture with the finger. At zoom 1 clampPan brings the pan back to
                // zero.
                panX -= distanceX;
                panY -= distanceY;
                updateMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 returns to 1; otherwise the double-tap zoom is applied. The pan
                // is kept and clamped again for the new size.
                setZoom(zoom > 1f ? 1f : doubleTapZoom);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only an unzoomed picture with a mostly vertical fling closes the gallery, by
                // clicking the close button. For example, velocities of 200 across and 1500 down
                // qualify.
                if (swipeToDismissEnabled && zoom <= 1f && cancelButton != null
                        && Math.abs(velocityY) > Math.abs(velocityX)) {
                    cancelButton.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /** The zoom a double tap switches to. */
    public void setCurrentZoom(float zoom) {
        doubleTapZoom = zoom;
    }

    public void setSwipeToDismissEnabled(boolean enabled) {
        swipeToDismissEnabled = enabled;
    }

    public void setGalleryViewPager(GalleryViewPager galleryViewPager) {
        this.galleryViewPager = galleryViewPager;
    }

    public void setDotsIndicator(LinearLayout dotsIndicator) {
        this.dotsIndicator = dotsIndicator;
    }

    public void setCancelButton(ImageView cancelButton) {
        this.cancelButton = cancelButton;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the rest of each gesture coming to
        // this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (galleryViewPager != null) {
            // No paging while two fingers zoom.
            galleryViewPager.setPagingEnabled(event.getPointerCount() < 2 && !scaleDetector.isInProgress());
        }
        return true;
    }

    /** Zoomed in, the pager may not take a drag until the picture's edge is shown. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // At zoom 1 the picture cannot move, so every horizontal drag is left to the pager.
        if (zoom <= 1f) {
            return false;
        }
        RectF shown = shownRect();
        // A direction below 0 asks about moving left, which is possible while the picture's left
        // edge is off-screen, e.g. left at -120. Otherwise it is possible while the right edge
        // lies past the view's width.
        return direction < 0 ? shown.left < 0 : shown.right > getWidth();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture starts unpanned at zoom 1, which also makes the dots and close button
        // visible again.
        panX = 0f;
        panY = 0f;
        setZoom(1f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit scale depends on the view size, so the matrix is rebuilt on every size change.
        updateMatrix();
    }

    private void setZoom(float newZoom) {
        zoom = Math.max(1f, Math.min(MAX_ZOOM, newZoom));
        // INVISIBLE rather than GONE keeps the space of the dots and close button, so the gallery
        // layout does not move while zoomed.
        int visibility = zoom > 1f ? View.INVISIBLE : View.VISIBLE;
        if (dotsIndicator != null) {
            dotsIndicator.setVisibility(visibility);
        }
        if (cancelButton != null) {
            cancelButton.setVisibility(visibility);
        }
        updateMatrix();
    }

    /** Fits the picture centred, zooms it around the centre and keeps it covering the view. */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // Without a drawable, a laid-out view or a positive intrinsic size there is nothing to
        // scale, and this also avoids dividing by a zero size.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Taking the smaller ratio makes the whole picture fit. A 2000×1000 picture in a 1000×1500
        // view gets min(0.5, 1.5) = 0.5 and shows at 1000×500; at zoom 2 it shows at 2000×1000.
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        float scale = fit * zoom;
        float shownWidth = drawable.getIntrinsicWidth() * scale;
        float shownHeight = drawable.getIntrinsicHeight() * scale;
        panX = clampPan(panX, shownWidth, getWidth());
        panY = clampPan(panY, shownHeight, getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled picture and then adds the pan. With the numbers above at zoom 2, the
        // left edge sits at (1000 - 2000) / 2 + panX = -500 + panX.
        matrix.postTranslate((getWidth() - shownWidth) / 2f + panX, (getHeight() - shownHeight) / 2f + panY);
        setImageMatrix(matrix);
    }

    private static float clampPan(float pan, float shown, int size) {
        // The pan may go at most half the overflow each way. A 2000-wide picture in a 1000-wide
        // view allows -500..500, and a picture no wider than the view allows 0.
        float limit = Math.max(0f, (shown - size) / 2f);
        return Math.max(-limit, Math.min(limit, pan));
    }

    /**
     * Gives the picture's bounds in view coordinates through the current matrix; without a
     * drawable it is an empty rectangle at the matrix's offset.
     */
    private RectF shownRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable == null ? 0 : drawable.getIntrinsicWidth(), drawable == null ? 0 : drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
