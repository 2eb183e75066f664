package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout over frosted glass: when it is drawn first after the window's layout changed or
 * it scrolled, it takes a small copy of the window's content behind it, blurs it and draws it under
 * its own (usually translucent) background. Frames of animations alone reuse the last copy (a copy
 * draws the whole window), and a window that is not drawn is not copied.
 */
public class RelativeLayoutBlurred extends RelativeLayout {

    private static final int DOWNSCALE = 8;
    private static final int RADIUS = 3;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect bounds = new Rect();
    private Bitmap blurred;
    private boolean capturing = false;
    private boolean behindChanged = true;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::behindChanged;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::behindChanged;

    public RelativeLayoutBlurred(Context context) {
        super(context);
    }

    public RelativeLayoutBlurred(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutBlurred(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        behindChanged = true;
        super.onDetachedFromWindow();
    }

    private void behindChanged() {
        behindChanged = true;
        invalidate();
    }

    private void captureBehind() {
        if (getVisibility() != VISIBLE || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = Math.max(1, getWidth() / DOWNSCALE);
        int height = Math.max(1, getHeight() / DOWNSCALE);
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        View root = getRootView();
        int[] own = new int[2];
        int[] rootPos = new int[2];
        getLocationInWindow(own);
        root.getLocationInWindow(rootPos);

        blurred.eraseColor(0);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        canvas.translate(rootPos[0] - own[0], rootPos[1] - own[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        blur(blurred);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is copied this view stays out of the copy.
        if (capturing) {
            return;
        }
        if (behindChanged) {
            behindChanged = false;
            captureBehind();
        }
        if (blurred != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, bounds, paint);
        }
        super.draw(canvas);
    }

    /** Box blur of RADIUS, once along the rows and once along the columns. */
    private static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[pixels.length];
        boxPass(pixels, pass, w, h, 1, w);
        boxPass(pass, pixels, h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Averages each pixel with its RADIUS neighbours along lines of length n, step apart. */
    private static void boxPass(int[] in, int[] out, int n, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(n - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
