/*
 * Collects email, first name, surname, password and a consent toggle in order to create a user
 * profile. Pressing register validates every field and the consent state, then builds a User,
 * wraps it in a CreateProfileReq and sends it through UserDeviceManager. A 200 reply logs a
 * sign_up analytics event, stores the email and opens the thanks page through the FragProfile
 * given to the constructor. A first 403 triggers a logout followed by one retry, and any other
 * failure shows an error popup. Tapping the consent text downloads the GDPR page and shows it in a
 * text fragment.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.CreateProfileReq;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * class: FragProfileRegister
 * <p>
 * description: register fragment
 */

public class FragProfileRegister extends AppFragment {

    ValidationEditText email;
    ValidationEditText name;
    ValidationEditText surname;
    ValidationEditText password;
    /**
     * This layout acts as the consent checkbox through its activated state, which is flipped on
     * each click. checkInputFields and register both read that state.
     */
    LinearLayout gdpr;
    HtmlTextViewClickable textGdpr;
    CustomImageButton register;
    TextViewKMM errorMessage;

    TextViewKMM header_text;

    PageTitleBar titleBar;

    LinearLayout ll_layout;
    /**
     * fragProfile receives the thanks page after a successful registration. parent is used only by
     * the back button to clear its children.
     */
    FragProfile fragProfile;
    /**
     * Set on the first 403 response. From then on, any 403 goes to the error popup, and nothing
     * resets the flag for this instance.
     */
    boolean secondTry = false;
    AppFragment parent;

    public FragProfileRegister() {
    }

    public FragProfileRegister(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_register, false, true);
        Tools.updateLocale(MainActivity.instance);
        titleBar = fragmentView.findViewById(R.id.titleBar);

        header_text = fragmentView.findViewById(R.id.header_text);
        email = (ValidationEditText) fragmentView.findViewById(R.id.email);
        name = (ValidationEditText) fragmentView.findViewById(R.id.name);
        surname = (ValidationEditText) fragmentView.findViewById(R.id.surname);
        password = (ValidationEditText) fragmentView.findViewById(R.id.password);
        register = (CustomImageButton) fragmentView.findViewById(R.id.register);
        errorMessage = (TextViewKMM) fragmentView.findViewById(R.id.errorMessage);
        gdpr = (LinearLayout) fragmentView.findViewById(R.id.gdpr);
        textGdpr = (HtmlTextViewClickable) fragmentView.findViewById(R.id.textGdpr);
        ll_layout = (LinearLayout) fragmentView.findViewById(R.id.ll_layout);

        // For the country code HUN, compared ignoring case, the name and surname fields swap
        // places. For example, with name at index 0 and surname at index 1, both are removed,
        // surname is added at 0, then name at 1.
        if (DataTools.getSelectedCountry().getCode().equalsIgnoreCase("HUN")){
            int nameOrder = ll_layout.indexOfChild(name);
            int surnameOrder = ll_layout.indexOfChild(surname);

            ll_layout.removeView(name);
            ll_layout.removeView(surname);

            ll_layout.addView(surname,nameOrder);
            ll_layout.addView(name,surnameOrder);
        }

        createListeners();

        return fragmentView;
    }

    /**
     * Set listeners
     */
    private void createListeners() {
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInputFields())
                    register();
            }
        });

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        gdpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's activated state is flipped, then the consent text colour is set from
                // it: red while inactive, text_black while active. A first tap on an inactive box
                // therefore turns the text black.
                v.setActivated(!v.isActivated());
                textGdpr.setTextColor(!gdpr.isActivated() ? Color.RED : MainActivity.instance.getColor(R.color.text_black));
            }
        });

        // The consent text is filled from the gdpr_checkbox_text string key. Tapping the text
        // opens the GDPR page and does not toggle consent.
        StringTools.setString(MainActivity.instance,textGdpr,"gdpr_checkbox_text");
        textGdpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               downloadGDPR();
            }
        });
    }

    /**
     * Check if input data is valid
     */
    private boolean isInputOk() {
        // Checks only whether email and password are valid. It does not run validation, so it
        // reflects the last runValidation result.
        return email.isValid() && password.isValid();

    }

    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        } else {
            Log.d("FragProfileRegister", "FragProfile show root");
            return removeAllChildren();
        }
    }

    /**
     * Validate inputs
     */
    private boolean checkInputFields() {
        // All four validations run before anything is checked, so every field shows its state at
        // once. The consent text colour is refreshed in the same pass.
        email.runValidation();
        password.runValidation();
        name.runValidation();
        surname.runValidation();

        textGdpr.setTextColor(!gdpr.isActivated() ? Color.RED : MainActivity.instance.getColor(R.color.text_black));
        // Returns true only when email and password are non-empty, name and surname have length
        // above zero, all four fields are valid, and consent is active. For example, all fields
        // valid but consent off gives false and leaves the consent text red.
        return !(email.getText().isEmpty() || !email.isValid() || name.getText().length() == 0 || !name.isValid() || surname.getText().length() == 0 || !surname.isValid() || password.getText().isEmpty() || !password.isValid() || !gdpr.isActivated());
    }

    /**
     * Register new user
     */
    private void register() {
        Tools.hideKeyboard(MainActivity.instance);

        User user = new User();
        user.setEmail(email.getText().toString());
        user.setFirstname(name.getText().toString());
        // setGdpr is called twice. The later call, using the toggle state, decides the value in
        // the request.
        user.setGdpr(true);
        user.setLastname(surname.getText().toString());
        user.setPassword(password.getText().toString());
        user.setGdpr(gdpr.isActivated());

        CreateProfileReq req = new CreateProfileReq(user);

        UserDeviceManager.Companion.getInstance().createProfile(req, new BasicApiListener() {
            @Override
            public void onStop(final ApiTask apiTask) {

                // Only the 200 branch switches to the UI thread. It logs the analytics event
                // before posting the UI work.
                if (apiTask.getResponseCode() == 200) {
                    AnalyticsLogging.logEvent("sign_up");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // remember the registered e-mail
                            DataTools.setStringParam(MainActivity.instance, "profileRegWait", email.getText().toString());
                            // The thanks page is opened through fragProfile with the same email
                            // that was just stored.
                            displayThanksPage(fragProfile, email.getText().toString());
                        }
                    });

                } else if (apiTask.getResponseCode() == 403 && !secondTry) {
                    // After the logout finishes, register runs again whatever the logout's
                    // response code was. It rebuilds the request from the fields' current values.
                    UserDeviceManager.Companion.getInstance().logoutProfile(new BasicApiListener() {
                        @Override
                        public void onStart(ApiTask apiTask) {
                        }

                        @Override
                        public void onStop(ApiTask apiTask) {
                            register();
                        }
                    });
                    secondTry = true;
                } else {
                    // This branch covers any code other than 200, and also a 403 once secondTry is
                    // set. The popup shows the task's message.
                    showNetworkError(apiTask.getMessage());
                }
            }

            @Override
            public void onStart(ApiTask apiTask) {
            }
        });
    }

    /**
     * Show network failure
     */
    private void showNetworkError(String message) {
        // The popup's title comes from register_error_title and its button says "again". The
        // button's listener does nothing, so the form stays filled for another try.
        showPopup(
                StringTools.getString(MainActivity.instance, "register_error_title"),
                message,
                StringTools.getString(MainActivity.instance, "again"),
                null,
                null,
                new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                    }
                });
    }

    /**Download gdpr text from API
     *
     */
    private void downloadGDPR(){
        // The GDPR page is looked up by its configured id. If the lookup returns null, the tap
        // does nothing and no request is made.
        WebPageData wb = DataTools.getWebPageById(DataTools.getGDPRPageId());
        if (wb != null){
            ApiTasks.Companion.getShoppingPageDetail(wb.getEcomId(), new BasicApiListener() {
                @Override
                public void onStart(ApiTask apiTask) {

                }

                @Override
                public void onStop(final ApiTask apiTask) {
                    // Only a 200 reply is handled. The response's title and content are passed to
                    // displayTextFrag on the UI thread, and any other code leaves the screen
                    // unchanged.
                    if (apiTask.getResponseCode() == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayTextFrag(((WebPageDetailResp) apiTask.getResponseObject()).getData().getTitle(), (((WebPageDetailResp) apiTask.getResponseObject()).getData().getContent()));
                            }
                        });
                    }
                }
            });
        }
    }
}
