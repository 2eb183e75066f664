/*
 * Inflates the row layout, applies the attributes given in XML and fades the title, subtitle and
 * arrow to LOCKED_ALPHA unless the user is logged in or the row is unlocked. The starting state
 * comes from pb_logged, false by default, and callers call setLogged when the login state changes.
 * unlocked is read only from XML, so it stays fixed for the row's life.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;

/**
 * A row of the profile menu: a title (pb_title, a localization key), an optional subtitle and an
 * arrow. Items that need a logged-in user look faded while nobody is logged in, unless they are
 * open to everyone (pb_unlocked).
 */
public class ProfileButton extends RelativeLayout {

    /**
     * Opacity of a locked row's title, subtitle and arrow; 1 means fully opaque.
     */
    private static final float LOCKED_ALPHA = 0.4f;

    private TextViewKMM title;
    private TextViewKMM subtitle;
    private ImageView arrow;
    /**
     * No setter changes it, so a button built in code fades whenever setLogged(false) is called.
     */
    private boolean unlocked = false;

    public ProfileButton(Context context) {
        super(context);
        init(null);
    }

    public ProfileButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Lets the whole row take taps and show pressed states.
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.profile_button, this, true);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        arrow = findViewById(R.id.arrow);

        boolean logged = false;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProfileButton);
            // Only the attributes set in XML are visited, so the others keep what the inflated
            // layout gives.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ProfileButton_pb_title) {
                    title.setText(StringTools.resolveTranslationFromXml(a, attr));
                } else if (attr == R.styleable.ProfileButton_pb_subtitle) {
                    subtitle.setText(StringTools.resolveTranslationFromXml(a, attr));
                    // Giving a subtitle also shows it.
                    subtitle.setVisibility(VISIBLE);
                } else if (attr == R.styleable.ProfileButton_pb_text_color) {
                    title.setTextColor(a.getColorStateList(attr));
                } else if (attr == R.styleable.ProfileButton_pb_logged) {
                    logged = a.getBoolean(attr, false);
                } else if (attr == R.styleable.ProfileButton_pb_unlocked) {
                    unlocked = a.getBoolean(attr, false);
                }
            }
            // Read after the loop, so pb_subtitle_visible wins over the visibility set by
            // pb_subtitle, whatever their order in XML.
            if (a.hasValue(R.styleable.ProfileButton_pb_subtitle_visible)) {
                subtitle.setVisibility(a.getBoolean(R.styleable.ProfileButton_pb_subtitle_visible, false) ? VISIBLE : GONE);
            }
            a.recycle();
        }
        // Runs after the attributes are read, because the alpha depends on unlocked.
        setLogged(logged);
    }

    public void setLogged(boolean logged) {
        // For logged false and unlocked true the alpha is 1; with both false it is 0.4.
        float alpha = (logged || unlocked) ? 1f : LOCKED_ALPHA;
        title.setAlpha(alpha);
        subtitle.setAlpha(alpha);
        arrow.setAlpha(alpha);
    }
}
