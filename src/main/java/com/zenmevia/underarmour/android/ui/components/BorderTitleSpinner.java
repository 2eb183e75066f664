/*
 * Wraps an Android Spinner in a bordered layout with an optional title row, reading the tint,
 * title text and visibility flags from XML attributes while it is constructed. Callers supply
 * items through a setSpinnerData overload, which turns its input into a String array and installs
 * a new inner Adapter. That adapter builds each row from the outer view's current tint and icon
 * settings. The selected text is read back through the adapter, and the tag and item-selected
 * listener are passed on to the inner spinner.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.responces.DistrictResp;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BorderTitleSpinner extends RelativeLayout {

    private Spinner spinner;
    private TextViewKMM title;
    private RelativeLayout content, titleLayout;

    private String titleText;
    /**
     * The labels and asset paths of the items currently shown; icons may be null or shorter than
     * data.
     */
    private String[] data, icons;
    private boolean titleVisible, iconVisible;
    /**
     * This is a color resource id, not a resolved color, and zero means no tint, which is what
     * resetColorTint writes.
     */
    private int color_tint;
    private OnClickListener listener;

    public BorderTitleSpinner(Context context) {
        super(context);
        init(null);
    }

    public BorderTitleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BorderTitleSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this view; that must
        // happen before the findViewById calls below.
        LayoutInflater.from(Application.getInstance().getContext()).inflate(R.layout.view_border_title_spinner, this, true);

        title = findViewById(R.id.title);
        spinner = findViewById(R.id.spinner);
        content = findViewById(R.id.content);
        titleLayout = findViewById(R.id.titleLayout);

        // Attributes are read before the title and visibility are applied, so the XML values take
        // effect; when there are no attributes, titleVisible stays false and the title row is
        // hidden.
        if (attrs != null) readViewParams(attrs);
        if (titleText != null && !titleText.isEmpty()) {
            title.setText(titleText);
        }

        titleLayout.setVisibility(titleVisible ? VISIBLE : GONE);

        setColorTintInternal();
    }

    private void setColorTintInternal() {
        // A non-zero tint colors the spinner background, the content border and the title text.
        if (color_tint != 0) {
            spinner.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(color_tint)));
            content.setBackgroundTintMode(PorterDuff.Mode.ADD);
            content.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(color_tint)));
            title.setTextColor(getContext().getColor(color_tint));
        } else {
            spinner.setBackgroundTintList(null);
            content.setBackgroundTintMode(PorterDuff.Mode.ADD);
            content.setBackgroundTintList(null);
        }
    }

    private void readViewParams(AttributeSet attrs) {
        TypedArray typedArray = Application.getInstance().getContext().obtainStyledAttributes(attrs, R.styleable.BorderTitleSpinner);
        int count = typedArray.getIndexCount();
        // getIndex yields only the attributes actually present, so the defaults passed to
        // getBoolean below are never used, and an unset title visibility leaves titleVisible
        // false.
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // The cases are the positions of the attributes in the BorderTitleSpinner styleable.
            switch (attr) {
                case 0:
                    color_tint = typedArray.getResourceId(attr, R.color.text_black);
                    break;
                case 1:
                    iconVisible = typedArray.getBoolean(attr, false);
                    break;
                case 2:
                    titleText = StringTools.resolveTranslationFromXml(typedArray, attr);
                    break;
                case 3:
                    titleVisible = typedArray.getBoolean(attr, true);
                    break;
            }
        }
        typedArray.recycle();
    }

    public void setColorTint(int resId) {
        this.color_tint = resId;
        setColorTintInternal();
    }

    public void resetColorTint() {
        this.color_tint = 0;
        setColorTintInternal();
    }

    public void setSpinnerData(String[] data) {
        // A null array is ignored and the previous adapter stays in place; an empty array installs
        // an adapter with no rows.
        if (data == null) return;
        this.data = data;
        spinner.setAdapter(new Adapter(getContext(), data));
    }

    public void setSpinnerData(String[] data, String[] icons) {
        if (data == null) return;
        this.data = data;
        this.icons = icons;
        spinner.setAdapter(new Adapter(getContext(), data, icons));
    }

    public void setSpinnerData(Size[] data) {
        if (data == null) return;
        String[] sizes = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            sizes[i] = data[i].getTitle();
        }
        this.data = sizes;
        spinner.setAdapter(new Adapter(getContext(), sizes));
    }

    public void setSpinnerData(List<Country> data) {
        // Unlike the array overloads, this one also ignores an empty list and keeps the old items.
        if (data == null || data.size() == 0) return;
        String[] array = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            array[i] = data.get(i).getTitle();
        }
        this.data = array;
        spinner.setAdapter(new Adapter(getContext(), array));
    }

    public void setSpinnerData(DistrictResp.Disctrict[] data) {
        if (data == null || data.length == 0) return;
        String[] array = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            array[i] = data[i].getName();
        }
        this.data = array;
        spinner.setAdapter(new Adapter(getContext(), array));
    }

    public void setListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    public String getSelectedItemText() {
        // An adapter must already be set by a setSpinnerData call, because before that getAdapter
        // returns null.
        Adapter adapter = (Adapter) spinner.getAdapter();
        return adapter.getItem(spinner.getSelectedItemPosition());
    }

    public void setSelectedItem(int position) {
        spinner.setSelection(position);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        spinner.setTag(tag);
    }

    public void setTitleVisibility(boolean visibility) {
        this.titleVisible = visibility;
        titleLayout.setVisibility(titleVisible ? VISIBLE : GONE);
    }

    /**
     * Keeps the arrays it was given, but reads the tint and iconVisible from the enclosing view
     * each time a row is drawn.
     */
    private class Adapter extends BaseAdapter {
        private Context context;
        private String[] data, icons;
        private LayoutInflater inflater;

        public Adapter(Context c, String[] data) {
            this.context = c;
            this.data = data;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public Adapter(Context c, String[] data, String[] icons) {
            this.context = c;
            this.data = data;
            this.icons = icons;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public String getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the spinner supplies one, and otherwise inflates a new
            // row without attaching it.
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.row_border_title_spinner, parent, false);
            }

            if (position >= data.length) {
                view.setVisibility(GONE);
                return view;
            }

            // The label is stored as the row's tag so that a click listener can tell which item
            // was tapped.
            view.setTag(data[position]);
            if (listener != null) view.setOnClickListener(listener);

            String text = data[position];
            TextViewKMM textViewKMM = view.findViewById(R.id.text);
            ImageView imageView = view.findViewById(R.id.icon);
            textViewKMM.setText(text);
            // The icon is shown only when the XML enables icons and an icon array exists; the
            // branch below can still hide it for a single row.
            imageView.setVisibility(iconVisible && !Tools.isNullOrEmpty(icons) ? VISIBLE : GONE);

            // The row text follows the tint and falls back to the black text color when no tint is
            // set.
            if (color_tint != 0) {
                textViewKMM.setTextColor(getContext().getColor(color_tint));
            } else {
                textViewKMM.setTextColor(getContext().getColor(R.color.text_black));
            }

            // Each icon entry is a path inside the app's assets; if the entry for this position is
            // missing or empty, the icon is hidden.
            if (!Tools.isNullOrEmpty(icons) && icons.length > position && !Tools.isNullOrEmpty(icons[position])) {
                AssetManager assets = getContext().getAssets();
                InputStream stream = null;
                try {
                    stream = assets.open(icons[position]);
                    Drawable drawable = Drawable.createFromStream(stream, null);
                    imageView.setImageDrawable(drawable);
                } catch (IOException e) {
                    // If the file fails to open, the icon is hidden, so the row shows only its
                    // text.
                    imageView.setVisibility(GONE);
                    e.printStackTrace();
                } finally {
                    // The stream is closed on both the success and failure paths, and errors from
                    // close are ignored.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {
                imageView.setVisibility(GONE);
            }

            // The row is made visible again because a recycled row may have been hidden by the
            // out-of-range branch above.
            view.setVisibility(VISIBLE);
            return view;
        }
    }

}
