/*
 * Runs the launch screen. Each resume starts a background load through startLoadDataThread and
 * passes four listeners. Each listener switches to the UI thread to mark data as ready, show the
 * country picker, show the first-run panel or fade in the logo. MainActivity opens automatically
 * only after both the logo fade and the data load have finished, triggered by whichever finishes
 * second, and not on a first run or when settings require login. Picking a country clears cached
 * data, stores the choice and restarts the load.
 */
package com.zenmevia.underarmour.android.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.BorderTitleSpinner;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.CountryPhoneCodes;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.util.List;
import java.util.Locale;

public class SplashScreen extends SplashScreenBase {

    /**
     * Set on the UI thread when the logo fade ends. dataDownloadFinishListener reads it so the
     * later of the two events opens MainActivity.
     */
    protected boolean animationFinished = false;
    /**
     * Set to true before showing the first-run panel. It blocks both automatic navigation paths,
     * so the user has to leave through skip, login or register.
     */
    protected boolean firstRun = false;

    RelativeLayout firstRunParent;
    RelativeLayout loadingParent;
    ImageView logo;
    LinearLayout firstRunCountry;
    BorderTitleSpinner countrySpinner;
    CustomImageButton selectCountry;
    TextViewKMM selectCountryText;
    LinearLayout skip;
    CustomImageButton login;
    CustomImageButton register;
    TextViewKMM skip_text;
    ImageView firstRunParentDimm;

    /**
     * Read from DataTools when the picker appears and replaced on every spinner change. It is
     * persisted only when the select button is tapped.
     */
    Country selectedCountry;

    /*
    * ++++++++++++++++++++++++++++++++++++++++++++++++++
    *
    * Overridden methods
    *
    * ++++++++++++++++++++++++++++++++++++++++++++++++++
    * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Tools.fixPortraitOrientation(this);

        // The listeners below use these views without null checks, so every id here must exist in
        // activity_splash_screen.
        firstRunParent = findViewById(R.id.firstRunParent);
        loadingParent = findViewById(R.id.loadingParent);
        logo = findViewById(R.id.logo);
        firstRunCountry = findViewById(R.id.firstRunCountry);
        countrySpinner = findViewById(R.id.countrySpinner);
        selectCountry = findViewById(R.id.selectCountry);
        selectCountryText = findViewById(R.id.selectCountryText);
        login = findViewById(R.id.login);
        register = findViewById(R.id.register);
        skip_text = findViewById(R.id.skip_text);
        skip = findViewById(R.id.skip);
        firstRunParentDimm = findViewById(R.id.firstRunParentDimm);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The load starts in onResume rather than onCreate, so it runs again every time the
        // activity comes back to the foreground.
        startLoadThread();
    }

    /*
    * ++++++++++++++++++++++++++++++++++++++++++++++++++
    *
    * Custom methods
    *
    * ++++++++++++++++++++++++++++++++++++++++++++++++++
    * */

    private void startLoadThread() {
        startLoadDataThread(dataDownloadFinishListener, showCountrySelectionListener, showFirstRunScreenListener, startLogoAnimationListener);
    }

    /**
     * Waits 1 ms when forceImediatly is true, otherwise 1000 ms, then fades the logo alpha from 0
     * to 1 over one second. The logo becomes visible only when the fade starts. With
     * startNextScreen false the fade is purely visual. The only caller here passes (true, true),
     * so the fade ends about one second after the call.
     */
    private void startLogoAnimation(boolean startNextScreen, boolean forceImediatly) {
        logo.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(logo, "alpha", 0f, 1f);
                animFadeIn.setDuration(1000);
                animFadeIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        logo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        Log.v("Splash", "onAnimationEnd");

                        if (startNextScreen) {
                            animationFinished = true;

                            // This is the half of the handshake where data arrived first. For
                            // example, if data finishes at 0.5 s and the fade ends at about 1 s,
                            // MainActivity opens here. If login is required, the screen stays up
                            // and only the skip controls are hidden.
                            if (dataDownloaded && !firstRun) {
                                if (DataTools.getSettings() != null &&  DataTools.getSettings().isRequiredLoginOnApp()) {
                                    skip.setVisibility(View.GONE);
                                    skip_text.setVisibility(View.GONE);
                                } else
                                    openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL);
                            }

                            // Hides skip whenever login is required, even if data is still loading
                            // or the first-run panel is showing, so skip cannot bypass login.
                            if (DataTools.getSettings() != null &&  DataTools.getSettings().isRequiredLoginOnApp()) {
                                skip.setVisibility(View.GONE);
                                skip_text.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                animFadeIn.start();
            }
        }, forceImediatly ? 1 : 1000);
    }

    /**
     * onEvent may run on a background thread. The flag write and the check are posted to the UI
     * thread, where onAnimationEnd also runs, so the two halves of the handshake cannot
     * interleave.
     */
    BasicListener dataDownloadFinishListener = new BasicListener() {
        @Override
        public void onEvent() {
            Log.v("Splash", "dataDownloadFinishListener");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataDownloaded = true;
                    // This is the half where the fade ended first. For example, if data finishes
                    // at 3 s, onAnimationEnd only set animationFinished and navigation happens
                    // here. When login is required, neither path opens MainActivity.
                    if (animationFinished && !firstRun && !(DataTools.getSettings() != null && DataTools.getSettings().isRequiredLoginOnApp()))
                        openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL);
                }
            });
        }
    };

    BasicListener showFirstRunScreenListener = new BasicListener() {
        @Override
        public void onEvent() {
            Log.v("Splash", "showFirstRunScreenListener");
            // Set before posting, so a logo fade that ends on the UI thread after this point
            // already sees the first run and does not navigate.
            firstRun = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFirstRunScreen();

                }
            });
        }
    };

    BasicListener showCountrySelectionListener = new BasicListener() {
        @Override
        public void onEvent() {
            Log.v("Splash", "showCountrySelectionListener");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCountrySelectionScreen();
                }
            });
        }
    };

    BasicListener startLogoAnimationListener = new BasicListener() {
        @Override
        public void onEvent() {
            Log.v("Splash", "startLogoAnimationListener");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses the shortest delay and allows navigation once both the fade and the
                    // load are done.
                    startLogoAnimation(true, true);
                }
            });
        }
    };

    /**
     * After 400 ms, starts the dimming fade, persists first_run as false, shows the panel and
     * wires its buttons. The buttons do nothing until this post runs.
     */
    private void showFirstRunScreen() {
        firstRunParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFirstRunScreenAnimation();

                DataTools.setBooleanParam(SplashScreen.this, "first_run", false);

                // показываем стартовый скрин
                Tools.showView(firstRunParent);

                // Each button hides the panel first and opens MainActivity from hideView's
                // completion callback. Skip uses NORMAL, login uses LOGIN and register uses
                // REGISTER.
                skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tools.hideView(firstRunParent, new BasicListener() {
                            @Override
                            public void onEvent() {
                                openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL);
                            }
                        });
                    }
                });

                login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tools.hideView(firstRunParent, new BasicListener() {
                            @Override
                            public void onEvent() {
                                openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.LOGIN);
                            }
                        });
                    }
                });

                register.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tools.hideView(firstRunParent, new BasicListener() {
                            @Override
                            public void onEvent() {
                                openMainActivity(MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.REGISTER);
                            }
                        });
                    }
                });


            }
        }, 400);
    }

    /**
     * Fades the dimming overlay to 25 % opacity over 800 ms, starting 100 ms after this call. When
     * called from showFirstRunScreen, that is about 500 ms after the first-run event.
     */
    private void showFirstRunScreenAnimation() {
        firstRunParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(firstRunParentDimm, "alpha", 0f, 0.25f);
                animFadeIn.setDuration(800);
                animFadeIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        firstRunParentDimm.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                animFadeIn.start();
            }
        }, 100);
    }

    private void showCountrySelectionScreen() {
        firstRunCountry.postDelayed(new Runnable() {
            @Override
            public void run() {
                // показываем селект с выбором страны
                Tools.showView(firstRunCountry);

                // The names and flags arrays share indices with countries, so spinner position i
                // maps directly back to countries.get(i) in onItemSelected.
                List<Country> countries = DataTools.getCountries();
                String[] names = new String[countries.size()];
                String[] flags = new String[countries.size()];

                selectedCountry = DataTools.getSelectedCountry();

                int selectedItem = 0;
                for (int i = 0; i < countries.size(); i++) {
                    names[i] = countries.get(i).getTitle();
                    flags[i] = new CountryPhoneCodes().getCountryFlagByCountryCode(countries.get(i).getName());

                    // Preselection requires a stored country but matches by the device language
                    // against each country's default language. The last match wins, and index 0 is
                    // used if nothing matches. For example, with device language "de" and default
                    // languages en, de, de, the selected item is 2.
                    if (selectedCountry != null && (Locale.getDefault().getLanguage().compareToIgnoreCase(countries.get(i).getDefaultLang()) == 0))
                        selectedItem = i;
                }

                countrySpinner.setSpinnerData(names, flags);
                countrySpinner.setSelectedItem(selectedItem);

                countrySpinner.setListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Log.v("countrySpinner", "onItemSelected:" + i + "=" + countrySpinner.getSelectedItemText());
                        // Changing the spinner only previews the choice: it switches the app
                        // language and relabels the screen. Nothing is persisted until the select
                        // button is tapped.
                        selectedCountry = countries.get(i);

                        Bundle params = new Bundle();
                        params.putString("item_name", selectedCountry.getTitle());
                        // The event name combines both languages. For example, device "en" and
                        // country language "de" give "countryChangeSplash_en_de".
                        AnalyticsLogging.logEvent("countryChangeSplash_" + Locale.getDefault().getLanguage() + "_" + selectedCountry.getDefaultLang(), params);

                        setAppLanguage(selectedCountry);
                        setTextsForSelectedCountry();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                selectCountry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Client preferences, cached data and the previous country are cleared
                        // before the new country is saved, so the restarted load does not reuse
                        // data from the old selection.
                        ApiClient.Companion.getInstance().removeDataFromPreferences();
                        DataTools.dropAllCachedData();
                        DataTools.deleteSelectedCountry();

                        // сохраняем выбранный язык
                        DataTools.setSelectedCountry(selectedCountry);

                        // скрываем выбор страны
                        Tools.hideView(firstRunCountry);

                        // опять запускаем трэд, теперь уже исходя из выбранной страны
                        startLoadDataThread(dataDownloadFinishListener, showCountrySelectionListener, showFirstRunScreenListener, startLogoAnimationListener);
                    }
                });
            }
        }, 400);
    }

    /**
     * Re-reads the labels after setAppLanguage so the visible texts follow the newly chosen
     * language. The select texts use fixed resource ids, while the first-run buttons are looked up
     * by key through StringTools.
     */
    private void setTextsForSelectedCountry() {
        selectCountry.setText(getString(com.zenmevia.orsay.android.R.string.l_splash_country_select_button_ORSAY));
        selectCountryText.setText(getString(com.zenmevia.orsay.android.R.string.l_splash_country_select_dsc_ORSAY));

        login.setText(StringTools.getString(this, "login_but"));
        register.setText(StringTools.getString(this, "register_but"));
        skip_text.setText(StringTools.getString(this, "skip"));
    }
}
