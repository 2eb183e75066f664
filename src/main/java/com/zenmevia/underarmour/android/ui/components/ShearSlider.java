package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.model.product.Shear;

import java.util.List;

/**
 * A product's cut on a scale (e.g. slim - regular - loose): one mark per entry on a line, the
 * active entry's mark as the slider thumb and its name in bold, its description below.
 */
public class ShearSlider extends LinearLayout {

    private LinearLayout marks;
    private LinearLayout names;
    private TextViewKMM description;

    public ShearSlider(Context context) {
        super(context);
        init();
    }

    public ShearSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.shear_slider, this, true);
        marks = findViewById(R.id.first_row);
        names = findViewById(R.id.second_row);
        description = findViewById(R.id.third_row);
    }

    /** Shows the entries (a List of Shear) left to right and makes the slider visible. */
    public void setDataToLayout(List<Shear> shears) {
        marks.removeAllViews();
        names.removeAllViews();
        description.setVisibility(GONE);

        for (Shear shear : shears) {
            ImageView mark = new ImageView(getContext());
            mark.setImageResource(shear.isActive() ? R.drawable.ic_thumb : R.drawable.slider_dot);
            marks.addView(mark, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            TextViewKMM name = new TextViewKMM(getContext());
            name.setGravity(Gravity.CENTER_HORIZONTAL);
            name.setText(shear.getName());
            name.setTypeface(null, shear.isActive() ? Typeface.BOLD : Typeface.NORMAL);
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            if (shear.isActive() && shear.getDescription() != null && !shear.getDescription().isEmpty()) {
                description.setText(shear.getDescription());
                description.setVisibility(VISIBLE);
            }
        }
        setVisibility(View.VISIBLE);
    }
}
