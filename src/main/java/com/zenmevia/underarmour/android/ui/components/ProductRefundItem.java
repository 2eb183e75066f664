/*
 * setData binds one RefundItem: it detaches the listeners, writes the item's stored state into the
 * checkbox, the two radio buttons, the spinner and the text field, then keeps the item, sets the
 * visibility and attaches new listeners. From then on each user change is written into that same
 * RefundItem and changed() refreshes the visibility and reports the item. The view keeps no copy
 * of the choices; the RefundItem is the state, which callers can also get back with getItem.
 * setData must run before the user can touch the row, since the listeners and showOptions use the
 * item.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.model.order.OrderItem;
import com.zenmevia.underarmour.network.responces.OrderRefundResp.RefundItem;
import com.zenmevia.underarmour.network.responces.OrderRefundResp.ReturnReason;

import java.util.ArrayList;
import java.util.List;

/**
 * One ordered item on the returns screen (an item that may not go back can't be checked). Checking
 * it offers a return (with a reason from the item's list) or a complaint (with a written reason);
 * every choice is stored in the RefundItem and reported to the listener.
 */
public class ProductRefundItem extends LinearLayout {

    /**
     * Gets the bound item after each change, already updated with the new value.
     */
    public interface RefundListener {
        void onEvent(RefundItem item);
    }

    private CheckBox selectForReturn;
    private ImageView image;
    private TextViewKMM title;
    private TextViewKMM size;
    private View options;
    private RadioButton selectReturn;
    private RadioButton selectRefund;
    private Spinner returnReason;
    private EditText refundReason;

    private RefundItem item;
    private RefundListener listener;
    /**
     * Kept so the next setData can remove exactly the watcher added before; otherwise every bind
     * would leave one more watcher on the field.
     */
    private TextWatcher refundReasonWatcher;

    public ProductRefundItem(Context context) {
        super(context);
        init();
    }

    public ProductRefundItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.row_refund_product, this, true);
        selectForReturn = findViewById(R.id.select_for_return);
        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        size = findViewById(R.id.product_size);
        options = findViewById(R.id.item_info);
        selectReturn = findViewById(R.id.rb_select_return);
        selectRefund = findViewById(R.id.rb_select_refund);
        returnReason = findViewById(R.id.return_reason);
        refundReason = findViewById(R.id.refund_reason);

        // Texts come from localization keys through StringTools, set once here and kept for every
        // bound item.
        selectForReturn.setText(StringTools.getString(getContext(), "refunds_detail_select_item"));
        selectReturn.setText(StringTools.getString(getContext(), "item_return"));
        selectRefund.setText(StringTools.getString(getContext(), "item_refund"));
        refundReason.setHint(StringTools.getString(getContext(), "item_refund_reason"));
    }

    public void setData(Activity activity, RefundItem item) {
        this.item = null; // no events while the views take the item's state
        // The old listeners write into the item field, which is null at this point, so they are
        // removed before the setters below change the views.
        selectForReturn.setOnCheckedChangeListener(null);
        selectReturn.setOnCheckedChangeListener(null);
        selectRefund.setOnCheckedChangeListener(null);
        returnReason.setOnItemSelectedListener(null);
        refundReason.removeTextChangedListener(refundReasonWatcher);
        OrderItem orderItem = item.getOrderItem();
        if (orderItem != null) {
            title.setText(orderItem.getTitle());
            // The size line appears only when a size is known; for size "M" and quantity 2 the
            // text is the localized size label, ": M", a line break, then the amount_ks format
            // filled with 2.
            String sizeText = orderItem.getSize() != null ? StringTools.getString(getContext(), "size") + ": " + orderItem.getSize() + "\n" : "";
            size.setText(sizeText + String.format(StringTools.getString(getContext(), "amount_ks"), orderItem.getQuantity()));
            // Only the first media entry is shown, as a 250 by 250 thumbnail; with no media the
            // image view is not changed.
            if (orderItem.getMedia() != null && orderItem.getMedia().length > 0) {
                ImageAPI.getInstance().getImageThumb(activity, image, orderItem.getMedia()[0], 250, 250);
            }
        }

        List<String> reasons = new ArrayList<>();
        // The placeholder sits at index 0, so each reason of the item is one position further down
        // in the spinner.
        reasons.add(StringTools.getString(getContext(), "choose_reason"));
        if (item.getReturnReasons() != null) {
            for (ReturnReason reason : item.getReturnReasons()) {
                reasons.add(reason.getText());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, reasons);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        returnReason.setAdapter(adapter);
        // For reasons [A, B, C] and B selected, indexOf gives 1 and the spinner shows position 2;
        // a reason not in the list gives -1 + 1 = 0, the placeholder.
        int selected = item.getSelectedReturnReason() != null && item.getReturnReasons() != null
                ? item.getReturnReasons().indexOf(item.getSelectedReturnReason()) + 1 : 0;
        returnReason.setSelection(selected);

        selectForReturn.setChecked(item.getChecked());
        // An item that may not go back still shows its checked state but cannot be changed by the
        // user.
        selectForReturn.setEnabled(item.isReturnAllowed());
        selectReturn.setChecked(item.getCheckedForReturn());
        selectRefund.setChecked(item.getCheckedForRefund());
        refundReason.setText(item.getSelectedRefundReason());

        // Set only once the views mirror the item, and before showOptions and setListeners, which
        // both read it.
        this.item = item;
        showOptions();
        setListeners();
    }

    public RefundItem getItem() {
        return item;
    }

    public void setOnItemChangeListener(RefundListener listener) {
        this.listener = listener;
    }

    private void setListeners() {
        // Each listener writes one value into the bound item and then calls changed.
        selectForReturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                changed();
            }
        });
        // The return and complaint flags are written separately, each from its own button's
        // events.
        selectReturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheckedForReturn(isChecked);
                changed();
            }
        });
        selectRefund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheckedForRefund(isChecked);
                changed();
            }
        });
        returnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "choose a reason" entry.
                item.setSelectedReturnReason(position == 0 ? null : item.getReturnReasons().get(position - 1));
                changed();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        refundReasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole current text and notifies the listener.
                item.setSelectedRefundReason(s.toString());
                changed();
            }
        };
        refundReason.addTextChangedListener(refundReasonWatcher);
    }

    /**
     * Visibility is refreshed before the listener runs, so it sees the row as the user does.
     */
    private void changed() {
        showOptions();
        if (listener != null) {
            listener.onEvent(item);
        }
    }

    /** The choice shows for a checked item, each reason input for its choice. */
    private void showOptions() {
        // Unchecking only hides the choices; the return and complaint flags stay in the item, so
        // checking it again shows the earlier choice.
        options.setVisibility(item.getChecked() ? VISIBLE : GONE);
        returnReason.setVisibility(item.getCheckedForReturn() ? VISIBLE : GONE);
        refundReason.setVisibility(item.getCheckedForRefund() ? VISIBLE : GONE);
    }
}
