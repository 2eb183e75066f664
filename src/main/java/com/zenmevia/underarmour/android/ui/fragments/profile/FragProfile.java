/*
 * Shows the profile screen and switches it between a logged-in layout (QR code of the user's ERP
 * number, name, account menu and optional shop panels) and a logged-out layout (login and register
 * prompts plus a swipeable benefits header). onCreateView binds the views and wires the Facebook
 * login button. After that, each onResume calls userProfileActions, which picks one of three
 * paths: the registration-waiting autologin, the logged layout followed by a profile-detail
 * refresh, or the logged-out layout. Server results arrive through BasicApiListener callbacks, and
 * UI work from them is posted with runOnUiThread. State shared with the rest of the app lives in
 * DataTools statics (verification email and code, the stored "profileRegWait" parameter, shop
 * data) and in the UserDeviceManager logged user.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.QRCodeEncoder;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HorizontalDotsView;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.ProfileButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.shop_modules.gap.GapProfilePacketaInfo;
import com.zenmevia.underarmour.android.ui.shop_modules.orsay.views.OrsayProfileClubPoints;
import com.zenmevia.underarmour.android.ui.shop_modules.ua.UAProfilePacketaInfo;
import com.zenmevia.underarmour.model.BenefitPanel;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.ProfileVerificationRequest;
import com.zenmevia.underarmour.network.responces.BenefitListResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.FragEndListener;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/**
 * Profile tab fragment. The same menu rows are reused by both layouts; only their click listeners
 * and logged flags are swapped by createLoggedListeners or createNotLoggedListeners.
 */
public class FragProfile extends AppFragment {

    RelativeLayout rootView;
    CustomImageButton register;
    CustomImageButton login;
    CustomImageButton logout;
    ProfileButton orders, settings, password, account_detail;
    ProfileButton shops;
    ProfileButton country_settings;
    ProfileButton my_address;
    ProfileButton about_shopping;
    ProfileButton customer_service;
    ProfileButton delete_account;
    ImageView header_adv_image;
    ImageView ean_image;
    ImageView icon;
    HorizontalDotsView dotsView;
    TextViewKMM user_name;
    TextViewKMM user_ean;
    TextViewKMM user_surname;
    LinearLayout welcomeEan, notLoggedHeader;
    ScrollView scrollView;
    /**
     * Cleared the first time the logged-out layout is built, so the benefits list is downloaded,
     * or the header set up, at most once per fragment instance. Nothing in this class sets it back
     * to true.
     */
    boolean canProcessBenefits = true;
    RelativeLayout why_login;
    /**
     * Cached benefits response. It stays null until downloadBenefitList finishes, and setHeader
     * does nothing while it is null or its list is empty.
     */
    private BenefitListResp benefitListResp;
    /**
     * Permission string requested from the Facebook login button.
     */
    private static final String EMAIL = "email";
    LoginButton fbLogin;
    CustomImageButton loginButton;
    LinearLayout ll_content_below_header;
    /**
     * Set at the end of onCreateView; onResume returns early while it is false, so
     * userProfileActions never runs against unbound view fields.
     */
    boolean isCreated = false;
    /**
     * Counts getProfileDetail retries made in fbLogin when the server answers that the user is
     * already logged in. Only values 0 and 1 allow a retry, and it is never reset here, so at most
     * two retries happen per fragment instance.
     */
    int loginRetryCount = 0;

    public FragProfile() {
        // Performance tracking for this screen is ended by the explicit stopPerformanceTracking
        // calls in the layout-filling paths below.
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The parent class inflates the layout into fragmentView, and every lookup below reads
        // from it.
        super.onCreateView(inflater, viewGroup, bundle, R.layout.frag_profile_new, false, true);

        rootView = fragmentView.findViewById(R.id.rootView);
        why_login = fragmentView.findViewById(R.id.why_login);
        icon = fragmentView.findViewById(R.id.icon);
        register = fragmentView.findViewById(R.id.register);
        header_adv_image = fragmentView.findViewById(R.id.header_adv_image);
        welcomeEan = fragmentView.findViewById(R.id.welcomeEan);
        notLoggedHeader = fragmentView.findViewById(R.id.notLoggedHeader);
        scrollView = fragmentView.findViewById(R.id.fp_scrollView);
        orders = fragmentView.findViewById(R.id.orders);
        settings = fragmentView.findViewById(R.id.settings);
        password = fragmentView.findViewById(R.id.password);
        account_detail = fragmentView.findViewById(R.id.account_detail);
        my_address = fragmentView.findViewById(R.id.address);
        about_shopping = fragmentView.findViewById(R.id.about_shopping);
        customer_service = fragmentView.findViewById(R.id.customer_service);
        shops = fragmentView.findViewById(R.id.shops);
        country_settings = fragmentView.findViewById(R.id.country_settings);
        delete_account = fragmentView.findViewById(R.id.delete_account);
        logout = fragmentView.findViewById(R.id.logout);
        dotsView = fragmentView.findViewById(R.id.dotsView);
        ean_image = fragmentView.findViewById(R.id.ean_image);
        user_name = fragmentView.findViewById(R.id.user_name);
        user_surname = fragmentView.findViewById(R.id.user_surname);
        user_ean = fragmentView.findViewById(R.id.user_ean);
        login = fragmentView.findViewById(R.id.login);
        ll_content_below_header = fragmentView.findViewById(R.id.ll_content_below_header);
        // Kept hidden until initLoggedUser or initNotLoggedUser fills the menu, so a
        // half-configured screen is never shown.
        scrollView.setVisibility(View.INVISIBLE);
        fbLogin = fragmentView.findViewById(R.id.fbLogin);
        // Asks the Facebook SDK for the email permission during login.
        fbLogin.setPermissions(Arrays.asList(EMAIL));

        loginButton = fragmentView.findViewById(R.id.login_button);

        // The visible custom button drives the hidden Facebook LoginButton. An existing Facebook
        // session is logged out first, so performClick starts a fresh login instead of reusing the
        // old one.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataTools.isFBLog()) {
                    LoginManager.getInstance().logOut();
                }
                fbLogin.performClick();
            }
        });
        // Visibility changes only when third-party login settings exist; otherwise the layout's
        // default visibility for the button stays.
        if (DataTools.getSettings().getThirdPartyLogins() != null) {
            if (DataTools.getSettings().isFacebookLogin()) {
                loginButton.setVisibility(View.VISIBLE);
            } else {
                loginButton.setVisibility(View.GONE);
            }
        }
        // Registers the login result callback once per created view, before isCreated lets
        // onResume run.
        fbLogin();
        isCreated = true;
        return fragmentView;
    }

    /**
     * Hands the Facebook button to the parent's login helper with a callback that reacts to the
     * server login result. On HTTP 200 it logs a "login" analytics event, refreshes the profile
     * details, and asks MainActivity to reset indicators and reload the home page. An "already
     * logged in" error triggers a limited profile-detail retry. Any other outcome hides progress
     * and shows the login error popup.
     */
    public void fbLogin() {

        super.fbLogin(fbLogin, new BasicApiListener() {
            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    AnalyticsLogging.logEvent("login");
                    getProfileDetail();
                    ((MainActivity) getActivity()).resetIndicators();
                    ((MainActivity) getActivity()).refreshHomePage();
                } else if (apiTask.isErrorAlreadyLoggerIn() && loginRetryCount < 2) {
                    // Example: the first already-logged error moves the count from 0 to 1 and the
                    // second from 1 to 2; a third such error fails the check and falls to the
                    // error popup.
                    loginRetryCount++;
                    getProfileDetail();
                } else {
                    hideProgress();
                    showNetworkError();
                }
            }

            @Override
            public void onStart(ApiTask apiTask) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isCreated) {
            return;
        }

        Log.v("FragProfile", "onResume");
        // Starts the performance trace that the layout-filling paths below record a metric on and
        // stop.
        startFirebasePerformance();
        userProfileActions();
    }

    /**
     * Builds the logged-in layout from the cached user in UserDeviceManager, without waiting for
     * the server; getProfileDetail is called separately by userProfileActions.
     */
    private void initLoggedUser() {
        Log.v("FragProfile", "initLoggedUser");

        User loggedUser = UserDeviceManager.Companion.getInstance().getLoggedUser();

        // logout
        logout.setVisibility(View.VISIBLE);
        welcomeEan.setVisibility(View.VISIBLE);
        notLoggedHeader.setVisibility(View.GONE);
        // Removes shop panels added on a previous pass, so repeated resumes do not stack duplicate
        // panels below the header.
        ll_content_below_header.removeAllViews();

        // Replaces the login-redirect listeners set by createNotLoggedListeners with the real
        // destinations for each row.
        createLoggedListeners();

        scrollView.setVisibility(View.VISIBLE);
        welcomeEan.setVisibility(View.VISIBLE);
        if (user_name != null) {
            if (loggedUser != null && loggedUser.getErpNumber() != null) {
                // Draws the ERP number as a QR code into ean_image. INVISIBLE rather than GONE in
                // the else branch keeps the header's space when no ERP number exists.
                QRCodeEncoder.qrCodeGenerate(ean_image, loggedUser.getErpNumber());
                user_ean.setText(loggedUser.getErpNumber());
                ean_image.setVisibility(View.VISIBLE);
            } else {
                ean_image.setVisibility(View.INVISIBLE);
            }
            user_name.setText(loggedUser.getFirstname());
            user_surname.setText(loggedUser.getLastname());
            scrollView.scrollTo(0, 0);
        }
        // The shops row is shown only when store data has been loaded and is non-empty.
        if ((DataTools.shopsData == null) || (DataTools.shopsData.isEmpty())) {
            Log.v("stores", "are null or empty");
            shops.setVisibility(View.GONE);
        } else {
            shops.setVisibility(View.VISIBLE);
        }
        // Account rows get the logged flag; the general information rows and shops keep it false
        // in both layouts.
        orders.setLogged(true);
        settings.setLogged(true);
        password.setLogged(true);
        account_detail.setLogged(true);
        my_address.setLogged(true);
        about_shopping.setLogged(false);
        customer_service.setLogged(false);
        country_settings.setLogged(false);
        shops.setLogged(false);
        delete_account.setLogged(true);
        hideProgress();

        // Checks a fixed package-name literal for a shop token. The club-points panel is added
        // only when a user is logged in and the settings contain an active club.
        if ("com.zenmevia.orsay.android".toLowerCase().contains("orsay")){
            if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null
                    && DataTools.getSettings() != null
                    && DataTools.getSettings().getClub() != null
                    && DataTools.getSettings().getClub().isActive()) {
                OrsayProfileClubPoints clubPoints = new OrsayProfileClubPoints(FragProfile.this);
                ll_content_below_header.addView(clubPoints);
            }
        }

        if ("com.zenmevia.orsay.android".toLowerCase().contains("gap")) {
            // Adds the shop info panel only for a logged-in user whose selected country name is
            // "cz" or "sk", compared ignoring case.
            if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null
                    && (DataTools.getSelectedCountry().getName().compareToIgnoreCase("cz") == 0 ||
                    DataTools.getSelectedCountry().getName().compareToIgnoreCase("sk") == 0)) {
                GapProfilePacketaInfo panel = new GapProfilePacketaInfo(FragProfile.this);
                ll_content_below_header.addView(panel);
            }

            performancePutMetric(PERFORMANCE_METRIC.VIEW_CREATED, getTimeFromCreation());
            stopPerformanceTracking();
        }

        if ("com.zenmevia.orsay.android".toLowerCase().contains("underarmour")){
            if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null) {
                UAProfilePacketaInfo panel = new UAProfilePacketaInfo(FragProfile.this);
                ll_content_below_header.addView(panel);
            }
        }

        // Records the time since creation as the view-created metric and ends the trace started in
        // onResume.
        performancePutMetric(PERFORMANCE_METRIC.VIEW_CREATED, getTimeFromCreation());
        stopPerformanceTracking();
    }

    /**
     * Builds the logged-out layout: it hides the logout button and ERP header, shows the login
     * prompt header, and routes account rows to the login screen.
     */
    private void initNotLoggedUser() {

        // logout
        logout.setVisibility(View.GONE);
        welcomeEan.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        notLoggedHeader.setVisibility(View.VISIBLE);
        ll_content_below_header.removeAllViews();

        createNotLoggedListeners();
        if (canProcessBenefits) {
            canProcessBenefits = false;
            // The first logged-out pass downloads the benefits; if a response is already cached,
            // the header is rebuilt from it without a new request.
            if (benefitListResp == null) {
                downloadBenefitList();
            } else {
                setHeader();
            }
        }
        // Unlike the logged layout, this only hides the shops row when data is missing and never
        // sets it visible.
        if ((DataTools.shopsData == null) || (DataTools.shopsData.isEmpty())) {
            shops.setVisibility(View.GONE);
            Log.v("stores", "are null or empty");
        }

        // Consumes a pending launch action once. Resetting LAUNCH_EVENT to NORMAL stops later
        // resumes from opening the login or register screen again.
        if (MainActivity.LAUNCH_EVENT != MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL) {
            if (MainActivity.LAUNCH_EVENT == MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.LOGIN) displayLoginFrag(this, false);
            if (MainActivity.LAUNCH_EVENT == MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.REGISTER) displayRegisterFrag(this);
            MainActivity.LAUNCH_EVENT = MainActivity.MAIN_ACTIVITY_LAUNCH_ACTION.NORMAL;
        }

        orders.setLogged(false);
        settings.setLogged(false);
        password.setLogged(false);
        account_detail.setLogged(false);
        my_address.setLogged(false);
        about_shopping.setLogged(false);
        customer_service.setLogged(false);
        country_settings.setLogged(false);
        delete_account.setLogged(false);
        shops.setLogged(false);
    }

    /**
     * Chooses the screen opened after a profile verification request: LOGIN opens the login
     * screen, REGISTER_WAIT opens the registration thanks page.
     */
    enum AFTER_VERIFY_EVENT {
        LOGIN, REGISTER_WAIT
    }

    /**
     * Starts the verification that uses the code and email stored in DataTools. If someone is
     * already logged in, a popup asks first: the NegativeListener logs out and then verifies for
     * login, while the PositiveListener drops the pending verification. Without a logged user, a
     * stored "profileRegWait" parameter selects the thanks-page path; otherwise the login path is
     * used.
     */
    public void verifyProfileProcess() {
        if (UserDeviceManager.Companion.getInstance().isUserLogged()) {
            // The warning text's "%s" placeholder is replaced with the logged user's email.
            showPopup(StringTools.getString(MainActivity.instance, "after_ver_user_warning_title"),
                    StringTools.getString(MainActivity.instance, "after_ver_user_warning_text").replace("%s", UserDeviceManager.Companion.getInstance().getLoggedUser().getEmail()),
                    StringTools.getString(MainActivity.instance, "confirm"),
                    new MessageDialog.NegativeListener() {
                        @Override
                        public void onPressed() {
                            logoutUser(new BasicListener() {
                                @Override
                                public void onEvent() {
                                    verifyAccount(AFTER_VERIFY_EVENT.LOGIN);
                                }
                            });
                        }
                    }, StringTools.getString(MainActivity.instance, "ignore"),
                    new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {
                            // Clearing both values discards the pending verification, so it is not
                            // retried.
                            DataTools.profileVerEmail = null;
                            DataTools.profileVerCode = null;
                        }
                    }
            );
        } else if (DataTools.getStringParam(MainActivity.instance, "profileRegWait") != null) {
            verifyAccount(AFTER_VERIFY_EVENT.REGISTER_WAIT);
        } else {
            verifyAccount(AFTER_VERIFY_EVENT.LOGIN);
        }
    }

    /**
     * Posts the stored code and email to the verification endpoint, then opens the screen chosen
     * by afterVerifyEvent whatever the response code is.
     */
    private void verifyAccount(AFTER_VERIFY_EVENT afterVerifyEvent) {
        ProfileVerificationRequest profileVerificationRequest = new ProfileVerificationRequest();
        profileVerificationRequest.setVerificationCode(DataTools.profileVerCode);
        profileVerificationRequest.setVerificationEmail(DataTools.profileVerEmail);
        String email;
        // The email for the thanks page is worked out before the request. The stored verification
        // email is Base64-decoded with the platform default charset; without one, the logged
        // user's email is used, or "" when nobody is logged in.
        if (Tools.isNullOrEmpty(DataTools.profileVerEmail)) {
            if (UserDeviceManager.Companion.getInstance().getLoggedUser() == null) {
                email = "";
            } else {
                email = UserDeviceManager.Companion.getInstance().getLoggedUser().getEmail();
            }
        } else {
            email = new String(Base64.getDecoder().decode(DataTools.profileVerEmail));
        }
        ApiTasks.Companion.postProfileVerification(profileVerificationRequest, new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, rootView);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Cleared on every response, success or failure, so one stored verification is
                // sent at most once.
                DataTools.profileVerEmail = null;
                DataTools.profileVerCode = null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (afterVerifyEvent == AFTER_VERIFY_EVENT.LOGIN) {
                            displayLoginFrag(FragProfile.this,true);
                        } else if (afterVerifyEvent == AFTER_VERIFY_EVENT.REGISTER_WAIT) {
                            displayThanksPage(FragProfile.this, email);
                        }
                    }
                });
                // The loading view created in onStart is hidden here, with the task passed for its
                // own result handling.
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Decides which layout to show on each resume. A stored registration-waiting flag together
     * with a stored user takes the autologin path; otherwise the user's logged state picks
     * initLoggedUser plus a server refresh, or initNotLoggedUser. Nothing happens while
     * MainActivity.instance is null.
     */
    private void userProfileActions() {
        Log.v("FragProfile", "userProfileActions");
        if (MainActivity.instance != null) {
            User user = null;
            if (UserDeviceManager.Companion.getInstance() != null) {
                user = UserDeviceManager.Companion.getInstance().getLoggedUser();
            }
            // Checked exceptions from the waiting path are rethrown unchecked, so a failure there
            // ends the resume with a RuntimeException.
            if (!Tools.isNullOrEmpty(DataTools.getStringParam(MainActivity.instance, "profileRegWait")) && user != null) {
                Log.v("FragProfile", "fillView1 waiting");
                try {
                    onResumeRegWaiting();
                } catch (IOException | GeneralSecurityException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // A stored user alone is not enough; the user must also report isLoggedUser.
                boolean isLogged = user != null && user.isLoggedUser();
                Log.v("FragProfile", "fillView2 logged:" + isLogged);
                if (isLogged) {
                    initLoggedUser();
                    // The layout is first filled from cached data, then refreshed from the server;
                    // a failed refresh logs the user out in getProfileDetail.
                    getProfileDetail();
                } else {
                    Log.v("FragProfile", "displayLoginPromtFrag");
                    initNotLoggedUser();
                    stopPerformanceTracking();
                    performancePutMetric(PERFORMANCE_METRIC.VIEW_CREATED, getTimeFromCreation());
                }
            }
        } else {
            Log.v("FragProfile", "getActivity is null");
        }
    }

    /**
     * isUserRegYoung is checked against the current time in milliseconds. A recent enough
     * registration triggers the autologin; otherwise the waiting flag and the stored user are
     * cleared and the login screen opens.
     */
    private void onResumeRegWaiting() throws GeneralSecurityException, IOException {
        User loggedUser = UserDeviceManager.Companion.getInstance().getLoggedUser();
        if (loggedUser != null && loggedUser.isUserRegYoung(new Date().getTime())) {
            Log.v("FragProfile", "autologinUser");
            autologinUser(true);
        } else {
            Log.v("FragProfile", "displayLoginFrag");
            DataTools.setStringParam(MainActivity.instance, "profileRegWait", null);
            UserDeviceManager.Companion.getInstance().setLoggedUser(null);
            displayLoginFrag(this, false);
        }
    }

    /**
     * Logs in with the stored email and the stored password decoded from Base64. The thanks page
     * is shown when goToRegisterThanks is true, or when the login fails with anything other than
     * "already logged in". Otherwise the profile details are fetched. The only caller here passes
     * true, so the thanks page always follows.
     */
    private void autologinUser(boolean goToRegisterThanks) {
        Log.v("FragProfile", "autologinUser");
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        UserDeviceManager.Companion.getInstance().loginProfile(user.getEmail(), new String(Base64.getDecoder().decode(user.getPassword())), new BasicApiListener() {
            @Override
            public void onStop(ApiTask apiTask) {
                if (((apiTask.getResponseCode() != 200) && !apiTask.isErrorAlreadyLoggerIn()) || goToRegisterThanks) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayThanksPage(FragProfile.this, user.getEmail());
                        }
                    });
                } else {
                    getProfileDetail();
                }
            }

            @Override
            public void onStart(ApiTask apiTask) {
            }
        });
    }

    /**
     * Fetches the profile details from the server. On HTTP 200 the registration-waiting flag is
     * cleared, because the account is now usable. Any other code logs the user out on the UI
     * thread, which rebuilds the logged-out layout. The view-created metric is recorded on every
     * result.
     */
    private void getProfileDetail() {
        Log.v("FragProfile", "getProfileDetail");
        if (MainActivity.instance != null) {
            UserDeviceManager.Companion.getInstance().getProfileDetail(new BasicApiListener() {
                @Override
                public void onStart(ApiTask apiTask) {

                }

                @Override
                public void onStop(ApiTask apiTask) {
                    performancePutMetric(PERFORMANCE_METRIC.VIEW_CREATED, getTimeFromCreation());
                    if (apiTask.getResponseCode() == 200) {
                        DataTools.setStringParam(FragProfile.this.getActivity(), "profileRegWait", null);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                logoutUser();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Downloads the benefits panels once and hands them to setHeader on the UI thread. A null or
     * empty response is cached as is, and setHeader then leaves the header pager hidden.
     */
    private void downloadBenefitList() {
        ApiTasks.Companion.getBenefitList(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                FragProfile.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        benefitListResp = (BenefitListResp) apiTask.getResponseObject();
                        setHeader();
                    }
                });
            }
        });
    }

    /**
     * Binds each menu row to its logged-in destination; the rows opened with FragProfile.this get
     * this fragment passed along.
     */
    private void createLoggedListeners() {
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutUser();
            }
        });
        account_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("account_detail", "onClick");
                displayProfileDetailFrag(false, FragProfile.this);
            }
        });
        my_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileAddressesFrag(FragProfile.this);
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileSettingsFrag();
            }
        });
        orders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileOrdersFrag(FragProfile.this);
            }
        });
        password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfilePasswordFrag(FragProfile.this);
            }
        });
        shops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayShopsFrag();
            }
        });
        about_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileAboutFrag();
            }
        });
        customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileServicesFrag();
            }
        });

        // The country row is shown only when more than one country is available.
        country_settings.setVisibility(DataTools.getCountriesSize() > 1 ? View.VISIBLE : View.GONE);
        country_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileCountryFrag();
            }
        });
        delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDeleteAccountFrag(new FragEndListener() {
                    @Override
                    public void onEnd(int resultCode) {
                        // After a successful deletion, the screen switches straight to the
                        // logged-out layout without a server logout call.
                        if (resultCode == FragProfileDeleteAccount.RESULT_USER_DELETED)
                            initNotLoggedUser();
                    }
                });
            }
        });
    }

    /**
     * Binds the logged-out actions. Every account row shares one listener that opens the login
     * screen, while information, settings, shops and country rows keep their normal destinations.
     */
    private void createNotLoggedListeners() {
        View.OnClickListener loginListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayLoginFrag(FragProfile.this,false);
            }
        };
        login.setOnClickListener(loginListener);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayRegisterFrag(FragProfile.this);
            }
        });

        orders.setOnClickListener(loginListener);
        account_detail.setOnClickListener(loginListener);
        my_address.setOnClickListener(loginListener);
        password.setOnClickListener(loginListener);
        about_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileAboutFrag();
            }
        });
        customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileServicesFrag();
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileSettingsFrag();
            }
        });
        shops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayShopsFrag();
            }
        });
        country_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileCountryFrag();
            }
        });

        orders.setOnClickListener(loginListener);
        account_detail.setOnClickListener(loginListener);
        my_address.setOnClickListener(loginListener);
        password.setOnClickListener(loginListener);
        // Account deletion also sends a logged-out user to the login screen.
        delete_account.setOnClickListener(loginListener);
    }

    @Override
    public void displayShopsFrag() {
        super.displayShopsFrag();
    }

    /**
     * Returns true at once when no child fragment is shown; otherwise it removes all child
     * fragments and returns the result of removeAllChildren.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) return true;
        Log.d("FragProfileLoginPromt", "FragProfile show root");
        return removeAllChildren();
    }

    /**
     * Fills the logged-out header carousel when the cached benefits list has entries and why_login
     * is visible. It sizes the dots indicator to the panel count and sets up a ViewPager2 with one
     * page per benefit. Scrolling the pager moves header_adv_image sideways to follow the page
     * position.
     */
    private void setHeader() {
        if (benefitListResp != null && benefitListResp.getList() != null && !benefitListResp.getList().isEmpty()) {
            if (why_login.getVisibility() == View.VISIBLE) {
                if (dotsView.getVisibility() != View.VISIBLE) {
                    Tools.showView(dotsView);
                }
                dotsView.setDotsNum(benefitListResp.getList().size());
                dotsView.setShowLine(false);
                dotsView.setPosition(0, 0);
                dotsView.setSelectedDotColor(R.color.White);
                dotsView.setUnSelectedDotColor(R.color.gray5);
                dotsView.setThumbCircleBackground(R.drawable.viewpager_horizontal_dots_white);

                ViewPager2 imagePager = fragmentView.findViewById(R.id.why_login3);
                // The offscreen limit equals the panel count, so every benefit page stays created
                // while swiping.
                imagePager.setOffscreenPageLimit(benefitListResp.getList().size());
                imagePager.setAdapter(new HeaderAdapter(FragProfile.this, benefitListResp.getList()));
                imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        dotsView.setPosition(position, positionOffset);
                        int oldImageWidth = Tools.getImageResourceWidth(MainActivity.instance, R.drawable.image_profile_title);
                        int oldImageHeight = Tools.getImageResourceHeight(MainActivity.instance, R.drawable.image_profile_title);
                        int newImageHeight = header_adv_image.getMeasuredHeight();
                        // The header image is scaled to the measured height, and the width
                        // overflow is split into one slice per panel. Example: a 1200x400 resource
                        // shown at 300 high gives ratio 0.75 and width 900; in a 600 wide view
                        // with 3 panels, the slice is (900-600)/3 = 100.
                        float ratio = (float) newImageHeight / (float) oldImageHeight;
                        int newImageWidth = (int) ((float) oldImageWidth * ratio);
                        int imageWidth = header_adv_image.getMeasuredWidth();
                        int newPartWidth = (newImageWidth - imageWidth) / benefitListResp.getList().size();
                        // Continuing the example: page 0 gives defPosition 0-1.5 = -1.5 and
                        // scrollX -150, while page 1 at offset 0.5 gives -0.5*100 + 100*0.5 = 0.
                        // The slice uses integer division, so remainders are dropped.
                        float defPosition = (float) position - ((float) (benefitListResp.getList().size()) / 2.0f);
                        int scrX = (int) ((defPosition * newPartWidth) + (newPartWidth * positionOffset));
                        header_adv_image.setScrollX(scrX);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                });
                if (imagePager.getVisibility() != View.VISIBLE) {
                    Tools.showView(imagePager);
                }
            }
        }
    }

    /**
     * Logs out with no follow-up action.
     */
    private void logoutUser() {
        logoutUser(null);
    }

    /**
     * Sends the logout request and handles every response the same way. On the UI thread it ends
     * any Facebook session, removes the user through Tools.removeUser, and rebuilds the logged-out
     * layout. Only after that does it call the optional listener, so a follow-up such as
     * verifyAccount runs after the local logout.
     */
    private void logoutUser(BasicListener listener) {
        UserDeviceManager.Companion.getInstance().logoutProfile(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, rootView);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (DataTools.isFBLog()) {
                            LoginManager.getInstance().logOut();
                        }
                        Tools.removeUser();
                        initNotLoggedUser();

                        if (listener != null) {
                            listener.onEvent();
                        }
                    }
                });
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Popup shown when the Facebook-driven login ends in failure. The NegativeListener opens the
     * registration screen; the PositiveListener adds no action of its own.
     */
    private void showNetworkError() {
        showPopup(StringTools.getString(getContext(), "login_error_title"),
                StringTools.getString(getContext(), "login_error_subtitle"),
                StringTools.getString(getContext(), "networkErrorButton"),
                new MessageDialog.NegativeListener() {
                    @Override
                    public void onPressed() {
                        displayRegisterFrag(FragProfile.this);
                    }
                }, StringTools.getString(getContext(), "create_account"),
                new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                    }
                }
        );
    }

    /**
     * Supplies the benefits header pages: one FragProfileLoginPromtHeader per BenefitPanel, each
     * given its panel and its position index. The list is held by reference, and getItemCount
     * follows its size.
     */
    public class HeaderAdapter extends FragmentStateAdapter {
        private List<BenefitPanel> benefitPanelList;

        public HeaderAdapter(@NonNull Fragment fragment, List<BenefitPanel> benefitPanelList) {
            super(fragment);
            this.benefitPanelList = benefitPanelList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            FragProfileLoginPromtHeader profileLoginPromtHeader = new FragProfileLoginPromtHeader();
            profileLoginPromtHeader.setData(benefitPanelList.get(position), false, false, position);
            return profileLoginPromtHeader;
        }

        @Override
        public int getItemCount() {
            return benefitPanelList.size();
        }
    }
}
