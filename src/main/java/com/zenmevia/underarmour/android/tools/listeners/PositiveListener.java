package com.zenmevia.underarmour.android.tools.listeners;

/** The positive button of a dialog was pressed. */
public interface PositiveListener {
    void onPressed();
}
