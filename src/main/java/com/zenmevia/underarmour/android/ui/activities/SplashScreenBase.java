/*
 * Runs the launch sequence of a splash screen as a chain of callbacks, and each step starts the
 * next one from its completion listener. startLoadDataThread first asks for the app update status.
 * It then settles the country and UI language, fires the logo animation hook, downloads settings
 * and the home page, and finally hands control to either the first-run listener or the finished
 * listener. Country, settings, home page, shop, district, web page and category results are stored
 * in static DataTools state. When the home page response arrives, dataDownloaded is raised,
 * ApiClient is switched to parallel mode and the remaining data is fetched in the background.
 */
package com.zenmevia.underarmour.android.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.CategoryDataResp;
import com.zenmevia.underarmour.network.responces.CountriesListResp;
import com.zenmevia.underarmour.network.responces.DistrictResp;
import com.zenmevia.underarmour.network.responces.HomePageResp;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.network.responces.SettingsResp;
import com.zenmevia.underarmour.network.responces.StoreListResp;
import com.zenmevia.underarmour.network.responces.WebPageListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Base activity with no layout of its own; subclasses drive it by calling startLoadDataThread with
 * their four listeners and later openMainActivity.
 */
@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "EmptyMethod"})
public class SplashScreenBase extends AppCompatActivity {

//region ====  Variables ============================================================================

    protected boolean dataDownloaded = false;

//endregion
//region ====  Override =============================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Because super is not called, back presses are ignored for the whole life of this screen,
    // including while an update dialog is open.
    @Override
    public void onBackPressed() {
        //do nothing to disable exit
    }

//endregion
//region ==== API Data Loading =====================================================================

    protected void startLoadDataThread(
            BasicListener dataLoadingFinished,
            BasicListener showCountrySelectionListener,
            BasicListener showFirstRunListener,
            BasicListener startLogoAnimationListener
    ) {
        // Parallel mode stays off for the splash sequence and is switched back on only after the
        // home page response in downloadHomePage or when openMainActivity runs.
        ApiClient.Companion.getInstance().setParalel(false);

        // Image and video caches are tidied before any network request of this sequence is queued.
        ImageAPI.getInstance().deleteOldPhotos();
        ImageAPI.getInstance().cacheStatus();

        //remove old video download files:
        DataTools.releaseVideoDownloadCache(this);

        // The steps nest, so each one starts only after the previous one reports back: version
        // check, then country and language, then logo animation plus data loading, then the
        // first-run decision. If the version check never calls its listener, none of the later
        // steps run.
        checkAppVersion(new BasicListener() {
            @Override
            public void onEvent() {

                checkAPIUrlAndLanguage(new BasicListener() {
                    @Override
                    public void onEvent() {
                        // The animation hook fires before loadAppData, so the logo can animate
                        // while settings and the home page download.
                        startLogoAnimationListener.onEvent();
                        loadAppData(new BasicListener() {
                            @Override
                            public void onEvent() {

                                //-----------------------------------------------------------------------

                                if (DataTools.getBooleanParam(SplashScreenBase.this, "first_run", true)) {
                                    Log.v("loadAppData", "load finished - showFirstRunListener ");
                                    showFirstRunListener.onEvent();
                                } else {
                                    Log.v("loadAppData", "load finished - dataLoadingFinished ");
                                    dataLoadingFinished.onEvent();
                                }

                                //-----------------------------------------------------------------------
                            }
                        });
                    }
                }, showCountrySelectionListener);
            }
        });
    }

    // There are two paths. A country stored on an earlier run is refreshed through
    // checkAPIUrlAndLanguagePreselectedCountry. Otherwise the full country list is fetched and one
    // country is chosen from the system language.
    private void checkAPIUrlAndLanguage(BasicListener listener, BasicListener showCountrySelectionListener) {
        //APP already used some country
        //check possible language setup


        Country selectedCountry = DataTools.getSelectedCountry();
        Log.v("checkAPIUrlAndLanguage", "selectedCountry:" + (selectedCountry == null ? "null" : selectedCountry.getTitle()));
        if (selectedCountry != null) {
            checkAPIUrlAndLanguagePreselectedCountry(selectedCountry, listener);
        } else {

            //no country stored yet, load the countries list

            ApiTasks.Companion.getCountriesList(new BasicApiListener() {
                @Override
                public void onStart(ApiTask apiTask) {

                }

                @Override
                public void onStop(ApiTask apiTask) {
                    // On this first-run path the continuation from startLoadDataThread runs only
                    // when there is a single country. Otherwise showCountrySelectionListener
                    // receives control, so progress past this point depends on it.
                    checkAPIUrlAndLanguageProcessCountries(apiTask, showCountrySelectionListener, listener);
                }
            });
        }
    }

    // The stored country's language is applied at once, before the request, so resources are
    // already localized even if the list request fails. countrySelectedListener is then invoked
    // whatever the response, so a network failure does not block the start on this path.
    private void checkAPIUrlAndLanguagePreselectedCountry(Country selectedCountry, BasicListener countrySelectedListener) {
        Log.v("checkAPIUrlAndLanguagePreselectedCountry", "using:" + selectedCountry);
        setAppLanguage(selectedCountry);

        ApiTasks.Companion.getCountriesList(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {

                // The stored country is refreshed only when the response is 200 and its code is
                // still in the list. The continuation fires in every case.
                if (apiTask.getResponseCode() == 200) {
                    CountriesListResp countriesResp = (CountriesListResp) apiTask.getResponseObject();
                    List<Country> countries = countriesResp.getData();
                    DataTools.setCountries(countries);

                    if (countries != null) {
                        for (Country country : countries) {
                            // Matching is by country code, so changed titles, languages or base
                            // URL from the server replace the stored copy while the selection
                            // itself is kept.
                            if (country.getCode().contentEquals(selectedCountry.getCode())) {
                                DataTools.setSelectedCountry(country);
                                setAppLanguage(country);
                                break;
                            }
                        }
                    }
                }
                if (countrySelectedListener != null) {
                    countrySelectedListener.onEvent();
                }
            }
        });
    }

    // The caller passes showCountrySelectionListener as listener and the start continuation as
    // singleCountryListener. Any non-200 response is turned into a 200 with a one-country list, so
    // the block below always runs and a failed request never leaves the start without a country.
    private void checkAPIUrlAndLanguageProcessCountries(ApiTask apiTask, BasicListener listener, BasicListener singleCountryListener) {

        int responseCode = apiTask.getResponseCode();

        if (responseCode != 200) {
            //fall back to a single default country
            apiTask.setResponseCode(200);
            CountriesListResp countriesResp = new CountriesListResp();
            List<Country> countries = new ArrayList<>();
            int id = 0;
            String title_short = "Česká republika";
            String title = "Česká republika";
            String code = "CZE";
            String defaultLang = "cs";
            String[] languages = new String[]{"cs"};
            // The fallback country points at the default server URL, so later requests still have
            // a base address.
            String baseURL = ApiConstants.getDefaultServerURL();
            String title_detail = "";

            Country csCountry = new Country(id, title_short, title, code, defaultLang, languages, baseURL, title_detail);
            // Only the currency symbol of the fallback country's number format is changed here.
            csCountry.getNumberFormat().setCurrencySymbol(" Kč");

            countries.add(csCountry);

            countriesResp.setData(countries);

            apiTask.setResponseObject(countriesResp);
        }

        if (apiTask.getResponseCode() == 200) {
            CountriesListResp countriesResp = (CountriesListResp) apiTask.getResponseObject();
            List<Country> countries = countriesResp.getData();
            DataTools.setCountries(countries);

            //pick the country whose default language matches the system language
            String systemLanguage = Locale.getDefault().getLanguage();
            // An empty default-locale language is treated as "cs" before any comparison.
            if (systemLanguage.isEmpty())
                systemLanguage = "cs";

            Country selectedCountry = null;

            // Each loop keeps the first match in list order and stores it at once, so when two
            // countries share a default language the earlier one wins.
            for (Country country : countries) {
                if (country.getDefaultLang().compareToIgnoreCase(systemLanguage) == 0) {
                    selectedCountry = country;
                    Log.v("Language", "will use:" + selectedCountry.toString());
                    DataTools.setSelectedCountry(selectedCountry);
                    break;
                }
            }

            if (selectedCountry == null) {
                for (Country country : countries) {
                    if (country.getDefaultLang().compareToIgnoreCase("cs") == 0) {
                        selectedCountry = country;
                        Log.v("Language", "will use default:" + selectedCountry.toString());
                        DataTools.setSelectedCountry(selectedCountry);
                        break;
                    }
                }
            }

            if (selectedCountry != null) {
                DataTools.getSelectedCountry();
                setAppLanguage(selectedCountry);
            } else {
                // Reached only when no country has the system language or "cs" as its default.
                // Both outcomes of the check below end with "cs", so the UI uses the "cs"
                // resources.
                String appLanguage = systemLanguage;
                if (systemLanguage.compareToIgnoreCase("cs") != 0)
                    appLanguage = "cs";
                setAppLanguage(appLanguage);
            }

            // Country selection is offered only when there is a real choice: two or more
            // countries. A single country, including the built-in fallback, is applied silently
            // and the start goes on.
            if (countries.size() > 1) {
                if (listener != null)
                    listener.onEvent();
            } else {
                singleCountryListener.onEvent();
            }
        }
    }

    // Tools.checkAppUpdate reports its result through the task's response code rather than an HTTP
    // status. Code 0 continues at once, 1 waits on a dialog, and 2 shows a dialog that never
    // passes control on.
    private void checkAppVersion(BasicListener basicListener) {
        Tools.checkAppUpdate(this, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {

                //0 = no update, 1 = optional update, 2 = mandatory update
                if (apiTask.getResponseCode() == 0) {
                    basicListener.onEvent();
                } else if (apiTask.getResponseCode() == 1) {
                    showOptionalUpdateMessage(basicListener);
                } else if (apiTask.getResponseCode() == 2) {
                    showMandatoryUpdateMessage(basicListener);
                }
            }
        });
    }

    // Only the negative "skip" button continues the start chain, and it also sends any pending
    // push token. The positive button only opens the store listing and does not call
    // basicListener.
    private void showOptionalUpdateMessage(BasicListener basicListener) {

        MessageDialog messageDialog = new MessageDialog(SplashScreenBase.this, new MessageDialog.NegativeListener() {
            @Override
            public void onPressed() {
                basicListener.onEvent();
                ApiTasks.Companion.checkFirebaseTokenToSend();
            }
        }, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
                try {
                    // The market: scheme opens the Play Store app. When no activity handles it,
                    // ActivityNotFoundException is caught and the same listing is opened as a web
                    // URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        messageDialog.setTitle(StringTools.getString(SplashScreenBase.this, "new_app_version_title"));
        messageDialog.setText(StringTools.getString(SplashScreenBase.this, "new_app_version_dsc"));
        messageDialog.setPositiveButtonText(StringTools.getString(SplashScreenBase.this, "update"));
        messageDialog.setNegativeButtonText(StringTools.getString(SplashScreenBase.this, "skip"));
        messageDialog.setDialogIconVisibility(View.VISIBLE);
        messageDialog.setDialogIcon(R.drawable.ic_app_update_warning);
        messageDialog.show();
    }

    // No negative listener is passed, the negative text is null and listener is never handed to
    // the dialog. The user can only go to the store, and the start sequence does not proceed from
    // here.
    private void showMandatoryUpdateMessage(BasicListener listener) {
        MessageDialog messageDialog = new MessageDialog(
                SplashScreenBase.this,
                null,
                new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                }
        );
        messageDialog.setTitle(StringTools.getString(SplashScreenBase.this, "new_app_version_title"));
        messageDialog.setText(StringTools.getString(SplashScreenBase.this, "new_app_version_dsc2"));
        messageDialog.setPositiveButtonText(StringTools.getString(SplashScreenBase.this, "update"));
        messageDialog.setNegativeButtonText(null);
        messageDialog.setDialogIconVisibility(View.VISIBLE);
        messageDialog.setDialogIcon(R.drawable.ic_app_update_required);
        messageDialog.show();
    }

    // Settings and the home page are requested back to back, but only the home page callback
    // carries listener, so nothing here waits for the settings to be stored before listener can
    // fire.
    private void loadAppData(BasicListener listener) {

        ApiClient.Companion.getInstance().setParalel(false);

        downloadSettings();
        downloadHomePage(listener);
    }

    // The categories are wrapped in a single ProductCategory titled with the localized "all"
    // string; on a non-200 response nothing is stored.
    private void loadCategoryData() {

        ApiTasks.Companion.getCategoryData(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setData(((CategoryDataResp) apiTask.getResponseObject()).getData());
                    productCategory.setTitle(StringTools.getString(SplashScreenBase.this, "all"));
                    DataTools.setProductCategory(SplashScreenBase.this, productCategory);
                }
            }
        });
    }

    // Rebuilds the cart counter and the wish list indicator on MainActivity. Both callbacks
    // dereference the static MainActivity.instance, so they rely on it being set when the
    // responses arrive.
    private void checkCartStatus() {

        String name = "USD";
        Currency usdCurency = Currency.getInstance(name);
        String currencySymbol = usdCurency.getSymbol(Locale.US);

        ApiTasks.Companion.getProductsInCart(new BasicApiListener() {

            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {

                // The counter is reset before the response code is checked, so a failed request
                // shows an empty cart rather than an old count.
                MainActivity.instance.setCartCounter(0);

                if (apiTask.getResponseCode() == 200) {

                    ProductListResp productListResp = (ProductListResp) apiTask.getResponseObject();
                    if (productListResp != null && productListResp.getData() != null) {
                        // Counting is per size, not per product: one product with two sizes in the
                        // cart adds 2.
                        for (Product product : productListResp.getData()) {
                            for (Size size : product.getSizes()) {
                                if (size.isInCart()) {
                                    MainActivity.instance.incrementCartCounter();
                                }
                            }
                        }
                    }
                }

            }
        }, false);

        WishList.getInstance().reloadWishlist(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                MainActivity.instance.setWishListIndicator();
            }
        });
    }

    // This loader and the ones below write into DataTools only on a 200 response; otherwise they
    // leave the stored value as it was.
    private void downloadShops() {

        ApiTasks.Companion.getShopList(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    DataTools.shopsData = ((StoreListResp) apiTask.getResponseObject()).getData();
                }
            }
        });
    }

    private void downloadSettings() {

        ApiTasks.Companion.getSettings(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    SettingsResp settingsResp = (SettingsResp) apiTask.getResponseObject();
                    DataTools.setSettings(settingsResp.getData());
                }
            }
        });
    }

    private void downloadDistricts() {

        ApiTasks.Companion.getDistricts(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    DataTools.disctricts = ((DistrictResp) apiTask.getResponseObject()).getData();
                }
            }
        });
    }

    private void loadWebPageData() {

        ApiTasks.Companion.getShoppingPageList(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    WebPageListResp webPageListResp = (WebPageListResp) apiTask.getResponseObject();
                    DataTools.setWebPageData(webPageListResp.getData());
                }
            }
        });
    }

    // The completion is moved to the UI thread with runOnUiThread, so the flag, listener and
    // follow-up requests all start from the main thread.
    private void downloadHomePage(final BasicListener listener) {
        ApiTasks.Companion.downloadHomePage(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(final ApiTask apiTask) {
                SplashScreenBase.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A failed request leaves an empty array rather than null, so readers such
                        // as the length log below can use homePageData without a null check.
                        if (apiTask.getResponseCode() != 200) {
                            DataTools.homePageData = new HomepageBanner[0];
                        } else {
                            DataTools.homePageData = ((HomePageResp) apiTask.getResponseObject()).getData();
                        }

                        Log.v("---> downloadHomePage", "homePageData:" + DataTools.homePageData.length);

                        // The flag and parallel mode are set before listener runs, so a subclass
                        // reacting to the event already sees dataDownloaded as true.
                        dataDownloaded = true;
                        ApiClient.Companion.getInstance().setParalel(true);
                        if (listener != null) {
                            listener.onEvent();
                        }

                        // These five loads start after listener returns and are not awaited, so
                        // the splash may already be closing when they complete.
                        loadCategoryData();
                        checkCartStatus();
                        downloadShops();
                        loadWebPageData();
                        downloadDistricts();
                    }
                });
            }
        });
    }

// endregion
//region ==== Handling =============================================================================

    protected void openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION mainActivityLaunchAction) {
        // Delegates with forceCreateMainActivity false, which is the normal path after loading.
        openMainActivity(mainActivityLaunchAction, false);
    }

    // Both branches send any pending push token and switch parallel mode on. With force false,
    // only the static LAUNCH_EVENT is set and no activity is started here. With force true, the
    // existing MainActivity.instance is finished and a fresh one is started in a new task, and the
    // action is not recorded. Either way this splash finishes.
    protected void openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION mainActivityLaunchAction, boolean forceCreateMainActivity) {

        //bind any pending token
        ApiTasks.Companion.checkFirebaseTokenToSend();

        ApiClient.Companion.getInstance().setParalel(true);

        if (forceCreateMainActivity == false)
            MainActivity.LAUNCH_EVENT = mainActivityLaunchAction;
        else {
            // MainActivity.instance must be non-null here, because it is finished before the new
            // one is created.
            MainActivity.instance.finish();
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainActivityIntent);
        }
        finish();
    }

    // Both overloads reload resources through Tools.updateResources. The Country form uses that
    // country's default language, not its languages array.
    protected void setAppLanguage(Country selectedCountry) {
        Tools.updateResources(this, selectedCountry.getDefaultLang());
    }

    protected void setAppLanguage(String language) {
        Tools.updateResources(this, language);
    }

//endregion
}
