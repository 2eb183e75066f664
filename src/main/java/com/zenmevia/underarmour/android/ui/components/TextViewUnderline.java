/*
 * Sets the underline paint flag after each TextViewKMM constructor has run, so the parent's XML
 * key lookup comes first and the flag then applies to any text shown, including text set later.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A TextViewKMM whose text is always underlined, used for links such as "change shop".
 */
public class TextViewUnderline extends TextViewKMM {

    public TextViewUnderline(Context context) {
        super(context);
        underline();
    }

    public TextViewUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        underline();
    }

    public TextViewUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underline();
    }

    /**
     * ORs the flag in so that the other paint flags already set stay on.
     */
    private void underline() {
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
