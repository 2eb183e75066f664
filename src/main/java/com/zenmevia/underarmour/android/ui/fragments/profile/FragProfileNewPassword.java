/*
 * Lets the user set a new password after a reset, using a reset code that is held in DataTools.
 * The button validates the single field and then sends the code and the password, with the
 * password also sent as its repeat. A loading view covers the screen while the request runs. When
 * it ends, the code is cleared; on HTTP 200 the logged user's stored password is updated, and in
 * every case the screen is finished. On failure a dialog shows the server message.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.UpdateProfileNewPasswordReq;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class FragProfileNewPassword extends AppFragment {
    FragProfile fragProfile;
    RelativeLayout parentView;
    PageTitleBar titleBar;
    ValidationEditText new_password;
    CustomImageButton set_profile;
    AppFragment parent;

    public FragProfileNewPassword() {
    }

    /**
     * parent is what the title bar's back button clears; with the no-argument constructor it stays
     * null.
     */
    public FragProfileNewPassword(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call inflates the layout into fragmentView, which every lookup below
        // depends on.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_new_password, false, true);

        parentView = fragmentView.findViewById(R.id.parent);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);

        new_password = (ValidationEditText) fragmentView.findViewById(R.id.new_password);
        set_profile = (CustomImageButton) fragmentView.findViewById(R.id.set_profile);

        createListeners();
        return fragmentView;
    }

    private void createListeners() {
        set_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the password field passes validation.
                if (isInputOk()) {
                    changeForgottenPassword();
                }
            }
        });
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null parent the back button does nothing.
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
    }

    /**
     * Returns true when there is nothing to pop; otherwise it returns whatever removeAllChildren
     * reports.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        } else {
            Log.d("FragProfilePC", "FragProfile show root");
            return removeAllChildren();
        }
    }

    private boolean isInputOk() {
        // Validation is rerun on each press so that isValid reflects the current text, not a stale
        // result.
        new_password.runValidation();
        return new_password.isValid();
    }

    private void changeForgottenPassword(){
        UpdateProfileNewPasswordReq updateProfileNewPassword = new UpdateProfileNewPasswordReq();

        // The code is read as it stands at send time; if it was never set, null is sent.
        updateProfileNewPassword.setVerificationCode(DataTools.profilePasswordResetCode);
        updateProfileNewPassword.setNewPassword(new_password.getText().toString());
        // The repeat is copied from the same value because this screen has only one password
        // field.
        updateProfileNewPassword.setNewPasswordRepeat(updateProfileNewPassword.getNewPassword());

        ApiTasks.Companion.updateProfileNewPassword(updateProfileNewPassword, new BasicApiListener() {
            // loadingView is created in onStart, so onStop assumes onStart has already run for
            // this task.
            LoadingView loadingView;

            @Override
            public void onStop(ApiTask apiTask) {
                // The result is handled before the loading view is hidden.
                processNewPasswordResult(apiTask);
                loadingView.hideLoadView(apiTask);
            }

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, parentView);
                loadingView.showLoadView();
            }
        });
    }

    private void processNewPasswordResult(ApiTask apiTask) {
        // The code is cleared whatever the outcome, so a second attempt from this screen would
        // send null.
        DataTools.profilePasswordResetCode = null;
        // Only exactly 200 counts as success; 201 or 204, for example, take the failure path.
        final boolean passwordChanged = apiTask.getResponseCode() == 200;
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if (passwordChanged) {
                    storeProfile();
                }
                // The screen finishes on failure too, so the error dialog below is shown after it
                // closes.
                finishFrag();
            }
        });
        if (!passwordChanged) {
            // This is posted as a separate UI task; a null message means no dialog at all.
            showNetworkError(apiTask.getMessage());
        }
    }

    private void storeProfile() {
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        // With no logged user, the change is sent to the server but not stored locally.
        if (user != null) {
            user.setPassword(new_password.getText());
            UserDeviceManager.Companion.getInstance().setLoggedUser(user);
        }
    }

    private void showNetworkError(String message) {
        final String text=message;
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if (text != null) {
                    // The negative listener is empty, so pressing the button takes no extra
                    // action.
                    MessageDialog messageDialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                        @Override
                        public void onPressed() {

                        }
                    }, null);
                    messageDialog.setTitle(StringTools.getString(MainActivity.instance, "api_error_default"));
                    messageDialog.setText(text);
                    messageDialog.setPositiveButtonText(null);
                    messageDialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                    messageDialog.show();
                }
            }
        });
    }
}
