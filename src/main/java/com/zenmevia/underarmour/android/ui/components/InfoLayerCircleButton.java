/*
 * Inflates a layout holding one icon view, reads two drawable resources from the XML attributes
 * and shows one or the other according to the view's activated state. setData binds a product and
 * a listener and sets the starting state without calling the listener. A tap changes the state
 * before the listener runs, so the listener can read the new state with isActivated. The product
 * is only stored, for callers to read back with getProduct.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.listeners.OnViewClickListener;

/**
 * Round button over a product photo (share, favourite). A tap flips its activated state, which
 * swaps circleButton_icon for circleButton_icon_activated, and then tells the listener.
 */
public class InfoLayerCircleButton extends RelativeLayout {

    private ImageView icon;
    private int iconRes;
    private int iconActivatedRes;
    private Product product;
    private OnViewClickListener listener;

    public InfoLayerCircleButton(Context context) {
        super(context);
        // Built from code there are no attributes, so both resources stay 0 and showIcon leaves
        // the icon as the inflated layout has it.
        init(null);
    }

    public InfoLayerCircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_info_layer_circle_button, this, true);
        icon = findViewById(R.id.icon);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InfoLayerCircleButton);
            // 0 when the attribute is missing; showIcon then skips setting an image for the plain
            // state.
            iconRes = a.getResourceId(R.styleable.InfoLayerCircleButton_circleButton_icon, 0);
            // Without an activated icon the button keeps its one icon.
            iconActivatedRes = a.getResourceId(R.styleable.InfoLayerCircleButton_circleButton_icon_activated, iconRes);
            a.recycle();
        }
        showIcon();
        // The listener field is read at tap time, so setData may come after this.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the override below, so the icon is swapped before the listener is
                // told.
                setActivated(!isActivated());
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setData(Product product, boolean activated, OnViewClickListener listener) {
        this.product = product;
        this.listener = listener;
        // Updates the icon through the override but does not call the listener; only a tap does.
        setActivated(activated);
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Keeps the icon in step with every state change, from a tap, from setData or from any
        // other caller.
        showIcon();
    }

    private void showIcon() {
        // setActivated runs in the View constructor already, before the icon exists.
        if (icon != null) {
            int res = isActivated() ? iconActivatedRes : iconRes;
            // For example with neither attribute set, res is 0 and the current image stays.
            if (res != 0) {
                icon.setImageResource(res);
            }
        }
    }
}
