/*
 * Lets a logged-in user change their password. The new value is entered once and sent as both the
 * new and the repeated password. The save button first validates both fields, then sends the
 * request while a loading view covers the screen. On a 200 response, the stored logged-in user
 * gets the new password and a success dialog closes the screen. Any other response shows the
 * server's message in an error dialog.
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
import com.zenmevia.underarmour.network.requests.UpdateProfilePasswordReq;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * Change Password Module
 */
public class FragProfilePasswordChange extends AppFragment {
    RelativeLayout root_view;
    PageTitleBar titleBar;

    ValidationEditText old_password, new_password;
    CustomImageButton set_profile;
    AppFragment parent;
    FragProfile fragProfile;

    public FragProfilePasswordChange() {

    }

    /**
     * parent is what the back button clears; when it is null, back does nothing.
     */
    public FragProfilePasswordChange(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_password_change, false, true);
        
        root_view = fragmentView.findViewById(R.id.root_view);
        titleBar = fragmentView.findViewById(R.id.titleBar);

        old_password = fragmentView.findViewById(R.id.old_password);
        new_password = fragmentView.findViewById(R.id.new_password);

        set_profile = fragmentView.findViewById(R.id.set_profile);

        createListeners();

        return fragmentView;
    }

    private void createListeners() {
        set_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both fields pass validation.
                if (isInputOk()) {
                    saveData();
                }
            }
        });

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
    }

    /**
     * Returns true at once when no child fragment is shown, otherwise the result of removing the
     * children.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        Log.d("FragProfilePC", "FragProfile show root");
        return removeAllChildren();
    }

    private boolean isInputOk() {
        // Both validations run before the results are combined, so each field shows its own state
        // even when the first one fails.
        new_password.runValidation();
        old_password.runValidation();

        return new_password.isValid() && old_password.isValid();
    }

    private void saveData() {
        UpdateProfilePasswordReq req = new UpdateProfilePasswordReq();
        req.setOldPassword(old_password.getText());
        req.setNewPassword(new_password.getText());
        // The form has a single new-password field, so its text fills the repeat as well.
        req.setNewPasswordRepeat(new_password.getText());

        ApiTasks.Companion.updateProfilePassword(req, new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask task) {
                loadingView = new LoadingView(MainActivity.instance, root_view);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask task) {
                if (task.getResponseCode() == 200) {
                    // Passing null only posts a runnable that shows nothing.
                    showNetworkError(null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The stored user is updated before the dialog appears, so closing the
                            // screen from the dialog leaves the saved password already current.
                            storeProfile();

                            showOkMessage();
                        }
                    });
                } else {
                    // The server's message is shown as the dialog text; when it is null, no dialog
                    // appears.
                    showNetworkError(task.getMessage());
                }

                // Runs for both outcomes, after the UI work has been posted.
                loadingView.hideLoadView(task);
            }
        });
    }

    private void storeProfile() {
        // Expects a logged-in user to exist; the returned user is changed and then stored again
        // through setLoggedUser.
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();

        user.setPassword(new_password.getText());

        UserDeviceManager.Companion.getInstance().setLoggedUser(user);
    }

    private void showOkMessage() {
        // Pressing the positive button closes this screen.
        MessageDialog dialog = new MessageDialog(MainActivity.instance, null, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
                finishFrag();
            }
        });

        dialog.setTitle(StringTools.getString(MainActivity.instance, "done"));
        dialog.setText(StringTools.getString(MainActivity.instance, "password_change_ok"));
        dialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "understand"));
        // A null negative text leaves the dialog with the single acknowledge button.
        dialog.setNegativeButtonText(null);
        dialog.setDialogIcon(R.drawable.ic_succes);

        dialog.show();
    }

    private void showNetworkError(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null text means there is nothing to report, so no dialog is built.
                if (text != null) {
                    // The listener does nothing, so the form stays as it was for another try.
                    MessageDialog dialog = new MessageDialog(MainActivity.instance, null, new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {

                        }
                    });
                    dialog.setTitle(StringTools.getString(MainActivity.instance, "api_error_change_passwd"));
                    dialog.setText(text);
                    dialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "back"));
                    dialog.setNegativeButtonText(null);

                    dialog.show();
                }
            }
        });
    }
}
