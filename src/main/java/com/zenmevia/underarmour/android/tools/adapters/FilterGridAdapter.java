/*
 * Binds one ProductFilter's values to grid cells and keeps their checked flags in step with taps.
 * The constructor's viewType picks the cell kind once: text size chips or color swatches with a
 * label. getView inflates a cell for that kind when no recycled view is given. fillCommon then
 * sets the label, the activated state, the bold or normal weight and the click handler, and
 * fillColor adds the swatch, the border and the checkmark tint. A tap goes through onRowClick,
 * which changes the checked flags on the FilterValue objects held by the filter, redraws with
 * notifyDataSetChanged and reports the position to the listener; each bound view is also stored by
 * position for getItemView.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.productFilter.FilterValue;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

public class FilterGridAdapter extends BaseAdapter {

    private Activity activity;
    private ProductFilter filter;
    private Context context;
    private ItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Views stored by the position they were last bound to in getView; a recycled view is stored
     * again under its new position, so an older key can still refer to it.
     */
    private SparseArray<View> items;
    private boolean isSingleSelection;
    /**
     * Fixed for the adapter's lifetime; getItemViewType returns it for every position, so recycled
     * cells always come from the same layout.
     */
    private int viewType;
    /**
     * Base typeface taken from the first inflated cell that has a text view, so each bind can
     * reapply bold or normal on the same family; it stays null until such a cell exists.
     */
    private Typeface typeface = null;

    public static final int TYPE_SIZE = 0;
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_NUM = 2;

    public FilterGridAdapter(Activity context, ProductFilter filter, boolean isSingleSelection, int viewType, ItemClickListener listener) {
        this.activity = context;
        this.context = context;
        this.filter = filter;
        this.isSingleSelection = isSingleSelection;
        this.viewType = viewType;
        this.listener = listener;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new SparseArray<View>();
    }

    @Override
    public int getCount() {
        return filter.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return filter.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflation happens only when no recycled view is offered; a recycled view already has the
        // right layout because every position reports the same type.
        if (v == null) {
            switch (viewType) {
                case TYPE_SIZE:
                    v = inflater.inflate(R.layout.grid_size, parent, false);
                    break;

                case TYPE_COLOR:
                    v = inflater.inflate(R.layout.grid_color, parent, false);
                    break;
            }

            TextViewKMM textView = v.findViewById(R.id.text);
            // The typeface is read only once, from the first new cell, and later cells reuse it.
            if (typeface == null && textView != null)
                typeface = textView.getTypeface();
        }

        // Binding runs for new and recycled views alike, so everything a previous position set on
        // the cell (activated state, style, visibility) is set again here.
        switch (viewType) {

            case TYPE_SIZE:
                fillCommon(v, position);
                break;

            case TYPE_COLOR:
                fillColor(v, position);
                break;
        }

        items.put(position, v);
        return v;
    }

    /**
     * Fills the swatch in order of preference: a background URL (resolved against the server URL)
     * or the first media path, then the multicolor drawable, then the parsed color tinted onto the
     * existing background. It returns true when something is shown and false, with the view
     * INVISIBLE, when the color is missing or Color.parseColor throws, as it does for a value like
     * "#12".
     */
    private boolean setViewBackgroundColor(ImageView imageView, FilterValue filterValue) {
        imageView.setVisibility(View.VISIBLE);
        if ((filterValue.getMedia() != null && filterValue.getMedia().length != 0 && filterValue.getMedia()[0].getPath() != null) || !Tools.isNullOrEmpty(filterValue.getBgUrl())) {
            // When both are present the background URL wins over the media path.
            ImageAPI.getInstance().getImage(activity, imageView, (!Tools.isNullOrEmpty(filterValue.getBgUrl()) ? filterValue.getBgUrlPath(ApiConstants.getServerURL()) : filterValue.getMedia()[0].getPath()));
            return true;
        } else if (filterValue.getColor() != null && !filterValue.getColor().isEmpty()) {
            String color = filterValue.getColor();
            try {
                if (filterValue.getColor().equalsIgnoreCase("multicolor")) {
                    imageView.setBackgroundResource(R.drawable.multicolor);
                    return true;
                } else {
                    Tools.setBackgroundColorToDrawable(imageView.getBackground(), Color.parseColor(color));
                    imageView.setVisibility(View.VISIBLE);
                    return true;
                }
            } catch (Exception ex) {
                imageView.setVisibility(View.INVISIBLE);
                return false;
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
            return false;
        }
    }

    /**
     * Tints a plain view's background from a color string using Tools.parseColor; a null or empty
     * string, or any exception while parsing or tinting, hides the view and returns false.
     */
    private boolean setViewBackgroundColor(View view, String color) {
        if (color == null || color.isEmpty()) {
            view.setVisibility(View.INVISIBLE);
            return false;
        } else {
            try {
                Tools.setBackgroundColorToDrawable(view.getBackground(), Tools.parseColor(color));
                view.setVisibility(View.VISIBLE);
                return true;
            } catch (Exception ex) {
                view.setVisibility(View.INVISIBLE);
                return false;
            }
        }
    }

    /**
     * Binds the label, selection state and click handler shared by both cell kinds, and returns
     * the bound FilterValue so fillColor can reuse it without a second lookup.
     */
    private FilterValue fillCommon(View v, int position) {
        FilterValue filterValue = filter.getData().get(position);
        v.setActivated(filterValue.isChecked());
        // The position tag lets the single click handler find which value was tapped.
        v.setTag(position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(v);
            }
        });

        TextViewKMM textView = (TextViewKMM) v.findViewById(R.id.text);
        View selector = v.findViewById(R.id.selector);

        textView.setText(filterValue.getDisplayedText());

        // Style is reapplied on the base typeface every time, so a recycled cell that was bold
        // becomes normal when its new value is unchecked.
        textView.setTypeface(typeface, filterValue.isChecked() ? Typeface.BOLD : Typeface.NORMAL);

        return filterValue;
    }

    /**
     * Adds the color parts on top of fillCommon: swatch, border and checkmark.
     */
    private void fillColor(View v, int position) {
        FilterValue filterValue = fillCommon(v, position);

        View border = v.findViewById(R.id.border);
        ImageView color = (ImageView) v.findViewById(R.id.color);
        ImageView selectedIcon = v.findViewById(R.id.iconSelected);

        setViewBackgroundColor(color, filterValue);

        // Multicolor counts as dark and a null color as light; the dark case picks the light
        // checkmark tint so it stays visible on the swatch. For the border, gray3 is masked with
        // 0xFFFFFF to drop alpha and formatted as "#RRGGBB", e.g. 0xFFAAAAAA gives "#AAAAAA";
        // "#FFFFFF" matches the white test after lowercasing.
        boolean isColorDark = filterValue.getColor() != null && (filterValue.getColor().equalsIgnoreCase("multicolor") || Tools.isColorDark(filterValue.getColor()));
        // white (or missing) colors get a gray border so the swatch stays visible
        if (filterValue.getColor() == null || filterValue.getColor().toLowerCase().contains("ffffff"))
            setViewBackgroundColor(border, String.format("#%06X", (0xFFFFFF & context.getColor(R.color.gray3))));
        else
            setViewBackgroundColor(border, filterValue.getColor());

        // Visibility is set in both branches, so a recycled cell never keeps a checkmark from
        // another value.
        if (filterValue.isChecked()) {
            selectedIcon.setVisibility(View.VISIBLE);
            selectedIcon.setImageTintList(AppCompatResources.getColorStateList(context, (isColorDark ? R.color.filter_item_icon_tint_light_color : R.color.filter_item_icon_tint_dark_color)));
        } else
            selectedIcon.setVisibility(View.GONE);
    }

    /**
     * In single selection the tapped value is always checked and all others unchecked, so tapping
     * the checked value keeps it checked; in multi selection only the tapped value flips. The
     * listener is called after the redraw request, with the flags already updated.
     */
    private void onRowClick(View v) {
        int position = (int) v.getTag();
        if (isSingleSelection) {

            for (int i = 0; i < filter.getData().size(); i++) {
                if (i == position) {
                    filter.getData().get(i).setChecked(true);
                } else {
                    filter.getData().get(i).setChecked(false);
                }
            }
        } else {
            filter.getData().get(position).setChecked(!filter.getData().get(position).isChecked());
        }
        FilterGridAdapter.this.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Returns null for a position that has never been bound.
     */
    public View getItemView(int position) {
        return items.get(position);
    }

    public ProductFilter getFilter() {
        return filter;
    }

    public static interface ItemClickListener {
        /**
         * Called when the user clicks an item on the filter.
         */
        void onItemClick(int startPosition);
    }

}
