package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.network.ApiTask;

/**
 * A progress overlay over a screen's root while one API call runs: showLoadView in the call's
 * onStart, hideLoadView in its onStop. The overlay takes all touches, so the screen cannot be
 * used meanwhile. Both may be called from any thread; the views change on the UI thread.
 */
public class LoadingView {

    private final Activity activity;
    private final ViewGroup root;
    private View overlay;

    public LoadingView(Activity activity, ViewGroup root) {
        this.activity = activity;
        this.root = root;
    }

    public void showLoadView() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (overlay == null) {
                    overlay = LayoutInflater.from(activity).inflate(R.layout.loading_overlay_view, root, false);
                    root.addView(overlay);
                }
            }
        });
    }

    /**
     * Removes the overlay whatever the call's result; the task is the call that ended.
     */
    public void hideLoadView(ApiTask apiTask) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (overlay != null) {
                    root.removeView(overlay);
                    overlay = null;
                }
            }
        });
    }
}
