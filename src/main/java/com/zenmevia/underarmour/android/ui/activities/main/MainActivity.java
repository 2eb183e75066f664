/*
 * Hosts the app's main screen: a five-page ViewPager2 driven only by a bottom bar of tab buttons,
 * plus the start-up work around it. On creation it sets locale, crash handler, push setup and
 * wish-list listener, and opens the splash screen if it has not been shown yet. The first resume
 * after that only marks the splash as shown; later resumes build or restore the pager, refresh the
 * cart and wish-list badges, load remote config and route any deep link. Every tab change goes
 * through selectPage, which keeps selectedPage, DataTools.lastVisitedFragment, the button states,
 * the bar's visibility and the pager's item in step. The pager, buttons and bar exist only after
 * setUpScreen, so the tab and bar methods assume it has run.
 */
package com.zenmevia.underarmour.android.ui.activities.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.MyExceptionHandler;
import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.SplashScreen;
import com.zenmevia.underarmour.android.ui.components.BottomMainButton;
import com.zenmevia.underarmour.android.ui.components.dlgs.RatingDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.model.OneSignalKeysIds;
import com.zenmevia.underarmour.model.PhotoABSettings;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.WishListListener;
import com.facebook.CallbackManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Page indexes, used both as ViewPager2 positions and as slots in tabButtons; PAGE_NUM is the
     * count that activateTabButtons loops over.
     */
    public static final int HOME = 0;
    public static final int SHOPPING = 1;
    public static final int FAVOURITE = 2;
    public static final int CART = 3;
    public static final int PROFILE = 4;
    public static final int PAGE_NUM = 5;

    /**
     * Stay -1 until getScreenSizes runs inside setUpScreen.
     */
    public static int screenWidth_px = -1;
    public static int screenHeight_px = -1;
    /**
     * Set to the newest activity in onCreate, so other code can reach the live screen statically.
     */
    public static MainActivity instance;
    /**
     * Read one second after each full resume: LOGIN and REGISTER both open the profile tab, NORMAL
     * does nothing.
     */
    public static MAIN_ACTIVITY_LAUNCH_ACTION LAUNCH_EVENT = MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL;
    /**
     * Holds the pending deep-link task, so a newer link can cancel it before it fires.
     */
    private Timer deppLinkTimer;

    public static enum MAIN_ACTIVITY_LAUNCH_ACTION{
        NORMAL,
        LOGIN,
        REGISTER
    }

    /**
     * Index of the tab on screen; tab handlers compare against it to skip or shorten work when the
     * tapped tab is already shown.
     */
    private int selectedPage = 0;
    /**
     * Filled by getTabButtons, one slot per page constant; entries stay null until then, which the
     * badge methods check for.
     */
    private BottomMainButton[] tabButtons = new BottomMainButton[5];

    /**
     * Cached copy of the launch intent, refreshed on each resume and replaced in onNewIntent.
     */
    private Intent intent;

    private LinearLayout bottomButtonsLayout = null;

    private MainActivityPagerAdapter pagerAdapter = null;
    private ViewPager2 viewPager = null;
    private Actions actions = null;
    private RelativeLayout main = null;
    /**
     * Receives results from other activities through onActivityResult.
     */
    CallbackManager callbackManager;

    /**
     * Guards initOneSignal, so push setup runs at most once for this activity instance.
     */
    private boolean oneSignalInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate, so resources loaded while the activity is
        // set up already use the selected language.
        Tools.updateLocale(this);
        super.onCreate(savedInstanceState);

        intent = getIntent();
        instance = this;

        callbackManager = CallbackManager.Factory.create();

        // Replaces the process-wide handler for uncaught exceptions on every thread, tied to this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));

        // Push setup here waits until a country has been chosen; onResume calls it again without
        // that check.
        if(!oneSignalInited && DataTools.getSelectedCountry() != null) {
            initOneSignal();
        }

        WishList.getInstance().setMainActivity(this);
        // The wish list can report changes from any thread, so the badge update is posted to the
        // UI thread.
        WishList.getInstance().addWishListListener(new WishListListener() {
            @Override
            public void changed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setWishListIndicator();
                    }
                });
            }
        });

        actions = new Actions();
        setContentView(R.layout.activity_main);
        main = findViewById(R.id.main);

        Tools.fixPortraitOrientation(this);


        // The splash runs as its own activity on top; this activity's first onResume sees
        // splashShown still false and returns early, so the full screen setup waits for the next
        // resume.
        if(!Application.splashShown) {
            Intent launchIntent = new Intent(this, SplashScreen.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        }

        Log.v("APPNAME", "Orsay");
        Log.v("APPLang", Tools.getCurrentLanguage());

        // Any environment above 0 adds a plain label to the root layout: 1 shows "stage", any
        // other positive value shows "dev".
        int env = Tools.getSelectedEnvironment();
        if(env > 0){
            TextView tv = new TextView(this);
            String text = env == 1 ? "stage" : "dev";
            tv.setText(text);
            main.addView(tv);
        }
    }

    @Override
    protected void onResume() {
        Tools.updateLocale(this);
        super.onResume();

        // The early return below happens on the first resume, before remote config, push setup,
        // pager creation and deep-link handling.
        intent = getIntent();

        // Any pending shutdown timer is cancelled and cleared as soon as the activity comes back.
        if(shutDownTimer != null){
            shutDownTimer.cancel();
            shutDownTimer = null;
        }

        if(!Application.splashShown){
            Application.splashShown = true;
            return;
        }

        // Read again after the splash check, so the deep-link test below sees the current intent.
        intent = getIntent();

        remoteConfigSetup();

        if(!oneSignalInited) {
            initOneSignal();
        }

        // When a tab was visited and the pager already exists, that tab is restored; otherwise the
        // whole screen is built, and setUpScreen sets lastVisitedFragment back to 0.
        if(DataTools.lastVisitedFragment != -1 && viewPager != null){
            returnToLastFragment();
        }else{
            setUpScreen();
        }

        setCartIndicator();
        setWishListIndicator();
        setKeyboardVisibilityListener();

        // Delayed one second so the pager and buttons are in place before the launch action
        // switches tabs.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(LAUNCH_EVENT != MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL){
                    if(LAUNCH_EVENT == MAIN_ACTIVITY_LAUNCH_ACTION.LOGIN) {
                        onProfilePressed();
                    }else if(LAUNCH_EVENT == MAIN_ACTIVITY_LAUNCH_ACTION.REGISTER) {
                        onProfilePressed();
                    }
                }
            }
        }, 1000);

        // fireDeepLinkValidation clears the intent's data, so this branch fires only once per link
        // even across later resumes.
        if(intent.getData() != null) {
            fireDeepLinkValidation(intent.getData());
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed(){
        // The adapter gets the first chance to handle back for the current page; the activity's
        // own back handling runs only when it returns true.
        boolean swipeSuccess = pagerAdapter.onBackPressed(viewPager.getCurrentItem());

        if(swipeSuccess) {
            super.onBackPressed();
        }
    }

    /**
     * Loads remote config and applies it: the rating prompt rule first, then the photo A/B test
     * settings.
     */
    private void remoteConfigSetup() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Cached values are fetched from the server again at most once an hour.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Task<Boolean> fetchAndActivate = mFirebaseRemoteConfig.fetchAndActivate();
        // The listener is bound to this activity, so it is not called once the activity has
        // stopped.
        fetchAndActivate.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();

                    try {

                        String installCountString = mFirebaseRemoteConfig.getValue("AppRatingPopup_ShowFirstAfter_AppOpenCount").asString();
                        String daysCountString = mFirebaseRemoteConfig.getValue("AppRatingPopup_FeedbackAgainAfter_Days").asString();

                        // Empty values fall back to showing the prompt after 15 launches and
                        // asking again after 120 days; a value that is not a number throws, and
                        // the catch skips the rating check.
                        if(Tools.isNullOrEmpty(installCountString))
                            installCountString = "15";

                        if(Tools.isNullOrEmpty(daysCountString))
                            daysCountString = "120";

                        final int installCount = Integer.parseInt(installCountString);
                        final int daysCount = Integer.parseInt(daysCountString);

                        // The launch counting and prompt only run while the remote flag is on, so
                        // with it off the launch count is not incremented.
                        if(mFirebaseRemoteConfig.getValue("AppRatingPopup_Enabled").asBoolean()){



                            incrementLaunchCount(installCount, daysCount);
                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Both blocks first clear DataTools.photoABSettings and then set it only when
                    // their category key is non-empty; the second block runs last, so its keys
                    // decide the final value.
                    try {
                        final PhotoABSettings psP0 = null;
                        DataTools.photoABSettings = psP0;

                        // The category string and swap flag go as they are into PhotoABSettings;
                        // an empty string leaves the setting null.
                        String categoryPhotoABTest = mFirebaseRemoteConfig.getValue("categoryEcomId").asString();

                        boolean categoryPhotoABTestReversed = mFirebaseRemoteConfig.getValue("photoSwap").asBoolean();

                        if(!Tools.isNullOrEmpty(categoryPhotoABTest)) {
                            DataTools.photoABSettings = new PhotoABSettings(categoryPhotoABTest, categoryPhotoABTestReversed);
                            Log.v("photoABSettings", DataTools.photoABSettings.toString());
                        }else{
                            Log.v("photoABSettings", "disabled");
                        }
                    }catch (Exception e) {e.printStackTrace();}

                    try {
                        final PhotoABSettings psP0 = null;
                        DataTools.photoABSettings = psP0;

                        String categoryPhotoABTest = mFirebaseRemoteConfig.getValue("MainPhotoExperiment_CategoryIdArray").asString();

                        boolean categoryPhotoABTestReversed = mFirebaseRemoteConfig.getValue("MainPhotoExperiment_Swap").asBoolean();

                        if(!Tools.isNullOrEmpty(categoryPhotoABTest)) {
                            DataTools.photoABSettings = new PhotoABSettings(categoryPhotoABTest, categoryPhotoABTestReversed);
                            Log.v("photoABSettings", DataTools.photoABSettings.toString());
                        }else{
                            Log.v("photoABSettings", "disabled");
                        }
                    }catch (Exception e) {e.printStackTrace();}

                } else {

                    Log.v("remoteConfigSetup", "unsuccessful");

                }
            }
        });
    }

    /**
     * The flag is set before the key lookup, so a language without a key is not retried on later
     * resumes.
     */
    private void initOneSignal() {
        oneSignalInited = true;

        Log.v("APPLang", "initOneSignal");

        // Picks the push app key for the current language; with no match, push is left
        // uninitialized.
        OneSignalKeysIds.OneSignalKeyId oneSignalKeyId = OneSignalKeysIds.Companion.getKeyApi(Tools.getCurrentLanguage(), "Orsay");


        if(oneSignalKeyId != null) {
            // Verbose logging to help debug issues
            OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);

            // Initialize with the OneSignal App ID
            OneSignal.initWithContext(this, oneSignalKeyId.getAppID());

            // Any previous user is logged out before logging in with the app's own device id, so
            // notifications follow this install.
            OneSignal.logout();

            OneSignal.login(com.zenmevia.underarmour.tools.Tools.Companion.getUuid());

            // Ask for notification permission
            OneSignal.getNotifications().requestPermission(false, Continue.with(r -> {
                // Only the failure case is logged; accepted and rejected permission lead to no
                // further action.
                if (r.isSuccess()) {
                    if (r.getData()) {
                        // `requestPermission` completed successfully and the user has accepted permission
                    }
                    else {
                        // `requestPermission` completed successfully but the user has rejected permission
                    }
                }
                else {
                    // `requestPermission` completed unsuccessfully, check `r.getThrowable()` for more info on the error
                    Log.v("Test OneSignal", r.getThrowable().getLocalizedMessage());
                }
            }));
        }
    }

    /**
     * Does nothing when push was never initialized, for example when no key matched the language.
     */
    public void logoutOneSignal() {
        if(OneSignal.isInitialized()) {
            OneSignal.logout();
        }
    }

    /**
     * The pager is hidden for 250 ms while the last tab is reselected and refreshed, then shown
     * again; a stored value outside 0 to 4 changes nothing but still shows the pager.
     */
    private void returnToLastFragment() {
        viewPager.setVisibility(View.INVISIBLE);
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.v("MainActivity", "lastVisitedFragment:" + DataTools.lastVisitedFragment);

                // Cleared before selecting, so selectPage runs in full for the restored tab.
                selectedPage = -1;

                if(DataTools.lastVisitedFragment == 0) {
                    selectPage(0);
                    pagerAdapter.refreshPage(0);
                }else if(DataTools.lastVisitedFragment == 1) {
                    selectPage(1);
                    pagerAdapter.refreshPage(1);
                }else if(DataTools.lastVisitedFragment == 2) {
                    selectPage(2);
                    pagerAdapter.refreshPage(2);
                }else if(DataTools.lastVisitedFragment == 3) {
                    selectPage(3);
                    pagerAdapter.refreshPage(3);
                }else if(DataTools.lastVisitedFragment == 4) {
                    selectPage(4);
                    pagerAdapter.refreshPage(4);
                }

                viewPager.setVisibility(View.VISIBLE);

            }
        }, 250);


    }

    /**
     * The order matters: buttons must exist before activateTabButtons and the pager before
     * initAnimations, which posts to it.
     */
    private void setUpScreen() {
        getScreenSizes();
        getTabButtons();
        setPager();

        activateTabButtons();
        initAnimations();

        // Overwrites the value selectPage or returnToLastFragment may have stored, so a fresh
        // setup always starts from home.
        DataTools.lastVisitedFragment = 0;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        Log.v("onNewIntent", "onNewIntent");

        // setIntent makes getIntent return the new intent, so fireDeepLinkValidation clears the
        // data on this intent rather than the old one.
        setIntent(newIntent);
        intent = newIntent;
        Uri data = intent.getData();

        if(data != null) {
            fireDeepLinkValidation(data);
        }
    }

    /**
     * Debounces deep links. A link arriving within 1 s of another cancels the pending one, so only
     * the last is routed. deepLink runs on the Timer's background thread, not the UI thread. The
     * activity's intent gives up the link, so a later resume does not route it again.
     */
    private void fireDeepLinkValidation(Uri data) {
        getIntent().setData(null);
        if(deppLinkTimer != null){
            deppLinkTimer.cancel();
        }

        deppLinkTimer = new Timer();
        deppLinkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                deepLink(data);
            }
        }, 1000);
    }

    /**
     * Routes a fixed wish-list URL through the same resolver as a real deep link.
     */
    private void testShareWishList() {
        String url = "https://www.shop.example/wishlist/sample";
        RoutingTableResolver.translateUrlIntoAction(null, url);
    }

    /**
     * Runs on the Timer's thread; the link is logged to the API and then resolved into an in-app
     * action from its full string.
     */
    private void deepLink(Uri data) {
        Log.v("deeplink", "chyceno data:" + (data != null ? data.toString() : "nullable"));

        if(data != null) {
            ApiTasks.Companion.logToApi("deepLink - data:" + data.toString());
            Log.v("deeplink", "action: data:" + data.toString());

            RoutingTableResolver.translateUrlIntoAction(null, data.toString());
        }
    }

    /**
     * Runs one second later on the UI thread, so the rating dialog appears over a laid-out screen.
     */
    private void incrementLaunchCount(final int installCount, final int daysCount) {
        main.postDelayed(new Runnable() {
            @Override
            public void run() {

        // The launch count is incremented here, so it only counts launches that reached this
        // check.
        int launchCount = DataTools.incrementLaunchCount(MainActivity.this);

        String firstLaunchTimeStamp = DataTools.getStringParam(MainActivity.this,
                "app_srad");

        // With no stored "app_srad" timestamp, the current time is used, which keeps the days test
        // below false.
        Date firstLaunch = Tools.isNullOrEmpty(firstLaunchTimeStamp) ? new Date() : new Date(Long.parseLong(firstLaunchTimeStamp));
        Calendar installCal = new GregorianCalendar();
        installCal.setTime(firstLaunch);

        // Process feedback only once a given number of days or app launches has passed AFTER first launch and only if X days have passed since last feedback
        boolean daysLaunchPassed = false;

        // Moves the stored first-launch date forward by daysCount days; the prompt is due once now
        // is past that date.
        installCal.add(Calendar.DAY_OF_MONTH, daysCount);

        // Example: timestamp 130 days ago, daysCount 120: 130 > 120, so the dialog shows whatever
        // the launch count is.
        daysLaunchPassed = !Tools.isNullOrEmpty(firstLaunchTimeStamp) &&
                        new Date().getTime() > installCal.getTime().getTime();

        // Needs launchCount ≥ installCount, no "app_rated" flag and no stored timestamp; example:
        // installCount 15, 15th counted launch, never rated: dialog shows.
        boolean countLaunchPassed = launchCount >= installCount &&
                 !DataTools.getBooleanParam(MainActivity.this,
                        "app_rated", false) && Tools.isNullOrEmpty(firstLaunchTimeStamp);


        // When both tests pass, only one dialog is shown.
        if(daysLaunchPassed) {
            RatingDialog rd = new RatingDialog(MainActivity.this);
            rd.show();
        }else if(countLaunchPassed) {
            RatingDialog rd = new RatingDialog(MainActivity.this);
            rd.show();
        }
            }
        }, 1000);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistentState) {
        super.onSaveInstanceState(bundle, persistentState);
        Log.v("MainActivity", "onSaveInstanceState");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to the callback manager before anything else, so its pending
        // callbacks complete.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if(data == null) {
            Log.v("MainActivity", "MainActivity.onActivityResult, data = null");
        }else {
            Log.v("MainActivity", "MainActivity.onActivityResult, data OK");
        }
    }

    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame
     * after each layout pass; when it is open the bottom bar is removed and the pager's bottom
     * margin dropped.
     */
    private void setKeyboardVisibilityListener() {

        // The first child of the content frame is the layout set in onCreate.
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;
            // 148 dp in total; any loss of visible height at or above this counts as a keyboard.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;

            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                // Example: at density 3 the threshold is 444 px; a root of 2400 px with a visible
                // frame of 1500 px gives a difference of 900 px, so the keyboard counts as shown.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP,
                        parentView.getResources().getDisplayMetrics());

                parentView.getWindowVisibleDisplayFrame(rect);

                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);

                final boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Layout passes fire often; only a change between open and closed goes on to touch
                // the views.
                if (isShown == alreadyOpen) {
                    Log.v("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;

                Log.v("keyboard", "onVisibilityChanged:" + isShown);

                ((RelativeLayout.LayoutParams)viewPager.getLayoutParams()).bottomMargin = (Tools.dpToPx(MainActivity.this, isShown ? 0 : 58));

                bottomButtonsLayout.setVisibility(isShown ? LinearLayout.GONE : LinearLayout.VISIBLE);
            }
        });
    }

    /**
     * Stores the display size in pixels in the static fields for other code to read.
     */
    private void getScreenSizes() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        screenWidth_px = displaymetrics.widthPixels;
        screenHeight_px = displaymetrics.heightPixels;
    }

    /**
     * Binds each button to its page slot, sets its localized label and routes taps to the matching
     * handler.
     */
    private void getTabButtons() {
        bottomButtonsLayout = (LinearLayout) findViewById(R.id.bottomButtons);

        tabButtons[SHOPPING] = (BottomMainButton) findViewById(R.id.buttonShopping);
        tabButtons[PROFILE] = (BottomMainButton) findViewById(R.id.buttonProfile);
        tabButtons[FAVOURITE] = (BottomMainButton) findViewById(R.id.buttonFavourite);
        tabButtons[CART] = (BottomMainButton) findViewById(R.id.buttonCart);
        tabButtons[HOME] = (BottomMainButton) findViewById(R.id.buttonHome);

        tabButtons[SHOPPING].setButtonText(StringTools.getString(this, "tabBar_shopping"));
        tabButtons[PROFILE].setButtonText(StringTools.getString(this, "tabBar_profile"));
        tabButtons[FAVOURITE].setButtonText(StringTools.getString(this, "tabBar_favourite"));
        tabButtons[CART].setButtonText(StringTools.getString(this, "tabBar_cart"));
        tabButtons[HOME].setButtonText(StringTools.getString(this, "tabBar_home"));

        // Tapping the shopping tab never asks for the filter root view; showFilter is true only
        // through other callers.
        tabButtons[SHOPPING].setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onShoppingPressed(false); }});
        tabButtons[PROFILE].setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onProfilePressed(); }});
        tabButtons[FAVOURITE].setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onFavouritePressed(); }});
        tabButtons[CART].setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onCartPressed(); }});
        tabButtons[HOME].setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onHomePressed(); }});


    }

    /**
     * Builds a new adapter and attaches it to the pager; resetAdapterForProfile calls it again to
     * replace the existing one.
     */
    private void setPager() {
        // The adapter gets the Actions object for bar and tab control, plus a placeholder
        // lifecycle whose state is null and which keeps no observers.
        pagerAdapter = new MainActivityPagerAdapter(getSupportFragmentManager(), this.actions, new Lifecycle() {
            @Override
            public State getCurrentState() {
                return null;
            }

            @Override
            public void addObserver(LifecycleObserver observer) {

            }

            @Override
            public void removeObserver(LifecycleObserver observer) {

            }
        });

        viewPager = (ViewPager2) findViewById(R.id.pager);
        // One page on each side is kept alive next to the current page.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        viewPager.setAdapter(pagerAdapter);

            // Swiping is turned off, so pages change only through the tab buttons and selectPage.
            setSwipeEnabled(false);
    }

    /**
     * Lets pages turn pager swiping on or off again.
     */
    public void setSwipeEnabled(boolean isEnabled) {
        viewPager.setUserInputEnabled(isEnabled);
    }

    /**
     * Marks only the button at selectedPage as selected; with selectedPage at -1 none is.
     */
    private void activateTabButtons() {
        for(int i = 0; i < PAGE_NUM; i++){
            tabButtons[i].setSelected(i == selectedPage);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------------
    // ON BUTTONS PRESSED BEGIN
    // -----------------------------------------------------------------------------------------------------------------------------

    public void onHomePressed() {
        // Home first resets the shopping tab to its root and restarts the homepage, so home always
        // opens fresh at the top.
        pagerAdapter.showRootViewToShopping();

        pagerAdapter.scrollHomepageToTop();
        pagerAdapter.restartHomepage();

        selectPage(HOME);

        pagerAdapter.restartCartIfIsDone();

        tabButtons[HOME].playIconAnimation();

        AnalyticsLogging.logEvent("menu_home");
    }

    /**
     * When shopping is already shown, a tap only returns it to its root page.
     */
    public void onShoppingPressed(boolean showFilter) {

        if(selectedPage == SHOPPING) {
            pagerAdapter.showRootViewToShopping();
            return;
        }

        // With showFilter set, the shopping tab is reset to its root before it is shown.
        if(showFilter)
            pagerAdapter.showRootViewToShopping();

            pagerAdapter.restartCartIfIsDone();

            selectPage(SHOPPING);

            tabButtons[SHOPPING].playIconAnimation();

        AnalyticsLogging.logEvent("menu_buy");
    }

    /**
     * Also run after launch with LOGIN or REGISTER; when profile is already shown, a tap only
     * returns it to its root page.
     */
    public void onProfilePressed() {

        Log.v("MainActivity", "onProfilePressed");

        if(selectedPage == PROFILE) {
            pagerAdapter.showRootViewToProfile();
            return;
        }


        // The pager first moves to home, then selectPage takes it to profile.
        selectedPage = HOME;
        viewPager.setCurrentItem(HOME);

            pagerAdapter.restartCartIfIsDone();
            pagerAdapter.showRootViewToProfile();

            selectPage(PROFILE);

            // The profile page is restarted after the switch, so it reflects the current login
            // state.
            pagerAdapter.restartProfile();

            tabButtons[PROFILE].playIconAnimation();

        AnalyticsLogging.logEvent("menu_account");
    }

    /**
     * No early return here: a second tap resets the favourites tab to its root and plays the
     * animation again.
     */
    public void onFavouritePressed() {
            pagerAdapter.showRootViewToFavorite();
            pagerAdapter.restartCartIfIsDone();

            selectPage(FAVOURITE);

            tabButtons[FAVOURITE].playIconAnimation();

        AnalyticsLogging.logEvent("menu_favourite");
    }

    public void onCartPressed() {

        // A tap on the cart while it is shown does nothing and logs no event.
        if(selectedPage == CART)
            return;


        selectPage(CART);


        pagerAdapter.restartCartIfIsDone();

        pagerAdapter.showRootViewToCart();

        tabButtons[CART].playIconAnimation();

        AnalyticsLogging.logEvent("menu_basket");
    }

    /**
     * Rebuilds the pager adapter and opens the profile tab; showUnlogged reaches selectPage as its
     * scrollSmooth argument.
     */
    public void resetAdapterForProfile(boolean showUnlogged) {
        selectedPage = HOME;
        setPager();
        selectPage(PROFILE, showUnlogged);
    }


    // -----------------------------------------------------------------------------------------------------------------------------
    // ON BUTTONS PRESSED END
    // -----------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------
    // SELECT PAGE BEGIN
    // -----------------------------------------------------------------------------------------------------------------------------

    public void selectPage(final int index) {
        // Smooth scrolling is the default.
        selectPage(index,true);
    }

    /**
     * The one place that changes the tab: badges refreshed, last tab stored, button states
     * updated, bar shown or hidden as the adapter says for that page, then the pager moved.
     */
    public void selectPage(final int index, boolean scrollSmooth) {
        Log.v("MainActivity", "FragProfileLoginPromt:" + index);

        setCartIndicator();
        setWishListIndicator();

        DataTools.lastVisitedFragment = index;
        selectedPage = index;
        activateTabButtons();


        if(pagerAdapter.isBottomButtonsDisplayed(index))
            animShowBottomButtons();
        else
            animHideBottomButtons();

        // Uses selectedPage, just set to index, so the pager and the buttons show the same page.
        viewPager.setCurrentItem(selectedPage, scrollSmooth);
    }

    /**
     * Extra page listeners are added and removed by callers; the listener registered in setPager
     * stays.
     */
    public void setPageChangeCallback(ViewPager2.OnPageChangeCallback onPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    public void unsetPageChangeCallback(ViewPager2.OnPageChangeCallback onPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Asks the adapter for the fragment at selectedPage, not at the pager's current position.
     */
    public Fragment getCurrentItem(){
        return pagerAdapter.getItem(selectedPage);
    }
    // -----------------------------------------------------------------------------------------------------------------------------
    // SELECT PAGE END
    // -----------------------------------------------------------------------------------------------------------------------------

    private void animHideBottomButtons() {
        ((RelativeLayout.LayoutParams)viewPager.getLayoutParams()).bottomMargin = 0;
        // The pager's bottom margin drops to 0 so the page fills the space the bar leaves.
        bottomButtonsLayout.setVisibility(LinearLayout.GONE);
        int visibility = bottomButtonsLayout.getVisibility();
    }

    /**
     * 58 dp of pager margin keeps page content above the visible bar.
     */
    private void animShowBottomButtons() {
        ((RelativeLayout.LayoutParams)viewPager.getLayoutParams()).bottomMargin = Tools.dpToPx(this, 58);
        bottomButtonsLayout.setVisibility(LinearLayout.VISIBLE);
        int visibility = bottomButtonsLayout.getVisibility();
    }

    /**
     * Handed to the pager adapter, so pages can hide or show the bar or switch tabs without
     * reaching into the activity.
     */
    public class Actions {
        public void hideBottomButtons(){
            animHideBottomButtons();
        }

        public void showBottomButtons(){
            animShowBottomButtons();
        }

        /**
         * The bar is shown before the switch; selectPage then sets it again from what the adapter
         * says for that page.
         */
        public void showPage(int index){
            animShowBottomButtons();
            selectPage(index);
        }

    }

    /**
     * Cancelled and cleared on each resume.
     */
    private Timer shutDownTimer;

    // -----------------------------------------------------------------------------------------------------------------------------
    // BUTTON BAR ANIMATION BEGIN
    // -----------------------------------------------------------------------------------------------------------------------------

    private void initAnimations() {
        // Started a second after setup so the bar animates in once the screen is shown; the work
        // runs on the UI thread.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buttonBarAnimations();
                    }
                });


            }
        }, 1000);
    }

    /**
     * Hides every button and moves the bar 58 dp below its place, then animates the margin back to
     * 0 over 250 ms; example at density 2: from -116 px to 0.
     */
    private void buttonBarAnimations() {
        tabButtons[SHOPPING].setVisibility(View.INVISIBLE);
        tabButtons[PROFILE].setVisibility(View.INVISIBLE);
        tabButtons[FAVOURITE].setVisibility(View.INVISIBLE);
        tabButtons[CART].setVisibility(View.INVISIBLE);
        tabButtons[HOME].setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)bottomButtonsLayout.getLayoutParams();

        params.bottomMargin = Tools.dpToPx(this, 58) * -1;

        ValueAnimator valueAnimator= ValueAnimator.ofInt(params.bottomMargin, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same params object is changed in place on each frame; requestLayout applies
                // the new margin.
                params.bottomMargin = (Integer) animation.getAnimatedValue();
                bottomButtonsLayout.requestLayout();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The buttons reappear only once the bar is fully in place.
                buttonBarButtonsAnimation();
            }
        });


        valueAnimator.setStartDelay(0);
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    /**
     * Each button needs its own Animation instance, since each has its own start offset.
     */
    private void buttonBarButtonsAnimation() {
        Animation zoomInOut0 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_in_out);
        Animation zoomInOut1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_in_out);
        Animation zoomInOut2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_in_out);
        Animation zoomInOut3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_in_out);
        Animation zoomInOut4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_in_out);

        // Offsets step by 50 ms, so the five pops start in turn and the last one starts 200 ms
        // after the first.
        zoomInOut0.setStartOffset(0);
        zoomInOut1.setStartOffset(50);
        zoomInOut2.setStartOffset(100);
        zoomInOut3.setStartOffset(150);
        zoomInOut4.setStartOffset(200);

        tabButtons[SHOPPING].setVisibility(View.VISIBLE);
        tabButtons[PROFILE].setVisibility(View.VISIBLE);
        tabButtons[FAVOURITE].setVisibility(View.VISIBLE);
        tabButtons[CART].setVisibility(View.VISIBLE);
        tabButtons[HOME].setVisibility(View.VISIBLE);

        // The stagger order is home, shopping, favourite, cart, profile.
        tabButtons[HOME].startAnimation(zoomInOut0);
        tabButtons[SHOPPING].startAnimation(zoomInOut1);
        tabButtons[FAVOURITE].startAnimation(zoomInOut2);
        tabButtons[CART].startAnimation(zoomInOut3);
        tabButtons[PROFILE].startAnimation(zoomInOut4);
    }

    // -----------------------------------------------------------------------------------------------------------------------------
    // BUTTON BAR ANIMATION END
    // -----------------------------------------------------------------------------------------------------------------------------

    private int productsInCart = 0;

    /**
     * Badge updates are posted to the UI thread, so these setters can be called from network
     * callbacks.
     */
    public void setCartCounter(int count) {
        productsInCart = count;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCartIndicator();
            }
        });
    }

    public void incrementCartCounter() {
        productsInCart++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCartIndicator();
            }
        });
    }

    /**
     * This overload changes the count without posting itself, but setCartIndicator posts the badge
     * update anyway.
     */
    public void incrementCartCounter(int increment) {
        productsInCart += increment;
        setCartIndicator();
    }


    /**
     * Safe to call before the buttons exist: the check skips the badge until getTabButtons has
     * filled the slot.
     */
    public void setCartIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tabButtons[CART] != null)
                    tabButtons[CART].setCounterValue(productsInCart);
            }
        });

    }

    /**
     * Takes the count straight from the wish list each time instead of keeping a local copy.
     */
    public void setWishListIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tabButtons[FAVOURITE] != null)
                    tabButtons[FAVOURITE].setCounterValue(WishList.getInstance().getWishListCount());
            }
        });

    }

    /**
     * Reloads both badges from the server: wish list first, then the cart, counted from the
     * products the API returns.
     */
    public void resetIndicators() {
        WishList.getInstance().reloadWishlist(new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask task) {
                setWishListIndicator();
                setCartIndicator();
            }
        });

        ApiTasks.Companion.getProductsInCart(new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(final ApiTask apiTask) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is reset before counting, so on a non-200 response or empty
                        // data the badge shows 0.
                        setCartCounter(0);

                        if(apiTask.getResponseCode() == 200) {
                            ProductListResp response = (ProductListResp)apiTask.getResponseObject();

                            if(response != null && response.getData() != null) {
                                // Every size marked as in the cart counts once; example: one
                                // product with one such size and another with two gives 3.
                                for(Product p:response.getData()) {
                                    Size sizes[] = p.getSizes();

                                    for (Size size : sizes) {
                                        if (size.isInCart()) {
                                            incrementCartCounter();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }, false);
    }

    /**
     * True when the activity was started with a "crash" extra set to true.
     */
    public boolean isAfterCrash() {
        return getIntent().getBooleanExtra("crash", false);
    }


    // -----------------------------------------------------------------------------------------------------------------------------
    // FRAGMENT RETURN PRESSED BEGIN
    // -----------------------------------------------------------------------------------------------------------------------------

    public AppFragment getActualFragment(){
        AppFragment af = null;
        // Fragments that are not the app's own (a store's map) are passed over. The result is the
        // deepest child of the tab on screen (the pager keeps its neighbours visible but not
        // resumed), or null when none is shown (while the pager switches tabs).
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            for (Fragment vf : getSupportFragmentManager().getFragments()) {
                if (vf instanceof AppFragment && vf.isVisible() && vf.isResumed()) {
                    af = getActualFragment((AppFragment)vf);
                    break;
                }
            }
        }

        return af;
    }

    /**
     * Follows getChildFragment down until a fragment has no child and returns that deepest one.
     */
    private AppFragment getActualFragment(AppFragment vf) {
        if(vf.getChildFragment() == null)
            return vf;

        return getActualFragment(vf.getChildFragment());
    }

    // -----------------------------------------------------------------------------------------------------------------------------
    // FRAGMENT RETURN PRESSED END
    // -----------------------------------------------------------------------------------------------------------------------------

    public void refreshHomePage() {

        // Posted to the UI thread so background callbacks can ask for a homepage refresh.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pagerAdapter.refreshHomePage();
            }
        });
    }

    /**
     * The cast assumes the adapter's item at PROFILE is a FragProfile.
     */
    public FragProfile getProfileFragment() {
        return (FragProfile)pagerAdapter.getItem(PROFILE);
    }

    public RelativeLayout getMain() {
        return main;
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    /**
     * Only stores the index: the buttons, the bar and the pager are not updated until the next
     * selectPage.
     */
    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }
}
