/*
 * A single category row. setItem binds a ProductCategory's title and sale text colour. The
 * overridden setSelected sets the selected state of the content area and title and switches the
 * content area's background colour.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.ProductCategory;

public class CategoryTopRow extends LinearLayout {

    TextViewKMM title;
    ProductCategory item;
    RelativeLayout rct_content;
    private Context ctx;

    public CategoryTopRow(Context context) {
        super(context);
        init();
        // ctx is assigned after init, so init must not use it; setSelected depends on it being
        // set.
        ctx = context;
    }

    public CategoryTopRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        ctx = context;
    }

    private void init() {

        LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_category_top, this, true);

        title = this.findViewById(R.id.title);
        rct_content = this.findViewById(R.id.rct_content);
    }

    /**
     * Clears only the children's selected flags and leaves the background colour as it is until
     * the next call to this view's setSelected.
     */
    public void setItem(ProductCategory item) {
        this.item = item;

        setTitle(item.getTitle());

        if(item.isSales()) {
            title.setTextColor(MainActivity.instance.getColor(R.color.sale_category_text_color));
        }
        rct_content.setSelected(false);
        title.setSelected(false);
    }

    public void setTitle(int res) {
        title.setText(res);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Passes the flag to the content area and the title, and switches the background between the
     * selected colour and Gray300. It does not call super.
     */
    @Override
    public void setSelected(boolean selected) {
        rct_content.setSelected(selected);
        title.setSelected(selected);

        if(selected) {
            rct_content.setBackgroundColor(ctx.getColor(R.color.row_category_selected));
        } else {
            rct_content.setBackgroundColor(ctx.getColor(R.color.Gray300));
        }

    }

    /**
     * Separate from the sale colour that setItem applies: this chooses between the Red500 and
     * Black resources.
     */
    public void setSales(boolean isSales) {
        title.setTextColor(isSales ? MainActivity.instance.getColor(R.color.Red500) : MainActivity.instance.getColor(R.color.Black));
    }

    public ProductCategory getItem() {
        return item;
    }
}
