// Stand-in for Firebase Performance's FirstDrawDoneListener: runs a callback once, right after
// the view's next draw.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View view;
    private final Runnable callback;

    private FirstDrawDoneListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    public static void registerForNextDraw(View view, Runnable drawDoneCallback) {
        view.getViewTreeObserver().addOnDrawListener(new FirstDrawDoneListener(view, drawDoneCallback));
    }

    @Override
    public void onDraw() {
        final View drawn = view;
        if (drawn == null)
            return;
        view = null;
        // A listener cannot be removed while the tree is drawing: remove it just after.
        mainHandler.post(() -> drawn.getViewTreeObserver().removeOnDrawListener(this));
        mainHandler.postAtFrontOfQueue(callback);
    }
}
