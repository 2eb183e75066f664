/*
 * A horizontal LinearLayout button that inflates an icon and a text view, then styles them from
 * XML attributes. Only the attributes actually present in XML are read, in their XML order. The
 * default background is set before those attributes are read, so button_background or an XML
 * background overrides it. The icon's visibility is decided once, after the loop, from whether an
 * icon was given. The public setters change the label, the underline or the icon visibility
 * afterwards.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;

/**
 * The app's button: an optional icon before a label. Its look follows the button's state
 * (enabled, pressed, activated) through state-list background and text colour. The label from
 * XML (app:text) is a localization key.
 */
public class CustomImageButton extends LinearLayout {

    private ImageView icon;
    private TextViewKMM text;

    public CustomImageButton(Context context) {
        super(context);
        init(null);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // The layout is inflated into this view first, because the two fields below are found in
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_image_button, this, true);
        icon = findViewById(R.id.icon);
        text = findViewById(R.id.text);

        // A background from android:background or a style is kept; otherwise the default one.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.bottom_button_background_selector_black);
        }

        boolean iconSet = false;
        boolean iconVisible = false;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImageButton);
            // getIndexCount counts only the attributes set in XML or a style, so unset attributes
            // keep the layout's defaults.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.CustomImageButton_button_background) {
                    setBackgroundResource(a.getResourceId(attr, 0));
                } else if (attr == R.styleable.CustomImageButton_button_underline) {
                    setUnderlined(a.getBoolean(attr, false));
                } else if (attr == R.styleable.CustomImageButton_icon) {
                    icon.setImageResource(a.getResourceId(attr, 0));
                    iconSet = true;
                } else if (attr == R.styleable.CustomImageButton_icon_tint) {
                    icon.setImageTintList(a.getColorStateList(attr));
                } else if (attr == R.styleable.CustomImageButton_text) {
                    // The value is not shown as written: StringTools resolves it as a localization
                    // key.
                    text.setText(StringTools.resolveTranslationFromXml(a, attr));
                } else if (attr == R.styleable.CustomImageButton_text_appearance) {
                    text.setTextAppearance(a.getResourceId(attr, 0));
                } else if (attr == R.styleable.CustomImageButton_text_color) {
                    text.setTextColor(a.getColorStateList(attr));
                } else if (attr == R.styleable.CustomImageButton_text_size) {
                    // The dimension is already in pixels, so COMPLEX_UNIT_PX stops setTextSize
                    // from scaling it a second time; the current size is the fallback.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(attr, text.getTextSize()));
                }
            }
            // An icon is shown unless icon_visibility says otherwise.
            iconVisible = a.getBoolean(R.styleable.CustomImageButton_icon_visibility, iconSet);
            // The TypedArray is recycled only after icon_visibility has been read, because it
            // can't be read once recycled.
            a.recycle();
        }
        // A button built in code has no attrs and keeps its icon hidden until
        // setIconVisibility(true) is called.
        setIconVisibility(iconVisible);
    }

    /**
     * The string is shown as given, with no localization lookup, unlike app:text.
     */
    public void setText(String value) {
        text.setText(value);
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    /**
     * Only the underline bit changes (OR to set it, AND with its complement to clear it); the
     * text's other paint flags stay as they were.
     */
    public void setUnderlined(boolean underlined) {
        if (underlined) {
            text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            text.setPaintFlags(text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public void setIconVisibility(boolean visible) {
        icon.setVisibility(visible ? VISIBLE : GONE);
    }
}
