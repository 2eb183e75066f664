package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;

/**
 * The vertical layout manager of the app's lists (product lists, orders).
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
