package com.zenmevia.underarmour.android.ui.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.host.ShopHost;

/** A user's steps on the profile tab, shared by the orders and returns tests. */
final class Steps {
    private Steps() {
    }

    /** The screen on top of the tab shown. */
    static View top(MainActivity main) {
        return ShopHost.top(main.getCurrentItem()).getView();
    }

    /** Types into the edit text at or below view. */
    static void type(View view, String text) {
        if (view instanceof EditText)
            ((EditText) view).setText(text);
        else
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (((ViewGroup) view).getChildAt(i) instanceof ViewGroup || ((ViewGroup) view).getChildAt(i) instanceof EditText)
                    type(((ViewGroup) view).getChildAt(i), text);
    }

    /** From the start: the profile tab, log in, then the tab's button with the given id. */
    static MainActivity loggedIn(String email, int button) {
        MainActivity main = ShopHost.startAnew();
        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(top(main).findViewById(R.id.login));
        type(top(main).findViewById(R.id.email), email);
        type(top(main).findViewById(R.id.password), "Heslo123");
        ShopHost.click(top(main).findViewById(R.id.login));
        ShopHost.click(top(main).findViewById(button));
        return main;
    }
}
