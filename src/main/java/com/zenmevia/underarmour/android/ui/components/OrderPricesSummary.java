/*
 * Inflates a fixed layout, keeps references to its rows, and setData fills them from a CartPrices,
 * formatting every amount for the country selected in DataTools. The discount, voucher and coupon
 * containers are emptied and rebuilt on each setData, so the view can be bound again with new
 * prices without lines piling up. The three visibility setters only show or hide rows and work in
 * any order with setData, which itself changes the visibility of the discount row alone.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.product.Coupon;
import com.zenmevia.underarmour.model.product.Discount;
import com.zenmevia.underarmour.model.product.Voucher;

/**
 * Price summary of a cart or an order: the items' price, the discount and one line per discount,
 * voucher and coupon, shipping and payment (each can be hidden) and the total, in the selected
 * country's currency.
 */
public class OrderPricesSummary extends LinearLayout {

    private View title;
    private TextViewKMM priceDPH;
    private View discountRow;
    private TextViewKMM discountValue;
    private LinearLayout discountCodes;
    private LinearLayout voucherCodes;
    private LinearLayout couponCodes;
    private View shippingRow;
    private TextViewKMM shippingValue;
    private View paymentRow;
    private TextViewKMM paymentValue;
    private TextViewKMM totalValue;

    public OrderPricesSummary(Context context) {
        super(context);
        init();
    }

    public OrderPricesSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.order_prices_summary, this, true);
        title = findViewById(R.id.title);
        priceDPH = findViewById(R.id.priceDPH);
        discountValue = findViewById(R.id.discountValue);
        // The discount row is the value's parent, so the label and the amount are shown or hidden
        // together.
        discountRow = (View) discountValue.getParent();
        discountCodes = findViewById(R.id.ll_discount_codes);
        voucherCodes = findViewById(R.id.ll_voucher_codes);
        couponCodes = findViewById(R.id.ll_coupon_codes);
        shippingRow = findViewById(R.id.ll_shipping);
        shippingValue = findViewById(R.id.shippingValue);
        paymentRow = findViewById(R.id.ll_payment);
        paymentValue = findViewById(R.id.paymentValue);
        totalValue = findViewById(R.id.price);
    }

    public void setData(CartPrices prices) {
        Country country = DataTools.getSelectedCountry();

        priceDPH.setText(Tools.formatPrice(prices.getRecommendedItems(), country));
        // Hidden only when the discount is exactly 0; the text below is set either way.
        discountRow.setVisibility(prices.getItemsDiscount() != 0 ? VISIBLE : GONE);
        discountValue.setText(Tools.formatPriceDiscount(prices.getItemsDiscount(), true, country));

        // Cleared before the check, so lines from an earlier setData vanish even when there is no
        // discount now.
        discountCodes.removeAllViews();
        if (prices.hasDiscount()) {
            for (Discount discount : prices.getDiscounts()) {
                addLine(discountCodes, discount.getTitle(), Tools.formatPriceDiscount(discount.getPrice(), true, country));
            }
        }
        voucherCodes.removeAllViews();
        if (prices.hasVoucher()) {
            for (Voucher voucher : prices.getVouchers()) {
                // A voucher without a title is listed under its code; coupons below do the same.
                addLine(voucherCodes, voucher.getTitle() != null ? voucher.getTitle() : voucher.getCode(), Tools.formatPriceDiscount(voucher.getPrice(), true, country));
            }
        }
        couponCodes.removeAllViews();
        if (prices.hasCoupon()) {
            for (Coupon coupon : prices.getCoupons()) {
                addLine(couponCodes, coupon.getTitle() != null ? coupon.getTitle() : coupon.getCode(), Tools.formatPriceDiscount(coupon.getPrice(), true, country));
            }
        }

        // Shipping and payment are filled in even while their rows are hidden by the setters
        // below.
        shippingValue.setText(Tools.formatPrice(prices.getShipping(), country));
        paymentValue.setText(Tools.formatPrice(prices.getPayment(), country));
        totalValue.setText(Tools.formatPrice(prices.getTotal(), country));
    }

    /** Adds a line of a label and an amount, indented under the rows. */
    private void addLine(LinearLayout parent, String label, String value) {
        LinearLayout line = new LinearLayout(getContext());
        // An 8 dp left padding, converted to pixels for the screen's density, indents the line.
        line.setPadding(Tools.dpToPx(getContext(), 8), 0, 0, 0);
        TextViewKMM labelView = new TextViewKMM(getContext());
        labelView.setText(label);
        // Width 0 with weight 1 lets the label take all the space the amount leaves, so in this
        // horizontal line the amount sits at the right end.
        line.addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextViewKMM valueView = new TextViewKMM(getContext());
        valueView.setText(value);
        // The amount keeps its natural width and is never squeezed by a long label.
        line.addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        parent.addView(line);
    }

    public void setTitleVisibility(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShippingVisibility(boolean visible) {
        shippingRow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPaymentVisibility(boolean visible) {
        paymentRow.setVisibility(visible ? VISIBLE : GONE);
    }
}
