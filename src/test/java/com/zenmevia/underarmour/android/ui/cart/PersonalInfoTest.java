/*
 * Tests the checkout's contact step. fill types the same first name and city each time, plus the
 * surname, phone, email, street and postal code it is given. Tests then toggle the consents and
 * continue, checking either that the shipping step opens with the contact stored in
 * DataTools.cartSummaryData, or that inline errors and dialogs keep the step open. A company
 * number is looked up on the server and fills the company fields.
 */
package com.zenmevia.underarmour.android.ui.cart;

import static com.zenmevia.underarmour.android.ui.cart.Checkout.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartPersonalInfo;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartShipping;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.cart.CartContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The checkout's personal info (FragCartPersonalInfo). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * An empty surname is how the validation test leaves that field blank.
     */
    private static void fill(String surname, String phone, String email, String street, String postalCode) {
        type(view(R.id.name), "Jan");
        type(view(R.id.surname), surname);
        type(view(R.id.phone), phone);
        type(view(R.id.email), email);
        type(view(R.id.street), street);
        type(view(R.id.city), "Praha");
        type(view(R.id.postal_code), postalCode);
    }

    @Test
    public void contactWithCompanyDistrictAndConsentsIsPostedAndShippingOpens() {
        start(10102);
        cart(1);
        fill("Dvořák", "777 123 456", "jan@example.cz", "Dlouhá 12", "110 00");
        // The phone field's code button opens a popup; every row whose code reads (+421) is
        // clicked.
        ShopHost.click(view(R.id.phone).findViewById(R.id.ll_code));
        ViewGroup codes = Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.preferred_list);
        for (int i = 0; i < codes.getChildCount(); i++)
            if (((TextView) codes.getChildAt(i).findViewById(R.id.tv_country_code)).getText().toString().equals("(+421)"))
                ShopHost.click(codes.getChildAt(i));
        tap(R.id.corporate_address);
        type(view(R.id.ico), "27074358");
        tap(R.id.find_company);
        // The company lookup fills in the name, the tax number with its CZ prefix, and the
        // company's street.
        assertTrue(texts(), texts().contains("Módní dům s.r.o.") && texts().contains("CZ27074358") && texts().contains("Na Příkopě 10"));
        pick(view(R.id.sp_districts), 2);
        tap(R.id.email_adds);
        tap(R.id.terms_conditions);
        tap(R.id.b_continue);

        assertTrue(top() instanceof FragCartShipping);
        CartContact contact = DataTools.cartSummaryData.getContact();
        // The stored phone joins the chosen code and the typed digits with no separator: "+421" +
        // "777 123 456".
        assertEquals("+421777 123 456", contact.getPhoneNumber());
        assertEquals("Módní dům s.r.o.", contact.getCompanyName());
        // The street is the company's, not the typed Dlouhá 12.
        assertEquals("Na Příkopě 10", contact.getStreetAddress());
        // Index 2 of the district spinner is expected to be stored as this district.
        assertEquals("Jihomoravský kraj", contact.getDistrictName());
        assertTrue(contact.getNewsletter() && contact.getAgreeWithTerms());
    }

    @Test
    public void eachFieldIsCheckedAndAnEmptyOneOrNoConsentStopsTheStep() {
        start(10102);
        cart(1);
        // Each bad value has its own message: an empty surname, an email with no dot in its
        // domain, a street without a house number, and a four-digit postal code.
        fill("", "777 123 456", "jan@example", "Dlouhá", "1100");
        tap(R.id.terms_conditions);
        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartPersonalInfo);
        assertTrue(texts(), texts().contains("Příjmení je zadáno chybně.") && texts().contains("Litujeme, ale zadaný e-mail není platný.")
                && texts().contains("Text je zadán chybně.") && texts().contains("Poštovní směrovací číslo je zadáno chybně."));

        fill("Dvořák", "777 123 456", "jan@example.cz", "Dlouhá 12", "11000");
        // This second tap turns the terms consent off again, so every field passes and only the
        // terms text turns red.
        tap(R.id.terms_conditions);
        tap(R.id.b_continue);
        assertTrue(texts(), top() instanceof FragCartPersonalInfo && !texts().contains("chybně"));
        assertEquals(main.getColor(R.color.Red500), ((TextView) view(R.id.textTerms)).getCurrentTextColor());
        assertEquals("Souhlasím s obchodními podmínkami", ((TextView) view(R.id.textTerms)).getText().toString());

        // A third tap agrees to the terms, which is all that was missing.
        tap(R.id.terms_conditions);
        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartShipping);
    }

    @Test
    public void phoneAndCompanyNumberAreCheckedByTheShop() {
        start(10102);
        cart(1);
        tap(R.id.corporate_address);
        type(view(R.id.ico), "12345678");
        tap(R.id.find_company);
        // An unknown company number shows an inline message instead of filling the fields.
        assertTrue(texts(), texts().contains("Společnost nenalezena"));

        // This tap switches the company form back off before the plain contact is filled.
        tap(R.id.corporate_address);
        fill("Dvořák", "12", "jan@example.cz", "Dlouhá 12", "11000");
        tap(R.id.terms_conditions);
        tap(R.id.b_continue);
        String message = "Zadejte platné telefonní číslo.";
        // The shop server rejects the phone 12, and its message must appear in the dialog exactly
        // once.
        assertTrue(dialogTexts(), dialogTexts().contains(message) && dialogTexts().indexOf(message) == dialogTexts().lastIndexOf(message));
        ShopHost.click(dialog().findViewById(R.id.positiveButton));
        assertTrue(texts(), texts().contains("Zadejte platné telefonní číslo."));

        // Continuing again with the same phone stays on the step without a second dialog.
        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartPersonalInfo && dialog() == null);
        // The terms are still agreed from the earlier tap, so only the phone changes here.
        fill("Dvořák", "603 123 456", "jan@example.cz", "Dlouhá 12", "11000");
        tap(R.id.b_continue);
        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartShipping);
    }
}
