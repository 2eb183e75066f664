/*
 * A cart row view that inflates row_cart_product and shows one product in one of four modes: an
 * editable cart line, a sold-out line, a read-only summary, or a past-order line with tags.
 * setViewType picks which sections are visible, and the matching setData, setDataSoldOut,
 * setDataSummary or setProfileOrder call fills in the title, code, prices and image. Each of those
 * calls wires user actions (size change, quantity change, remove, open detail) to the
 * ProductCartItemListener the caller passes in, so the row never edits the cart itself. All prices
 * are formatted with the country field, which is loaded when the view type is set and replaced by
 * the order's own country for past orders.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.order.OrderItem;
import com.zenmevia.underarmour.model.order.Tag;
import com.zenmevia.underarmour.model.product.CalculatedPrices;
import com.zenmevia.underarmour.model.product.Coupon;
import com.zenmevia.underarmour.model.product.Prices;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;

public class ProductCartItem extends RelativeLayout {
    ImageView image;
    TextViewKMM product_title;
    TextViewKMM product_code;
    LinearLayout ll_discount;
    LinearLayout ll_voucher;
    TextViewKMM product_price;
    TextViewKMM discountDescription;
    LinearLayout discountDescription_ll;
    HtmlTextViewClickable product_price_original;
    TextViewKMM discount_percent;
    TextViewKMM discount_price;
    /**
     * Country passed to every price formatter. setViewType loads it from the selected country, and
     * init already runs setViewType, so it is set from construction. setProfileOrder overwrites it
     * with the order's country.
     */
    private Country country;

    // Cart Main
    LinearLayout ll_cart_main;
    BorderTitleSpinner sp_sizes;
    BorderTitleSpinner sp_amount;
    LinearLayout b_remove;

    // Cart Sold Out
    LinearLayout sold_out;
    TextViewKMM sold_out_product_size;
    TextViewKMM sold_out_amountInCart;
    TextViewKMM sold_out_amountMax;

    // Cart summary
    LinearLayout ll_summary;
    TextViewKMM summary_product_size;
    TextViewKMM summary_amountInCart;

    // Order tags
    LinearLayout ll_tags;

    /**
     * NONE matches no branch in setViewType, so it leaves the section visibility as the inflated
     * layout defines it and only reloads the country.
     */
    public enum VIEW_TYPE {
        NONE, CART_MAIN, SOLD_OUT, SUMMARY, PROFILE_ORDER
    }

    private ProductCartItemListener productCartItemListener;

    /**
     * Callbacks hand back the same Size objects this row was given, so the listener can look up
     * the cart entry directly.
     */
    public interface ProductCartItemListener {
        void onRemoveClickListener(Size size);

        void updateCountInCart(Size size, int new_value);

        void changeSize(Size oldSize, Size newSize, int newQuantity);

        void openDetailFragment(int itemID);
    }

    public ProductCartItem(Context context) {
        super(context);
        init();
    }

    public ProductCartItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductCartItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProductCartItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates with the static MainActivity.instance rather than the constructor's context, so
        // that activity must already be set before any row is built.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_cart_product, this, true);

        image = findViewById(R.id.image);
        product_title = findViewById(R.id.product_title);
        product_code = findViewById(R.id.product_code);

        ll_discount = findViewById(R.id.ll_discount);
        discount_percent = findViewById(R.id.discount_percent);
        discount_price = findViewById(R.id.discount_price);

        ll_voucher = findViewById(R.id.ll_voucher);
        product_price = findViewById(R.id.product_price);
        product_price_original = findViewById(R.id.product_price_original);

        // Cart Main
        ll_cart_main = findViewById(R.id.ll_cart_main);
        sp_sizes = findViewById(R.id.sp_sizes);
        sp_amount = findViewById(R.id.sp_amount);
        b_remove = findViewById(R.id.b_remove);

        // Cart sold Out
        sold_out = findViewById(R.id.sold_out);
        sold_out_product_size = findViewById(R.id.sold_out_product_size);
        sold_out_amountInCart = findViewById(R.id.sold_out_amountInCart);
        sold_out_amountMax = findViewById(R.id.sold_out_amountMax);

        // Cart summary
        ll_summary = findViewById(R.id.ll_summary);
        summary_product_size = findViewById(R.id.summary_product_size);
        summary_amountInCart = findViewById(R.id.summary_amountInCart);

        // Discounts
        discountDescription_ll = findViewById(R.id.discountDescription_ll);
        discountDescription = findViewById(R.id.discountDescription);

        ll_tags = findViewById(R.id.ll_tags);

        setViewType(VIEW_TYPE.NONE);
    }

    /**
     * PROFILE_ORDER reuses the summary block and also shows the tags block. The country is
     * refreshed on every call, whatever the type.
     */
    public void setViewType(VIEW_TYPE view_type) {
        if (view_type == VIEW_TYPE.CART_MAIN) {
            setCartMainView();
        } else if (view_type == VIEW_TYPE.SOLD_OUT) {
            setCartSoldOutView();
        } else if (view_type == VIEW_TYPE.SUMMARY) {
            setCartSummaryView();
        } else if (view_type == VIEW_TYPE.PROFILE_ORDER) {
            setProfileOrderView();
        }
        country = DataTools.getSelectedCountry();
    }

    private void setCartMainView() {
        ll_cart_main.setVisibility(View.VISIBLE);
        b_remove.setVisibility(View.VISIBLE);
        sold_out.setVisibility(View.GONE);
        ll_summary.setVisibility(View.GONE);
        ll_tags.setVisibility(View.GONE);
    }

    private void setCartSoldOutView() {
        ll_cart_main.setVisibility(View.GONE);
        b_remove.setVisibility(View.GONE);
        sold_out.setVisibility(View.VISIBLE);
        ll_summary.setVisibility(View.GONE);
        ll_tags.setVisibility(View.GONE);
    }

    private void setCartSummaryView() {
        ll_cart_main.setVisibility(View.GONE);
        b_remove.setVisibility(View.GONE);
        sold_out.setVisibility(View.GONE);
        ll_summary.setVisibility(View.VISIBLE);
        ll_tags.setVisibility(View.GONE);
    }

    private void setProfileOrderView() {
        ll_cart_main.setVisibility(View.GONE);
        b_remove.setVisibility(View.GONE);
        sold_out.setVisibility(View.GONE);
        ll_summary.setVisibility(View.VISIBLE);
        ll_tags.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the CART_MAIN layout. selectedIndex is the position of the current size within
     * item.getAvailableOrInCartSizes(). The callbacks below use the final parameter, not the
     * stored field.
     */
    public void setData(Activity activity, Product item, final Size size, int selectedIndex, final ProductCartItemListener productCartItemListener) {
        this.productCartItemListener = productCartItemListener;

        product_title.setText(item.getTitle());
        StringTools.setStringWithReplace(MainActivity.instance, product_code, "product_code", item.getCode());

        sp_sizes.setSpinnerData(item.getAvailableOrInCartSizes());
        sp_sizes.setSelectedItem(selectedIndex);
        sp_sizes.setTag(item);
        // The listener also fires when the initial selection is reported. Comparing the selected
        // title with the current size's title keeps that from sending a changeSize, and titles the
        // product can't resolve are ignored.
        sp_sizes.setListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("sp_sizes", "onItemSelected:" + size.getTitle() + "=" + sp_sizes.getSelectedItemText());
                if (size.getTitle().compareTo(sp_sizes.getSelectedItemText()) != 0 &&
                        item.getSizeByTitle(sp_sizes.getSelectedItemText()) != null) {
                    Size newSize = item.getSizeByTitle(sp_sizes.getSelectedItemText());
                    // Starts from the quantity shown in the amount spinner and clamps it to what
                    // the new size can still take. Example: new size L has 0 in cart and max 1,
                    // and the spinner shows "2". Since 0+2 > 1, the quantity becomes max(0, 1-0) =
                    // 1.
                    int newQuantity = Integer.parseInt(sp_amount.getSelectedItemText());
                    if(newSize.getQuantityInCart() + newQuantity > newSize.getMaxAvailable()){
                        newQuantity = Math.max(0, newSize.getMaxAvailable() - newSize.getQuantityInCart());
                    }
                    // If that clamp leaves 0 and the old size was over-filled, the old cart count
                    // is carried over, capped at the new size's maximum. Example: M has 6 in cart
                    // with max 5, and L has 1 in cart with max 1. The first clamp gives 0, this
                    // step gives 6, and the cap brings it to 1.
                    if(size.getQuantityInCart() > size.getMaxAvailable() && newQuantity == 0){
                        newQuantity = size.getQuantityInCart();
                        if(newQuantity > newSize.getMaxAvailable()){
                            newQuantity = newSize.getMaxAvailable();
                        }
                    }
                    productCartItemListener.changeSize(size, newSize, newQuantity);
                    AnalyticsLogging.logEventCheckoutProductSizeChange(item.getId(), item.getTitle(), size, newSize, newQuantity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Offers the quantities "1" up to "10", limited by stock. Position p stands for quantity
        // p+1, which is why the selection is quantityInCart-1. Example: max 3 gives {"1","2","3"},
        // and a cart count of 2 selects position 1.
        int maxVal = Math.min(size.getMaxAvailable(), 10);
        String[] quantities = new String[maxVal];
        for (int i = 0; i < maxVal; i++) {
            quantities[i] = "" + (i + 1);
        }

        // With no stock, the loop builds an empty array, so a single "0" entry is shown instead.
        if (maxVal == 0) {
            quantities = new String[]{"0"};
        }

        // A red tint marks a row whose cart count exceeds what is available.
        if(size.getQuantityInCart() > size.getMaxAvailable()){
            sp_amount.setColorTint(R.color.Red500);
        }
        sp_amount.setSpinnerData(quantities);
        sp_amount.setSelectedItem(size.getQuantityInCart() - 1);
        sp_amount.setTag(size);
        sp_amount.setListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a position different from the current count (count-1) counts as a change,
                // so the initial selection report sends nothing.
                boolean isSomethingChanged = size.getQuantityInCart() - 1 != position;
                Log.v("sp_amount", "onItemSelected isSomethingChanged:" + (size.getQuantityInCart() - 1) + " == " + position);
                if (isSomethingChanged) {
                    // The new count is parsed from the selected view's tag, not from the position.
                    // When the tag is null, no update is sent.
                    String tagValue = (String) view.getTag();
                    if (tagValue != null) {
                        int numder = Integer.parseInt((String) tagValue);
                        productCartItemListener.updateCountInCart(size, numder);

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setPrices(activity, item.getPrices());
        setImage(activity, item.getMedia());

        b_remove.setTag(size);
        b_remove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                productCartItemListener.onRemoveClickListener(size);
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productCartItemListener.openDetailFragment(item.getId());
            }
        });

        product_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productCartItemListener.openDetailFragment(item.getId());
            }
        });

        // The discount description box is shown only when the product has a non-empty description.
        if (!Tools.isNullOrEmpty(item.getDiscountDescription())) {
            discountDescription.setText(item.getDiscountDescription());
            discountDescription_ll.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets the sold-out and summary visibility itself, apart from setViewType. size may be null,
     * in which case only the sold-out label is shown.
     */
    public void setDataSoldOut(Activity activity, Product item, final Size size, final ProductCartItemListener productCartItemListener) {
        ll_summary.setVisibility(View.GONE);
        sold_out.setVisibility(View.VISIBLE);

        product_title.setText(item.getTitle());
        StringTools.setStringWithReplace(MainActivity.instance, product_code, "product_code", item.getCode());

        setPrices(activity, item.getPrices());
        setImage(activity, item.getMedia());

        if (size != null) {
            sold_out_product_size.setText(String.format(
                    StringTools.getString(MainActivity.instance, "product_size"),
                    size.getTitle()
            ));

            // The view's current text serves as the format template, so this relies on the
            // placeholder text the layout inflated. The strike-through below crosses out the cart
            // count that can't be supplied.
            sold_out_amountInCart.setText(String.format(sold_out_amountInCart.getText().toString(), size.getQuantityInCart()));
            sold_out_amountInCart.setPaintFlags(sold_out_amountInCart.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // When some stock remains, the available count is shown through the view's own
            // template. When none remains, the sold_caps string is shown.
            sold_out_amountMax.setText(size.getMaxAvailable() > 0 ?
                    String.format(sold_out_amountMax.getText().toString(), size.getMaxAvailable()) :
                    StringTools.getString(MainActivity.instance, "sold_caps")
            );
        } else {
            sold_out_product_size.setVisibility(GONE);
            sold_out_amountInCart.setVisibility(GONE);
            sold_out_amountMax.setText(StringTools.getString(MainActivity.instance, "sold_caps"));
        }
    }

    /**
     * Read-only summary: the size and count come from the product's in-cart size, and a tap
     * anywhere on the row opens the product detail.
     */
    public void setDataSummary(Activity activity, Product item, final ProductCartItemListener productCartItemListener) {
        product_title.setText(item.getTitle());
        StringTools.setStringWithReplace(MainActivity.instance, product_code, "product_code", item.getCode());

        Size sizeFromCart = item.getSizeInCart();
        setPrices(activity, item.getPrices());
        setImage(activity, item.getMedia());
        // The "" + concatenation turns a null size title into the text "null" rather than
        // throwing.
        StringTools.setStringWithReplace(MainActivity.instance, summary_product_size, "product_size", "" + sizeFromCart.getTitle());
        summary_amountInCart.setText(String.format(summary_amountInCart.getText().toString(), sizeFromCart.getQuantityInCart()));

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productCartItemListener.openDetailFragment(item.getId());
            }
        });
    }

    /**
     * Country precedence: the order's own country when its id is non-zero and can be resolved,
     * otherwise the currently selected country. Example: countryId 0 skips the lookup and uses the
     * selected country.
     */
    public void setProfileOrder(Activity activity, Order order, OrderItem item, final ProductCartItemListener productCartItemListener) {
        country = null;
        if(order.getCountryId() != 0){
            country = DataTools.getCountryByID(activity, order.getCountryId());
        }

        if(country == null){
            country = DataTools.getSelectedCountry();
        }
        product_title.setText(item.getTitle());
        StringTools.setStringWithReplace(MainActivity.instance, product_code, "product_code", item.getCode());

        product_title.setText(item.getTitle());
        StringTools.setStringWithReplace(MainActivity.instance, product_code, "product_code", item.getCode());
        StringTools.setStringWithReplace(MainActivity.instance, summary_product_size, "product_size", item.getSize());
        summary_amountInCart.setText(String.format(summary_amountInCart.getText().toString(), item.getQuantity()));
        // Calculated prices win over plain prices and are converted through the overload below. If
        // both are null, setPrices isn't called, and the price views keep whatever state they had.
        if(item.getCalculatedPrices() != null){
            setPrices(activity, item.getCalculatedPrices());
        } else if (item.getPrices() != null) {
            setPrices(activity, item.getPrices());
        }
        setImage(activity, item.getMedia());

        setTags(item.getTags());

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productCartItemListener.openDetailFragment(item.getId());
            }
        });
    }

    /**
     * Rebuilds the tag list on every call. The first tag keeps default layout params, and each
     * later one gets an 8dp top margin so the tags stack with gaps.
     */
    private void setTags(Tag[] tags){
        if(tags == null || tags.length == 0){
            ll_tags.setVisibility(View.GONE);
            return;
        }

        ll_tags.setVisibility(View.VISIBLE);
        ll_tags.removeAllViews();
        for (Tag tag : tags) {
            LinearLayout convertView = (LinearLayout) LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_order_tag_item, null);

            TextViewKMM tv_content = convertView.findViewById(R.id.tv_content);
            tv_content.setText(tag.getText());

            if(ll_tags.getChildCount() != 0){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = Tools.dpToPx(MainActivity.instance, 8);
                convertView.setLayoutParams(layoutParams);
            }
            ll_tags.addView(convertView);
        }
    }

    /**
     * A null prices object hides the price, original price, voucher and discount views and stops
     * there.
     */
    private void setPrices(Activity activity, Prices prices) {
        if(prices ==  null){
            product_price.setVisibility(View.GONE);
            product_price_original.setVisibility(View.GONE);
            ll_voucher.setVisibility(View.GONE);
            ll_discount.setVisibility(GONE);
            return;
        }
        // The percentage is truncated to int for display. Negative values already carry their
        // sign, and positive ones get a "-" prefix. Example: 25.7 shows "-25 %", and -30.0 shows
        // "-30 %".
        if (prices.getDiscount() != null && prices.getDiscount().getPercentage() != 0.0) {
            ll_discount.setVisibility(View.VISIBLE);
            discount_percent.setText(
                    (int) prices.getDiscount().getPercentage() < 0 ?
                            ((int) prices.getDiscount().getPercentage()) + " %" :
                            "-" + ((int) prices.getDiscount().getPercentage()) + " %");
            discount_price.setText(Tools.formatPriceDiscount(prices.getDiscount().getValue(), true, country));
        } else {
            ll_discount.setVisibility(View.GONE);
        }

        // Each applied coupon becomes a row. A non-empty discount label picks discount_row_item
        // and is shown as the name; otherwise voucher_row_item is used with the coupon code. An
        // empty coupon array leaves the block visible with no rows.
        if (prices != null && prices.getAppliedCoupons() != null) {
            ll_voucher.setVisibility(View.VISIBLE);
            ll_voucher.removeAllViews();
            for (Coupon coupon : prices.getAppliedCoupons()) {
                View convertView;
                if (Tools.isNullOrEmpty(coupon.getDiscountLabel())) {
                    convertView = activity.getLayoutInflater().inflate(R.layout.voucher_row_item, null);
                } else {
                    convertView = activity.getLayoutInflater().inflate(R.layout.discount_row_item, null);
                }

                TextViewKMM name = convertView.findViewById(R.id.name);
                TextViewKMM price = convertView.findViewById(R.id.price);

                String name_text = coupon.getCode();
                if (!Tools.isNullOrEmpty(coupon.getDiscountLabel())) {
                    name_text = coupon.getDiscountLabel();
                }

                name.setText(name_text);
                price.setText(Tools.formatPriceDiscount(coupon.getDiscount(), true, country));
                ll_voucher.addView(convertView);
            }
        } else {
            ll_voucher.setVisibility(View.GONE);
        }

        // When the selling and recommended prices compare equal, only the selling price is shown,
        // in black. Otherwise the recommended price is added, wrapped in <s> so the HTML-capable
        // view strikes it through.
        if (prices.getSelling() == prices.getRecommended()) {
            product_price.setText(Tools.formatPrice(prices.getSelling(), country));
            product_price.setTextColor(MainActivity.instance.getColor(R.color.Black));
            product_price.setVisibility(View.VISIBLE);
            product_price_original.setVisibility(View.GONE);

        } else {
            product_price.setText(Tools.formatPrice(prices.getSelling(), country));
            product_price_original.setText("<s>" + Tools.formatPrice(prices.getRecommended(), country) + "</s>");
            product_price.setVisibility(View.VISIBLE);
            product_price_original.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts order-level calculated prices into Prices so that one formatting path handles both
     * kinds.
     */
    private void setPrices(Activity activity, CalculatedPrices calculatedPrices) {
        Prices prices = new Prices(calculatedPrices);
        setPrices(activity, prices);
    }

    /**
     * Only the first media entry is loaded. The measured height is used for both thumbnail
     * dimensions, falling back to 500 before the view has been measured. With no media, nothing is
     * loaded, and the current image stays.
     */
    private void setImage(Activity activity, Media[] media) {
        if (media != null && media.length > 0 && media[0] != null) {
            int imageWidth = image.getMeasuredHeight() != 0 ? image.getMeasuredHeight() : 500;
            ImageAPI.getInstance().getImageThumb(activity, image, media[0] , imageWidth, imageWidth);
        }
    }
}
