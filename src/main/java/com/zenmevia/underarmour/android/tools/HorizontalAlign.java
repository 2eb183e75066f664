package com.zenmevia.underarmour.android.tools;

/**
 * Horizontal text alignment of a banner. Banners call valueOf on the server's textHorizontalAlign
 * text, so the constant names are the server's values.
 */
public enum HorizontalAlign {
    left,
    center,
    right
}
