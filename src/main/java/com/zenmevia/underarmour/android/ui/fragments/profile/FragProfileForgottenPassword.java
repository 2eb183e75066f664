/*
 * Runs the forgotten-password screen: the user enters an email, the send button validates it and
 * posts a password-forgotten request, and the reply decides whether the "before" form gives way to
 * the "after" confirmation. The view starts with the form visible and the confirmation gone. On
 * HTTP 200 the error text is hidden, the confirmation is shown with the email inserted into its
 * message, and a password_reset analytics event is logged; any other code shows the task's general
 * error message. Network callbacks change views only through runOnUiThread. From the confirmation
 * the user can open a mail app or send the request again.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.UpdateProfilePasswordForgottenReq;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.net.HttpURLConnection;

public class FragProfileForgottenPassword extends AppFragment {

    PageTitleBar titleBar;
    TextViewKMM header_text;
    ValidationEditText email;
    CustomImageButton send, register;
    TextViewKMM errorMessage;
    HtmlTextViewClickable sended_text;
    LinearLayout before, after;
    CustomImageButton check_mail;
    RelativeLayout sendAgain;
    /**
     * Profile fragment passed on to displayRegisterFrag when the user chooses to register.
     */
    FragProfile fragProfile;
    /**
     * Fragment that opened this screen; the back button asks it to remove its children and does
     * nothing when it is null.
     */
    AppFragment parent;

    public FragProfileForgottenPassword() { }

    public FragProfileForgottenPassword(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragmentView is set by this call, so all the lookups below depend on it.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_forgotten_password,
                false, true);

        before = (LinearLayout) fragmentView.findViewById(R.id.before);
        after = (LinearLayout) fragmentView.findViewById(R.id.after);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        header_text = (TextViewKMM) fragmentView.findViewById(R.id.header_text);
        email = (ValidationEditText) fragmentView.findViewById(R.id.email);
        send = (CustomImageButton) fragmentView.findViewById(R.id.send);
        register = (CustomImageButton) fragmentView.findViewById(R.id.register);
        errorMessage = (TextViewKMM) fragmentView.findViewById(R.id.errorMessage);
        sended_text = (HtmlTextViewClickable) fragmentView.findViewById(R.id.sended_text);
        check_mail = (CustomImageButton) fragmentView.findViewById(R.id.check_mail);
        sendAgain = (RelativeLayout) fragmentView.findViewById(R.id.sendAgain);

        createListeners();

        // Initial state is the form shown and the confirmation hidden; only a successful request
        // flips this, in initAfterPart.
        before.setVisibility(View.VISIBLE);
        after.setVisibility(View.GONE);

        return fragmentView;
    }

    private void createListeners() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the email field passes its own validation.
                if(isInputOk())
                    sendForgottenPasswdEmail();
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayRegisterFrag(fragProfile);
            }
        });
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
        check_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_APP_EMAIL asks Android for an email app's main screen;
                // when none is installed startActivity throws ActivityNotFoundException, which is
                // only logged.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.d("FragProfileFP", "No email application available");
                }
            }
        });
        sendAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend skips isInputOk and sends whatever text the email field still holds.
                sendForgottenPasswdEmail();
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
        Log.d("FragProfileFP","FragProfile show root");
        return removeAllChildren();
    }

    private void displayForgottenPasswordFrag() {
        Toast.makeText(MainActivity.instance, "FORGOTTEN", Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs the field's validation first so that isValid reports on the current text.
     */
    private boolean isInputOk() {
        this.email.runValidation();

        return this.email.isValid();
    }

    private void sendForgottenPasswdEmail() {
        UpdateProfilePasswordForgottenReq updateProfilePasswordForgottenReq = new UpdateProfilePasswordForgottenReq();
        // The request carries only the email text taken from the field at the moment of sending.
        updateProfilePasswordForgottenReq.setEmail(email.getText());

        ApiTasks.Companion.updateProfilePasswordForgotten(updateProfilePasswordForgottenReq,
                new BasicApiListener() {
                    @Override
                    public void onStart(ApiTask apiTask) { }

                    @Override
                    public void onStop(ApiTask apiTask) {
                        // Every reply, success or failure, is handled in
                        // processPasswordForgottenResult; onStart does nothing.
                        processPasswordForgottenResult(apiTask);
                    }
                });
    }

    private void processPasswordForgottenResult(ApiTask apiTask) {
        // Only exactly HTTP 200 counts as success; any other code, including other 2xx codes, goes
        // to the error branch.
        if(apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // Passing null hides any error text left from an earlier failed attempt.
            showNetworkError(null);
            initAfterPart();
            AnalyticsLogging.logEvent("password_reset");
        } else {
            showNetworkError(apiTask.getGeneralErrorMessage());
        }
    }

    /**
     * A null message hides the error view with INVISIBLE, so it keeps its space in the layout;
     * non-null text is set and then made visible.
     */
    private void showNetworkError(String errorMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorMessage == null) {
                    FragProfileForgottenPassword.this.errorMessage.setVisibility(View.INVISIBLE);
                } else {
                    FragProfileForgottenPassword.this.errorMessage.setText(errorMessage);
                    FragProfileForgottenPassword.this.errorMessage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posted to the UI thread because it is reached from the network callback.
     */
    private void initAfterPart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                before.setVisibility(View.GONE);
                after.setVisibility(View.VISIBLE);
                // Fills sended_text from the localized string key sended_text with the entered
                // email substituted into it.
                StringTools.setStringWithReplace(MainActivity.instance, sended_text, "sended_text", email.getText().toString());
            }
        });
    }
}
