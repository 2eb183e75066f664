/*
 * Fills a two-column grid of products; each cell shows the first media image, the title and a show
 * button. getView reuses or inflates a cell and loads the image or clears it. It tags both the
 * cell and the button with the Product, so one click listener can hand the product to
 * ItemClickListener, and sets horizontal margins by column.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.product.Product;

public class InspirationProductGridAdapter extends BaseAdapter {

    private MainActivity mainActivity;
    /**
     * Array order defines grid positions and its length the item count.
     */
    private Product[] products;
    private ItemClickListener listener;
    private LayoutInflater inflater;

    public InspirationProductGridAdapter(MainActivity mainActivity, Product[] products, ItemClickListener listener) {
        this.mainActivity = mainActivity;
        this.products = products;
        this.listener = listener;
        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return products.length;
    }

    @Override
    public Product getItem(int position) {
        return products[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final Product product = getItem(position);
        if (v == null)
            v = inflater.inflate(R.layout.dlg_inspiration_product_item, parent, false);

        LinearLayout main = (LinearLayout) v.findViewById(R.id.main);

        ImageView image = (ImageView) v.findViewById(R.id.dlg_idpi_image);
        TextViewKMM title = (TextViewKMM) v.findViewById(R.id.dlg_idpi_title);
        CustomImageButton show = (CustomImageButton) v.findViewById(R.id.dlg_idpi_show);

        // Products with media get an 800 by 800 thumbnail of the first path; without media the
        // drawable is cleared so a recycled cell does not show the previous product's image.
        if (product.getMedia() != null && product.getMedia().length != 0) {
            ImageAPI.getInstance().getImageThumb(mainActivity, image, product.getMedia()[0].getPath(), 800, 800);
        } else {
            image.setImageDrawable(null);
        }

        title.setText(product.getTitle());

        // The tag holds the Product itself, so the click handler gets the product without a
        // position lookup; a click needs a non-null listener.
        v.setTag(product);
        show.setTag(product);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick((Product) v.getTag());
            }
        };
        v.setOnClickListener(onClickListener);
        show.setOnClickListener(onClickListener);

        // two-column grid: leave a gap between left and right items
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) main.getLayoutParams();
        int margin = 0;
        // Even positions form the left column with 4dp on the right, odd ones the right column
        // with 4dp on the left, giving 8dp between columns; position 3, for example, gets a 4dp
        // left margin. Both branches set all sides, so recycled cells are reset.
        if (position % 2 == 0) {
            lp.setMargins(margin, 0, Tools.dpToPx(mainActivity, 4.0f), 0);
        } else {
            lp.setMargins(Tools.dpToPx(mainActivity, 4.0f), 0, margin, 0);
        }
        main.setLayoutParams(lp);

        return v;
    }

    public static interface ItemClickListener {
        /**
         * Called when the user clicks a product or its show button.
         */
        void onItemClick(Product product);
    }
}
