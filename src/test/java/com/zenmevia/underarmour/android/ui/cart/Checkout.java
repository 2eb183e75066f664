package com.zenmevia.underarmour.android.ui.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.cart.CartContact;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.CartContactReq;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The cart's checkout as a user goes through it, for the cart tests. */
final class Checkout {
    static MainActivity main;

    private Checkout() {
    }

    /** The app from its start, with these sizes put into the cart as the product screen does. */
    static MainActivity start(int... sizeIds) {
        main = ShopHost.start();
        for (int id : sizeIds) {
            ApiTasks.Companion.addProductToCart(new Gson().fromJson("{\"id\":" + id + "}", Size.class), null);
            ShopHost.settle();
        }
        return main;
    }

    /** The contact a returning buyer already gave (the cart keeps it). */
    static void contact() {
        ApiTasks.Companion.postContactToCart(new CartContactReq(new Gson().fromJson("{\"firstname\":\"Jan\",\"lastname\":\"Dvořák\","
                + "\"email\":\"jan@example.cz\",\"phoneNumber\":\"+420777123456\",\"streetAddress\":\"Dlouhá 12\",\"city\":\"Praha\","
                + "\"postalCode\":\"11000\",\"agreeWithTerms\":true}", CartContact.class)), null);
        ShopHost.settle();
    }

    /** The cart tab, then on through the steps: each tap is the step's continue button. */
    static void cart(int steps) {
        ShopHost.click(main, R.id.buttonCart);
        if (steps > 0)
            tap(R.id.dispatch);
        for (int i = 1; i < steps; i++)
            tap(R.id.b_continue);
    }

    /** The screen on top in the current tab. */
    static AppFragment top() {
        AppFragment f = (AppFragment) main.getCurrentItem();
        while (f.hasChildFragment())
            f = f.getChildFragment();
        return f;
    }

    static View view(int id) {
        return top().getView().findViewById(id);
    }

    static void tap(int id) {
        ShopHost.click(view(id));
    }

    static String texts(View root) {
        return ShopHost.texts(root).replace('\u00a0', ' ');
    }

    static String texts() {
        return texts(top().getView());
    }

    /** Child i of a list of rows (the cart's lines, shipping or payment methods). */
    static View row(int listId, int i) {
        return ((ViewGroup) view(listId)).getChildAt(i);
    }

    static void type(View field, String text) {
        ((EditText) (field instanceof EditText ? field : field.findViewById(R.id.editText))).setText(text);
    }

    /** Picks a spinner row (a BorderTitleSpinner's) as a tap in its drop-down does. */
    static void pick(View spinner, int position) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((Spinner) spinner.findViewById(R.id.spinner)).setSelection(position);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        ShopHost.settle();
    }

    /** The dialog now shown, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static String dialogTexts() {
        return dialog() == null ? "" : texts(dialog().getWindow().getDecorView());
    }

    /** The activity the app just started for a result, running. */
    static Activity started(Class<? extends Activity> kind) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(main).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(kind, started.intent).setup().get();
    }

    /** Hands the result of a finished activity back to the app. */
    static void back(Activity finished) {
        Intent request = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(request, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        ShopHost.settle();
    }
}
