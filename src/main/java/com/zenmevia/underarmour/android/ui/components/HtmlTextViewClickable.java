package com.zenmevia.underarmour.android.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.tools.StringTools;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * HTML text whose links open inside the app: a tapped link goes through RoutingTableResolver
 * (links outside the shop open in the browser). When the text sits in a dialog, that dialog is
 * closed first so the opened screen is not hidden behind it. A text given in XML is a localization
 * key, as with TextViewKMM, and its localized HTML is shown.
 */
public class HtmlTextViewClickable extends HtmlTextView {

    private Dialog parentDialog;

    public HtmlTextViewClickable(Context context) {
        super(context);
        init();
    }

    public HtmlTextViewClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HtmlTextViewClickable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode() && !TextUtils.isEmpty(getText()))
            setText(StringTools.getString(getContext(), getText().toString()));
        setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, String href) {
                if (href == null) {
                    return false;
                }
                if (parentDialog != null) {
                    parentDialog.dismiss();
                }
                // The resolver opens the browser itself for what the app can't show.
                RoutingTableResolver.translateUrlIntoAction(null, spannedText, href);
                return true;
            }
        });
    }

    /**
     * A plain string is shown as HTML, as the callers hand it over ("<s>" around an old price,
     * address lines joined by "<br>"); styled text is shown as it is.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text instanceof String) {
            setHtml((String) text);
        } else {
            super.setText(text, type);
        }
    }

    public void setParentDialog(Dialog parentDialog) {
        this.parentDialog = parentDialog;
    }
}
