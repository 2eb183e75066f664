/*
 * Shows a full-screen prompt that asks the user to rate the app and offers three choices: a
 * negative tile, a positive tile and a skip button. The negative choice opens a follow-up message
 * dialog that can start an email to the company address. The positive choice launches a rating
 * flow or the Play Store page and sets the "app_rated" flag. The negative and skip choices store a
 * timestamp 120 days ahead under "app_srad", which the constructor clears each time the dialog is
 * built.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.RelativeLayoutSquare;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class RatingDialog extends Dialog {
    TextViewKMM title;
    HtmlTextView subtitle;
    RelativeLayoutSquare tile_not_good;
    RelativeLayoutSquare tile_good;
    CustomImageButton skipButton;
    TextViewKMM tile_not_good_text;
    TextViewKMM tile_good_text;

    /**
     * The rating and store intents start from this activity, while string lookups, the message
     * dialog and the email intent use MainActivity.instance.
     */
    MainActivity activity;

    public RatingDialog(MainActivity _activity) {
        super(_activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rating_dialog);

        // Clears any stored next-show time as soon as the dialog is built. The negative and skip
        // choices write a new one; the positive choice does not.
        DataTools.deleteStringParam(MainActivity.instance, "app_srad");

        activity = _activity;

        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        tile_not_good = findViewById(R.id.tile_not_good);
        tile_good = findViewById(R.id.tile_good);
        skipButton = findViewById(R.id.skipButton);
        tile_not_good_text = findViewById(R.id.tile_not_good_text);
        tile_good_text = findViewById(R.id.tile_good_text);

        StringTools.setString(MainActivity.instance, title, "rating_dialog_title");
        StringTools.setString(MainActivity.instance, subtitle, "rating_dialog_subtitle");
        StringTools.setString(MainActivity.instance, tile_not_good_text, "rating_dialog_negative");
        StringTools.setString(MainActivity.instance, tile_good_text, "rating_dialog_positive");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            // A window that matches its parent and has a transparent background leaves all the
            // visible framing to the rating_dialog layout.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Touches outside the content do not close the dialog, so it closes through its three
        // controls. Back-key handling is left at the Dialog default.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the screen behind the dialog to half strength.
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        tile_not_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onNegativePressed();

            }
        });

        tile_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onPositivePressed();

            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSkipPressed();

            }
        });

    }

    private void onNegativePressed() {
        // The message dialog's skip button does nothing extra here.
        MessageDialog messageDialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
            @Override
            public void onPressed() {

            }
        }, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {

                // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps. The same
                // company address is also passed in EXTRA_EMAIL.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + DataTools.getSettings().getCompany().getEmail()));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{DataTools.getSettings().getCompany().getEmail()});
                try {
                    MainActivity.instance.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }

            }
        });
        messageDialog.setTitle(StringTools.getString(MainActivity.instance, "rating_dialog_rating_title"));
        messageDialog.setText(StringTools.getString(MainActivity.instance, "rating_dialog_rating_subtitle"));
        messageDialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "rating_dialog_rating_positive"));
        messageDialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "skip"));
        messageDialog.setNegativeButtonBackground(R.drawable.transparent_button_background_selector);
        messageDialog.setDialogIconVisibility(View.GONE);
        // The follow-up dialog is shown before this one is dismissed, and the next-show date is
        // written whatever the user picks in the follow-up.
        messageDialog.show();

        try {
            dismiss();
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }

        setNextShowDate();
    }

    private void onPositivePressed() {

        // On API levels above 29 (30 and later), the rating request goes through Tools.askRatings.
        // Older devices open the store listing through an intent.
        if (Build.VERSION.SDK_INT > 29) {
            Tools.askRatings(activity);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shopapp")));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp")));
            }
        }

        // Marked as rated once the launch returns. No next-show date is written on this path, so
        // the value the constructor cleared stays cleared.
        DataTools.setBooleanParam(MainActivity.instance, "app_rated", true);

        try {
            dismiss();
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    private void onSkipPressed() {

        try {
            dismiss();
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }

        setNextShowDate();
    }

    private void setNextShowDate() {

        Calendar c = new GregorianCalendar();
        c.setTime(new Date());
        // Calendar.DATE adds calendar days. For a current time t in milliseconds, the stored value
        // is about t + 10,368,000,000 (120 × 86,400,000), give or take a daylight-saving shift.
        c.add(Calendar.DATE, 120);

        // The date is stored as epoch milliseconds, converted to a decimal string by
        // concatenation.
        DataTools.setStringParam(MainActivity.instance, "app_srad", c.getTime().getTime() + "");
    }
}
