package com.zenmevia.underarmour.android.tools.listeners;

/** The negative button of a dialog was pressed. */
public interface NegativeListener {
    void onPressed();
}
