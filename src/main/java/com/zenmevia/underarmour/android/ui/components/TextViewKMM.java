package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmevia.underarmour.android.tools.StringTools;

/**
 * The app's text view. A text given in XML is a localization key (e.g. android:text="order_status")
 * and is shown as its localized text; texts set from code are shown as given.
 */
public class TextViewKMM extends AppCompatTextView {

    public TextViewKMM(Context context) {
        super(context);
    }

    public TextViewKMM(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolveXmlText();
    }

    public TextViewKMM(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveXmlText();
    }

    private void resolveXmlText() {
        if (!isInEditMode() && !TextUtils.isEmpty(getText())) {
            setText(StringTools.getString(getContext(), getText().toString()));
        }
    }
}
