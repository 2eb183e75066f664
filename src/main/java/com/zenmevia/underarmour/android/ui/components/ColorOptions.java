/*
 * Shows a pluralised count of a product's colours when the product has more than one colour
 * variant, and hides the frame otherwise.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;

public class ColorOptions extends LinearLayout {


    private TextViewKMM numColorsTextRepresentation;
    private LinearLayout frame;

    public ColorOptions(Context context) {
        super(context);
        init(null);
    }

    public ColorOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private void init(AttributeSet attrs) {

        LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_color_options, this, true);

        frame = this.findViewById(R.id.frame);
        numColorsTextRepresentation = this.findViewById(R.id.numColorsTextRepresentation);

    }

    /**
     * Returns whether the label is shown. With three variants, the frame becomes visible with the
     * count_color plural for 3 and the method returns true. A null product, null variants or a
     * single variant hide the frame and return false.
     */
    public boolean setData(Product product) {

        if (product != null && product.getColorVariantsInternal() != null && product.getColorVariantsInternal().length > 1) {

            numColorsTextRepresentation.setText(StringTools.getPlural(MainActivity.instance, "count_color", product.getColorVariantsInternal().length, true));
            frame.setVisibility(VISIBLE);

            // Turns on anti-aliasing for the label's text paint, which smooths the edges of the
            // glyphs.
            numColorsTextRepresentation.getPaint().setAntiAlias(true);
            return true;

        }else {
            frame.setVisibility(GONE);
            return false;
        }
    }
}
