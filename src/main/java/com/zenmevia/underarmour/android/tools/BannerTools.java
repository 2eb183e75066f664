package com.zenmevia.underarmour.android.tools;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.model.Button;
import com.zenmevia.underarmour.model.banners.BannerData;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.List;

/**
 * Helpers the home-page banners share to fill their texts and their button from a BannerData.
 */
public class BannerTools {

    /**
     * Shows the text, as HTML in an HtmlTextView, or hides the view when the text is null or empty.
     */
    public static void setTextView(String text, TextView textView) {
        if (textView == null)
            return;
        if (Tools.isNullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (textView instanceof HtmlTextView)
            ((HtmlTextView) textView).setHtml(text);
        else
            textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    public static void setHorizontalAlignTextViews(HorizontalAlign align, List<? extends TextView> textViews) {
        int gravity;
        switch (align) {
            case center:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case right:
                gravity = Gravity.END;
                break;
            default:
                gravity = Gravity.START;
                break;
        }
        for (TextView textView : textViews) {
            if (textView != null)
                textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Without a colour the views keep the colours of their layout.
     */
    public static void setTextViewsColor(String color, List<? extends TextView> textViews) {
        if (Tools.isNullOrEmpty(color))
            return;
        for (TextView textView : textViews) {
            if (textView != null)
                textView.setTextColor(Tools.parseColor(color));
        }
    }

    /**
     * The button shows the banner button's text and carries the banner as its tag, which the
     * banners' click listeners read back. Without a button or its text the button is hidden.
     * allCaps shows the text in capitals.
     */
    public static void setupButton(BannerData banner, CustomImageButton button, Button bannerButton, View.OnClickListener listener, boolean allCaps) {
        if (button == null)
            return;
        if (bannerButton == null || Tools.isNullOrEmpty(bannerButton.getText())) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(allCaps ? bannerButton.getText().toUpperCase() : bannerButton.getText());
        button.setTag(banner);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }
}
