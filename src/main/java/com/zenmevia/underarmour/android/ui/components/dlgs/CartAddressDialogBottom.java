package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.model.Address;
import com.zenmevia.underarmour.model.cart.ShippingParent;

/**
 * Edits the delivery address of the chosen basic shipping. It starts from the shipping's own
 * address, or else from the cart contact. Saving writes a new address into the shipping only when
 * every field is valid; the cart screen re-posts the shipping when the dialog closes.
 */
public class CartAddressDialogBottom extends BaseDialog2 {

    private final ShippingParent shipping;
    private final ValidationEditText name;
    private final ValidationEditText surname;
    private final ValidationEditText street;
    private final ValidationEditText city;
    private final ValidationEditText postal_code;

    /**
     * root is the cart screen the dialog opens over.
     */
    public CartAddressDialogBottom(Context context, RelativeLayout root, ShippingParent shipping) {
        super(context);
        this.shipping = shipping;

        setContentView(R.layout.dlg_cart_address);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        DialogBaseLayout dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setTitle(StringTools.getString(context, "set_shipping_address"));
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        name = findViewById(R.id.name);
        surname = findViewById(R.id.surname);
        street = findViewById(R.id.street);
        city = findViewById(R.id.city);
        postal_code = findViewById(R.id.postal_code);

        Address source = shipping.getAddress();
        if (source == null && DataTools.cartSummaryData != null)
            source = DataTools.cartSummaryData.getContact();
        if (source != null) {
            name.setText(source.getFirstname());
            surname.setText(source.getLastname());
            street.setText(source.getStreetAddress());
            city.setText(source.getCity());
            postal_code.setText(source.getPostalCode());
        }
        final Address base = source;

        CustomImageButton confirm = findViewById(R.id.confirm_button);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (save(base))
                    dismiss();
            }
        });
    }

    /**
     * Every field is checked first, so each shows its own error. The rest of the address (contact
     * and country) is kept from the address the dialog started from.
     */
    private boolean save(Address base) {
        ValidationEditText[] fields = {name, surname, street, city, postal_code};
        boolean valid = true;
        for (ValidationEditText field : fields) {
            field.runValidation();
            valid = valid && field.isValid();
        }
        if (!valid)
            return false;

        Address address = new Address();
        if (base != null) {
            address.setEmail(base.getEmail());
            address.setPhoneNumber(base.getPhoneNumber());
            address.setCountry(base.getCountry());
        }
        address.setFirstname(name.getText());
        address.setLastname(surname.getText());
        address.setStreetAddress(street.getText());
        address.setCity(city.getText());
        address.setPostalCode(postal_code.getText());
        shipping.setAddress(address);
        return true;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }
}
