/*
 * Drives the login screen: email and password login, Facebook login, and a biometric shortcut that
 * refills stored credentials. A password login starts once both fields validate and calls
 * loginProfile. A successful password or Facebook login, or an already-logged-in error while
 * loginRetryCount is below 2, continues to getProfileDetail. That step stores the typed password
 * and then routes on the UI thread to the cart, to profile-detail entry when the user's details
 * are not set, or to the profile fragment. Failures show a login error popup, and a biometric
 * success fills the fields and taps login, so it follows the same path.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.biometrics.CryptographyManager;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Executor;

public class FragProfileLogin extends AppFragment {


    /**
     * Only permission requested through the Facebook LoginButton.
     */
    private static final String EMAIL = "email";

    PageTitleBar titleBar;
    TextViewKMM header_text;
    ValidationEditText email, password;
    RelativeLayout forgottenPassword, rootView;
    CustomImageButton login, register;
    ImageButton biometric;
    LinearLayout orView;

    //FaceBook Login
    LoginButton fbLogin;
    /**
     * Visible styled button; its clicks are forwarded to the Facebook LoginButton fbLogin, which
     * holds the permissions and the result callback.
     */
    CustomImageButton loginButton;


    FragProfile fragProfile;
    AppFragment parent;
    private CryptographyManager cryptographyManager;
    private String TAG = "EnableBiometricLogin";
    BiometricPrompt.PromptInfo promptInfo;
    /**
     * Set through setIsFromCart; when true, a successful login finishes this fragment instead of
     * opening a profile screen, and stripeBannerBottom is left as it was.
     */
    boolean isFromCart = false;
    /**
     * Reset to 0 on each login tap; the already-logged-in branches fetch the profile detail only
     * while it is below 2.
     */
    int loginRetryCount = 0;

    TextViewKMM showAfterVerificationInfoTv;
    /**
     * Records that the verification info was requested, whether or not the view existed at that
     * moment.
     */
    private boolean showAfterVerificationInfo = false;

    public FragProfileLogin() {
    }

    public FragProfileLogin(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_login,
                false, true);

        rootView = (RelativeLayout) fragmentView.findViewById(R.id.rootView);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        header_text = (TextViewKMM) fragmentView.findViewById(R.id.header_text);
        email = (ValidationEditText) fragmentView.findViewById(R.id.email);
        password = (ValidationEditText) fragmentView.findViewById(R.id.password);
        forgottenPassword = (RelativeLayout) fragmentView.findViewById(R.id.forgottenPassword);
        login = (CustomImageButton) fragmentView.findViewById(R.id.login);
        register = (CustomImageButton) fragmentView.findViewById(R.id.register);
        biometric = (ImageButton) fragmentView.findViewById(R.id.biometric);

        fbLogin = (LoginButton) fragmentView.findViewById(R.id.fbLogin);
        // The hidden Facebook button asks only for the email permission.
        fbLogin.setPermissions(Arrays.asList(EMAIL));

        loginButton = (CustomImageButton) fragmentView.findViewById(R.id.login_button);
        showAfterVerificationInfoTv = (TextViewKMM) fragmentView.findViewById(R.id.showAfterVerificationInfo);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DataTools reports an existing Facebook login, it is ended through
                // LoginManager first, so the click on fbLogin starts a new login.
                if (DataTools.isFBLog()) {
                    LoginManager.getInstance().logOut();
                }
                fbLogin.performClick();
            }
        });

        orView = (LinearLayout) fragmentView.findViewById(R.id.orView);
        // The Facebook button and the "or" divider change only when settings contain a third-party
        // login list; otherwise they keep their layout visibility.
        if (DataTools.getSettings().getThirdPartyLogins() != null) {
            if (DataTools.getSettings().isFacebookLogin()) {
                loginButton.setVisibility(View.VISIBLE);
                orView.setVisibility(View.VISIBLE);
            } else {
                loginButton.setVisibility(View.GONE);
                orView.setVisibility(View.GONE);
            }
        }

        // Registers the Facebook result handling through AppFragment.fbLogin before the view is
        // returned.
        fbLogin();

        createListeners();
        openBiometricDialog();

        return fragmentView;
    }

    /**
     * rootView is set only in onCreateView, so a call before that hands the work to a show
     * listener that makes the info text visible later.
     */
    public void showAfterVerificationInfo() {
        if (rootView != null) {
            showAfterVerificationInfo = true;
            showAfterVerificationInfoTv.setVisibility(View.VISIBLE);
        } else {
            showAfterVerificationInfo = true;
            setOnShowListener(new BasicListener() {
                @Override
                public void onEvent() {
                    showAfterVerificationInfoTv.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void fbLogin() {
        // On HTTP 200 it logs a login event, fetches the profile detail and refreshes
        // MainActivity's indicators and home page. An already-logged-in error with fewer than 2
        // retries only fetches the detail. Any other result hides progress and shows the error
        // popup.
        super.fbLogin(fbLogin, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                Log.d("FragProfileLoginFacebook", "onCheckIdAndTokenFinished()" +
                        " finished:" + apiTask.getResponseCode() + " " + apiTask.getMessage());

                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    AnalyticsLogging.logEvent("login");

                    getProfileDetail();

                    ((MainActivity) getActivity()).resetIndicators();
                    ((MainActivity) getActivity()).refreshHomePage();

                } else if (apiTask.isErrorAlreadyLoggerIn() && loginRetryCount < 2) {
                    getProfileDetail();
                } else {
                    hideProgress();
                    showNetworkError();
                }
            }
        });
    }

    private void createListeners() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginRetryCount starts at 0 for each manual attempt, which opens the
                // already-logged-in branch again.
                if (isInputOk()) {
                    loginRetryCount = 0;
                    loginUser();
                }
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayRegisterFrag(fragProfile);
            }
        });
        forgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayForgottenPasswordFrag(fragProfile);
            }
        });
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back hands navigation to the parent; with a null parent the tap does nothing.
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
    }

    /**
     * Returns true when there is no child fragment to remove; otherwise removes all children and
     * returns the result of removeAllChildren.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        Log.d("FragProfileLogin", "FragProfile show root");
        return removeAllChildren();
    }

    /**
     * Both runValidation calls run before the && is evaluated, so the password is validated even
     * when the email has already failed.
     */
    private boolean isInputOk() {
        this.email.runValidation();
        this.password.runValidation();

        return this.email.isValid() && this.password.isValid();
    }

    private void loginUser() {
        // onStart covers rootView with a LoadingView, and onStop hides it after handling the
        // reply, whatever the response code.
        UserDeviceManager.Companion.getInstance().loginProfile(email.getText(), password.getText(), new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                // The LoadingView is kept in the listener's own field so that onStop hides the
                // same instance that onStart showed.
                loadingView = new LoadingView(MainActivity.instance, rootView);
                loadingView.showLoadView();

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    AnalyticsLogging.logEvent("login");

                    getProfileDetail();

                    MainActivity.instance.resetIndicators();
                    MainActivity.instance.refreshHomePage();

                } else if (apiTask.isErrorAlreadyLoggerIn() && loginRetryCount < 2) {
                    // The server reports the user is already logged in, so the login result is
                    // skipped and the flow goes straight to fetching the profile detail.
                    getProfileDetail();
                } else {
                    showNetworkError();
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Loads the logged user's profile detail; only an HTTP 200 reply leads to navigation, and any
     * other code shows the login error popup.
     */
    private void getProfileDetail() {
        UserDeviceManager.Companion.getInstance().getProfileDetail(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs only after a 200 profile-detail reply and stores the text that
                            // is currently in the password field.
                            UserDeviceManager.Companion.getInstance().updateProfilePasswd(password.getText().toString());
                            User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
                            Log.v("user", user.toString());

                            // Routing order: a cart login wins over every other target; otherwise
                            // users without profile details go to detail entry and all others go
                            // to the profile screen.
                            if (isFromCart) {
                                hideProgress();
                                displayCart();

                            } else if(!user.isProfileDetailSet()) {
                                Log.v("getProfileDetail", "displayProfileDetailFrag");
                                hideProgress();
                                displayProfileDetailFrag(false, fragProfile);
                            } else {
                                Log.v("getProfileDetail", "closeLogin");
                                hideProgress();
                                displayFragProfile(FragProfileLogin.this);
                            }
                            // Cleared only for non-cart logins, so a cart login keeps
                            // stripeBannerBottom unchanged.
                            if (!isFromCart) {
                                DataTools.stripeBannerBottom = null;
                            }

                        }
                    });
                } else {
                    showNetworkError();
                }
            }
        });
    }

    /**
     * Popup built from localized string keys: the negative listener opens registration and the
     * positive listener does nothing itself.
     */
    private void showNetworkError() {
        showPopup(StringTools.getString(MainActivity.instance, "login_error_title"),
                StringTools.getString(MainActivity.instance, "login_error_subtitle"),
                StringTools.getString(MainActivity.instance, "networkErrorButton"),
                new MessageDialog.NegativeListener() {
                    @Override
                    public void onPressed() {
                        displayRegisterFrag(fragProfile);
                    }
                },
                StringTools.getString(MainActivity.instance, "create_account"),
                new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {

                    }
                });
    }

    public void openBiometricDialog() {
        // The user is read once during setup, so the success callback fills the fields from this
        // snapshot, while the click handler reads the logged user again to decide whether to
        // prompt.
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        // Callbacks run on the main executor, so they can touch the views directly.
        Executor executor = ContextCompat.getMainExecutor(MainActivity.instance);
        BiometricPrompt biometricPrompt = new BiometricPrompt(MainActivity.instance,
                executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(MainActivity.instance,
                        StringTools.getString(MainActivity.instance, "biometric_auth_failed"), Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                email.setText(user.getEmail());

                // If decoding throws IllegalArgumentException, the stored value is used as it is;
                // for example, a stored "pa$s" contains a character outside the Base64 alphabet
                // and goes into the field unchanged.
                if (user.getPassword() != null) {
                    try {
                        // Декодируем из Base64 обратно в байтовый массив
                        byte[] decodedPassword = Base64.getDecoder().decode(user.getPassword());
                        String originalPassword = new String(decodedPassword);

                        password.setText(originalPassword);

                    } catch (IllegalArgumentException e) {
                        password.setText(user.getPassword());
                    }
                }
                // Simulates a login tap, so the filled fields go through isInputOk and loginUser
                // just like a manual login.
                login.callOnClick();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(MainActivity.instance,
                        StringTools.getString(MainActivity.instance, "biometric_auth_failed"), Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Hides the biometric button when there is no logged user or no stored password, since the
        // success callback would have nothing to fill.
        if (user == null || user.getPassword() == null) {
            biometric.setVisibility(View.GONE);
        }

        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringTools.getString(MainActivity.instance, "biometric_title"))
                .setSubtitle(StringTools.getString(MainActivity.instance, "biometric_subtitle"))
                .setNegativeButtonText(StringTools.getString(MainActivity.instance, "cancel"))
                .build();


        // With no logged user at tap time, it falls back to a normal login tap with whatever the
        // fields hold; otherwise it shows the system biometric prompt.
        biometric.setOnClickListener(view -> {
            AnalyticsLogging.logEvent("biometric_used");
            User check  = UserDeviceManager.Companion.getInstance().getLoggedUser();
            if (check == null) {
                login.callOnClick();
            } else {
                biometricPrompt.authenticate(promptInfo);
            }
        });
    }

    /**
     * A cart login ends by closing this fragment through finishFrag rather than opening a profile
     * screen.
     */
    private void displayCart() {
        finishFrag();
    }

    public void setIsFromCart(boolean b) {
        isFromCart = b;
    }
}
