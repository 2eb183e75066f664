package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;

/**
 * Badge over the product detail photo; badge 0 shows the discount, e.g. "-25 %". It stays hidden
 * until a text is set.
 */
public class BadgesView extends LinearLayout {

    private TextViewKMM badge0;

    public BadgesView(Context context) {
        super(context);
        init();
    }

    public BadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.badges_view, this, true);
        badge0 = findViewById(R.id.badge0);
    }

    public void setBadge0(String text) {
        badge0.setText(text);
        setVisibilityBadge0(true);
    }

    public void setVisibilityBadge0(boolean visible) {
        badge0.setVisibility(visible ? VISIBLE : GONE);
    }
}
