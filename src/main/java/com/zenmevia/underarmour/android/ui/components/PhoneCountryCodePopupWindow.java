/*
 * Shows a dropdown list of country phone codes under a ValidationEditText and records the row the
 * user taps. The constructor goes through every ISO country known to Locale and keeps those that
 * CountryPhoneCodes can resolve. It fills in each one's localized name and flag asset path, splits
 * them into preferred and other groups, sorts each group by name, and inflates one row per entry.
 * Tapping a row stores its CountryPhoneCode and dismisses the popup, after which
 * getSelectedCountryPhoneCode returns it.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.model.CountryPhoneCode;
import com.zenmevia.underarmour.model.CountryPhoneCodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class PhoneCountryCodePopupWindow extends PopupWindow
{
    // Components
    ValidationEditText validationEditText;

    // Listeners
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v )
        {
            // Get the clicked country phone code.
            selectedCountryPhoneCode = (CountryPhoneCode) v.getTag();

            dismiss();
        }
    };

    // Variables
    Activity activity;
    CountryPhoneCode selectedCountryPhoneCode;

    // Code

    public PhoneCountryCodePopupWindow( Activity activity, ValidationEditText validationEditText )
    {
        // The width is copied from the edit text when the popup is built, so the edit text must
        // already be laid out; before layout, getWidth returns 0.
        super( activity );

        // Save instances
        this.activity = activity;
        this.validationEditText = validationEditText;

        // Set the same width as the edit text has
        setWidth( validationEditText.getWidth() );

        // Get the ContentView
        View contentView = activity.getLayoutInflater().inflate( R.layout.phone_country_code_popup, null );

        // Set transparent background
        setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );

        // Get the list views
        LinearLayout preferredList = (LinearLayout) contentView.findViewById( R.id.preferred_list );
        LinearLayout otherList = (LinearLayout) contentView.findViewById( R.id.other_list );

        ArrayList<CountryPhoneCode> preferredPhoneCodes = new ArrayList<CountryPhoneCode>();
        ArrayList<CountryPhoneCode> otherPhoneCodes = new ArrayList<CountryPhoneCode>();

        // Get all country codes.
        for ( String locale : Locale.getISOCountries() ) {
            // Builds a region-only Locale from the ISO code. getCountry returns the code
            // uppercase, and it is lowercased here for the lookup. Countries without an entry in
            // CountryPhoneCodes return null and are skipped.
            Locale tmpLocale = new Locale( "", locale );
            CountryPhoneCode tmpCountryPhoneCode;
            tmpCountryPhoneCode = new CountryPhoneCodes().getCountryByCountryCodeCode( tmpLocale.getCountry().toLowerCase() );
            if ( tmpCountryPhoneCode != null ) {
                // Set the translated country name
                tmpCountryPhoneCode.setName( tmpLocale.getDisplayCountry() );

                // Set the flag image.
                tmpCountryPhoneCode.setImage( "flags/" + tmpCountryPhoneCode.getCountryCode() + ".png" );

                // Add the phone code to the array.
                if (tmpCountryPhoneCode.getPreferred()) preferredPhoneCodes.add( tmpCountryPhoneCode );
                else otherPhoneCodes.add( tmpCountryPhoneCode );
            }
        }

        // Sort the phone codes
        Tools.sortCountryPhoneCodesByName( preferredPhoneCodes );
        Tools.sortCountryPhoneCodesByName( otherPhoneCodes );

        // Remove all items
        preferredList.removeAllViews();
        // Both containers are cleared so that only the rows built here are shown, whatever the
        // layout put in them.
        otherList.removeAllViews();

        // Fill the lists
        for ( CountryPhoneCode phoneCode : preferredPhoneCodes ) {
            preferredList.addView( fillPhoneListItem( phoneCode ) );
        }
        for ( CountryPhoneCode phoneCode : otherPhoneCodes ) {
            otherList.addView( fillPhoneListItem( phoneCode ) );
        }

        // Set pop up attributes
        this.setOutsideTouchable( true );
        // Focusable, together with outside touchable, lets the popup take input and close when the
        // user taps outside it.
        this.setFocusable( true );

        // Set the content view
        this.setContentView( contentView );
    }

    /**
     * Inflates one row with its name, the phone code in parentheses (for example "(+44)") and a
     * flag read from the app assets. Rows whose flag is missing or unreadable keep an INVISIBLE
     * placeholder, which holds the row's space, instead of GONE.
     */
    private View fillPhoneListItem( CountryPhoneCode phoneCode )
    {
        // Inflate the view
        View view = activity.getLayoutInflater().inflate( R.layout.phone_country_code_item, null );

        // Get the views
        ImageView countryFlag = (ImageView) view.findViewById( R.id.iv_country_flag );
        TextViewKMM countryName = (TextViewKMM) view.findViewById( R.id.tv_country_name );
        TextViewKMM countryPhoneCode = (TextViewKMM) view.findViewById( R.id.tv_country_code );

        // Set the values
        countryName.setText( phoneCode.getName() );
        countryPhoneCode.setText( "(" + phoneCode.getPhoneCode() + ")" );
        if (phoneCode.getImage() != null) {
            try {
                InputStream flagStream = activity.getAssets().open( phoneCode.getImage() );
                try {
                    countryFlag.setImageDrawable( Drawable.createFromStream( flagStream, null ) );
                }
                finally {
                    // Closing the stream in finally releases the asset even if decoding the
                    // drawable throws.
                    flagStream.close();
                }
                countryFlag.setVisibility( View.VISIBLE );
            }
            catch ( IOException ex ) {
                countryFlag.setVisibility( View.INVISIBLE );
                Log.v( "fillPhoneListItem", "flag " + phoneCode.getImage() + " not found" );
            }
        }
        else {
            countryFlag.setVisibility( View.INVISIBLE );
        }

        // Set a listener.
        view.setTag( phoneCode );
        view.setOnClickListener( itemClickListener );

        // Return the view
        return view;
    }

    public CountryPhoneCode getSelectedCountryPhoneCode()
    {
        return selectedCountryPhoneCode;
    }
}
