/*
 * Lets the user pick a country from a spinner of titles and flags, preselected to the stored
 * country. onResume records the stored country as the baseline, then reloads the country list and
 * rebuilds the spinner. Picking an item only updates selectedCountry and logs an analytics event.
 * Save compares the pick with the baseline and, when they differ, clears the session, API data and
 * caches before storing the new country through Tools.saveCountyChangeData.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.BorderTitleSpinner;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.CountryPhoneCodes;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import java.util.ArrayList;
import java.util.List;

public class FragProfileSettingsCountry extends AppFragment {
    PageTitleBar titleBar;
    User user;
    AppFragment parent;
    RelativeLayout save;

    List<View> countriesViews;
    List<Country> countries;
    /**
     * lastSelectedCountry is the stored country at the last resume and is the baseline for save.
     * selectedCountry starts as the stored one and then follows the spinner.
     */
    Country lastSelectedCountry, selectedCountry;
    BorderTitleSpinner countrySpinner;

    public FragProfileSettingsCountry() {
    }

    public FragProfileSettingsCountry(AppFragment parent) {

        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_settings_country, false, true);

        titleBar = fragmentView.findViewById(R.id.titleBar);
        countrySpinner = fragmentView.findViewById(R.id.countrySpinner);
        save = fragmentView.findViewById(R.id.save);

        createListeners();
        return fragmentView;
    }
    @Override
    public void onResume() {
        super.onResume();
        fillSelectedCountry();
        downloadData();
    }

    private void fillSelectedCountry() {

        lastSelectedCountry = DataTools.getSelectedCountry();
    }

    private void downloadData() {
        countries = DataTools.getCountries();
        fillView();
    }


    /**
     * With no country list, the spinner is neither filled nor wired. The preselected index is the
     * last country whose code matches the stored one ignoring case, else 0; for example, stored
     * code ab with list codes [CD, AB] gives index 1.
     */
    public void fillView() {
        user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        countriesViews = new ArrayList<View>();

        if (countries != null) {
            String countriesString[] = new String[countries.size()];

            String countriesFlagsString[] = new String[countries.size()];

            selectedCountry = DataTools.getSelectedCountry();
            int selectedCountrySpinnersPostion = 0;

            for (int index = 0; index < countries.size(); index++) {
                countriesString[index] = countries.get(index).getTitle();
                // The flag is looked up from the country's name, not its code.
                countriesFlagsString[index] = new CountryPhoneCodes().getCountryFlagByCountryCode(countries.get(index).getName());

                if (selectedCountry != null &&
                        selectedCountry.getCode().compareToIgnoreCase(countries.get(index).getCode()) == 0) {
                    selectedCountrySpinnersPostion = index;
                }
            }

            countrySpinner.setSpinnerData(countriesString, countriesFlagsString);
            countrySpinner.setSelectedItem(selectedCountrySpinnersPostion);
            countrySpinner.setListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.v("countrySpinner", "onItemSelected:" + i + "=" + countrySpinner.getSelectedItemText());
                    // Index i maps straight into countries because the spinner holds the titles in
                    // list order.
                    selectedCountry = countries.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", selectedCountry.getTitle());
                    AnalyticsLogging.logEvent("countryChange", bundle);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountyChangeData();
            }
        });
    }


    /**
     * Returns true when there is no child fragment. Otherwise it returns the result of removing
     * all children.
     */
    public boolean showRootView() {
        if(!hasChildFragment())
            return true;

        Log.d("FragProfileSettings", "FragProfile show root");
        return removeAllChildren();
    }

    private void saveCountyChangeData() {
        // Nothing happens when no country is selected or its ecomId equals the baseline's, as when
        // re-saving the current country. With no baseline, any selected country counts as a
        // change.
        if (selectedCountry != null && (lastSelectedCountry == null || selectedCountry.getEcomId() != lastSelectedCountry.getEcomId())) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", selectedCountry.getTitle());
            AnalyticsLogging.logEvent("countryChange", bundle);
            Log.v("saveCountyChangeData",(lastSelectedCountry != null ? lastSelectedCountry.getTitle() : null)+" -> "+selectedCountry.getTitle());
            Application.splashShown = false;
            DataTools.stripeBannerBottom = null;
            DataTools.clearProductCache();
            //reset user
            UserDeviceManager.Companion.getInstance().logoutProfile();
            //reset api token
            ApiClient.Companion.getInstance().removeDataFromPreferences();
            //reset all other data
            DataTools.dropAllCachedData();
            //reset one signal
            MainActivity.instance.logoutOneSignal();
            //change country
            Tools.saveCountyChangeData(MainActivity.instance, selectedCountry);
        }
    }
}
