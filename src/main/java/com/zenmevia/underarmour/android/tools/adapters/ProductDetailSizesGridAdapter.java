/*
 * Shows a product's sizes in a grid, with each cell built from an enabled or a disabled layout
 * depending on availability. Selection state lives on the product's Size objects, not in the
 * adapter. Clicking a cell toggles its size, clearing the others in single-selection mode, then
 * redraws the grid and reports the position to the listener. getView inflates a fresh view on
 * every call and records it by position in items.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;

public class ProductDetailSizesGridAdapter extends BaseAdapter {

    /**
     * The typeface is taken from the first inflated text view and reused as the base for the bold
     * and normal styles.
     */
    private Typeface typeface = null;
    private LayoutInflater inflater;
    /**
     * isSingleSelection starts true, and nothing in this class changes it.
     */
    private boolean isSingleSelection = true;
    private SparseArray<View> items;
    private Product product;
    private ItemClickListener listener;
    private Context context;
    /**
     * viewType is never assigned here, so every position reports view type 0.
     */
    private int viewType;

    public ProductDetailSizesGridAdapter(Context context, Product product, ItemClickListener listener) {
        this.context = context;
        this.product = product;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new SparseArray<View>();
    }

    @Override
    public int getCount() {
        return product.getSizes().length;
    }

    @Override
    public Size getItem(int position) {
        return product.getSizes()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View root;
        TextViewKMM text;
        Size item = getItem(position);
        // A size counts as available only when its flag is set and maxAvailable is above 0.
        // Otherwise the disabled layout is used.
        if (item.isAvailable() && item.getMaxAvailable() > 0) {
            root = inflater.inflate(R.layout.grid_size_profile, parent, false);
            root.setEnabled(true);
        } else {
            root = inflater.inflate(R.layout.grid_size_profile_disabled, parent, false);
            root.setEnabled(false);
        }

        text = root.findViewById(R.id.text);
        if (typeface == null && (text != null)) {
            typeface = text.getTypeface();
        }

        fillCommon(item, root, position);

        items.put(position, root);
        return root;
    }

    private void fillCommon(Size entity, View root, int position) {
        // The cell's activated state mirrors Size.isSelected, and the tag stores the position that
        // onRowClick reads back.
        root.setActivated(entity.isSelected());
        root.setTag(position);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(v);
            }
        });
        TextViewKMM text = root.findViewById(R.id.text);
        root.findViewById(R.id.selector);
        text.setText(entity.getDisplayedText());
        if (entity.isAvailable() && entity.getMaxAvailable() > 0) {
            // Selected available sizes are drawn bold in the normal text colour, and unselected
            // ones in the not_intrusive colour.
            text.setTypeface(typeface, (entity.isSelected() ? Typeface.BOLD : 0));
            text.setTextColor(entity.isSelected()
                    ? context.getColor(R.color.textView_normal)
                    : context.getColor(R.color.textView_not_intrusive));
            TextViewKMM disabledText = root.findViewById(R.id.text);
            disabledText.setTextColor(context.getColor(R.color.text_black));
        }
    }

    private void onRowClick(View v) {
        int position = (int) v.getTag();
        getItem(position);
        // For example, with sizes [S selected, M, L], clicking M clears S and selects M. Clicking
        // M again deselects it, leaving no size selected.
        if (isSingleSelection) {
            for (int x = 0; x < product.getSizes().length; x++) {
                if (x != position) {
                    product.getSizes()[x].setSelected(false);
                } else {
                    product.getSizes()[position].setSelected(!product.getSizes()[position].isSelected());
                }
            }
        } else {
            product.getSizes()[position].setSelected(!product.getSizes()[position].isSelected());
        }
        // Redrawing makes getView inflate every cell again, picking up the new activated states.
        notifyDataSetChanged();

        if (listener != null) {
            // The listener is called after the Size objects are updated, so it sees the new
            // selection.
            listener.onItemClick(position);
        }
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
