/*
 * Runs the delete-account screen: the button sends a profile deletion request through the shared
 * UserDeviceManager, and a loading view covers the screen while the request runs. On HTTP 200 the
 * event is logged and a confirmation dialog is shown. Only when the user presses that dialog's
 * button is the locally stored user removed, the screen closed with RESULT_USER_DELETED and the
 * home screen requested. Any other status shows a generic network error dialog and leaves local
 * data as it was.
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
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.net.HttpURLConnection;

public class FragProfileDeleteAccount extends AppFragment {
    /**
     * Result code handed to finishFrag only after a confirmed deletion; the back button closes the
     * screen through finishFrag without it.
     */
    public static int RESULT_USER_DELETED = 654209;
    RelativeLayout rootView;
    PageTitleBar titleBar;
    CustomImageButton deleteAccount;
    AppFragment parent;
    FragProfile fragProfile;

    public FragProfileDeleteAccount() {
    }

    /**
     * Stores both references as given; the no-argument constructor leaves them null.
     */
    public FragProfileDeleteAccount(AppFragment parent, FragProfile fragProfile) {
        this.fragProfile = fragProfile;
        this.parent = parent;
    }

    /**
     * Overridden method used to inflate delete account screen layout,
     * find correct components & bind views listeners.
     *
     * @param inflater         android.view.LayoutInflater
     * @param container        android.view.ViewGroup
     * @param savedInstanceState android.os.Bundle
     * @return android.view.View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below read fragmentView, which must be filled by this base-class inflation,
        // so this call has to come first.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_delete_account, false, true);

        rootView = (RelativeLayout) fragmentView.findViewById(R.id.rootView);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        deleteAccount = (CustomImageButton) fragmentView.findViewById(R.id.deleteAccount);

        // Listeners are bound after the lookups because they use deleteAccount and titleBar, which
        // are null until then.
        createListeners();
        return fragmentView;
    }

    private void createListeners() {
        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAccount();
            }
        });
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFrag();
            }
        });
    }

    /**
     * Requests deletion of the profile and shows the result.
     */
    private void deleteAccount() {
        // The anonymous listener owns loadingView: onStart creates it over rootView and shows it,
        // and onStop hides it after handling the response, so the two callbacks share that field.
        UserDeviceManager.Companion.getInstance().deleteProfile(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStop(final ApiTask apiTask) {
                Log.d("FragProfileDelete", "onCheckIdAndTokenFinished() finished:" + apiTask.getResponseCode() + " " + apiTask.getResponse());
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // goes to the error branch.
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    AnalyticsLogging.logEvent("user deleted his profile");
                    showPopup(StringTools.getString(MainActivity.instance, "delete_account_complete_title"), StringTools.getString(MainActivity.instance, "delete_account_complete_dsc"), null, new MessageDialog.NegativeListener() {
                        @Override
                        public void onPressed() {
                            // Local data is cleared only after the user acknowledges the success
                            // dialog, not when the response arrives.
                            deleteLocalAccountAndRestart();
                        }
                    }, StringTools.getString(MainActivity.instance, "understand"), null);
                } else {
                    showNetworkError(apiTask.getGeneralErrorMessage());
                }
                // The loading view is hidden in both branches, after the dialog for that branch
                // has been requested.
                loadingView.hideLoadView(apiTask);
            }

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, rootView);
                loadingView.showLoadView();
            }
        });
    }

    /**
     * Clears the stored logged user first, then closes this screen with RESULT_USER_DELETED, then
     * triggers the main activity's home action, so both later steps run with no logged user
     * stored.
     */
    private void deleteLocalAccountAndRestart() {
        UserDeviceManager.Companion.getInstance().deleteLoggedUser();
        finishFrag(RESULT_USER_DELETED);
        MainActivity.instance.onHomePressed();
    }

    /**
     * Returns true when there is no child fragment; otherwise it removes all children and returns
     * the result of that removal.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        } else {
            Log.d("FragProfileLogin", "FragProfile show root");
            return removeAllChildren();
        }
    }

    /**
     * Shows the generic network error texts from string resources; its only button's listener does
     * nothing beyond closing the flow.
     */
    private void showNetworkError(String errorMessage) {
        showPopup(StringTools.getString(MainActivity.instance, "networkErrorTitle"), StringTools.getString(MainActivity.instance, "networkErrorSubtitle"), StringTools.getString(MainActivity.instance, "networkErrorButton"), null, null, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
            }
        });
    }
}
