/*
 * Shows the screen that follows registration and asks the user to confirm their email, while it
 * checks in the background for account activation. While the screen is resumed, a Timer logs in
 * again with the stored user's credentials every minute. A 200 reply or an already-logged-in error
 * counts as activated: polling stops, the "profileRegWait" setting is cleared and the owning
 * FragProfile switches to the profile details. The title bar's back button asks for confirmation
 * before giving up the wait, and the resend button asks the server to send the verification email
 * again. The static exited flag is set when state is saved and cleared on resume, and checks do
 * nothing while it is set.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.Base64;
import java.util.Timer;
import java.util.TimerTask;

public class FragProfileRegisterThanks extends AppFragment {

    public FragProfileRegisterThanks(){
    }
    /**
     * A check only runs when fragProfile is set, and activation navigates through it, so a screen
     * built with the no-argument constructor never leaves by activation.
     */
    public FragProfileRegisterThanks(FragProfile fragProfile) {
        this.fragProfile = fragProfile;
    }

    /**
     * Set by each login check's result, and once true back navigation goes to the profile details
     * instead of the title bar's back handling.
     */
    private boolean isActivated = false;
    FragProfile fragProfile;

    RelativeLayout parentView;
    PageTitleBar titleBar;
    TextViewKMM header_text;
    TextViewKMM sended_text;
    CustomImageButton check_mail;
    RelativeLayout sendAgain;

    private String email;
    /**
     * Static, so every instance of this screen shares it: onSaveInstanceState sets it, onResume
     * clears it, and checkIfAccountActivated makes no login call while it is set.
     */
    private static boolean exited = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_register_thanks, false, true);

        parentView = fragmentView.findViewById(R.id.parentView);
        titleBar = fragmentView.findViewById(R.id.titleBar);
        header_text = fragmentView.findViewById(R.id.header_text);
        sended_text = fragmentView.findViewById(R.id.sended_text);
        check_mail = fragmentView.findViewById(R.id.check_mail);
        sendAgain = fragmentView.findViewById(R.id.sendAgain);

        // Listeners use the views found above, so they are attached only after every lookup.
        createListeners();

        return fragmentView;
    }

    private Timer checkTimer;

    @Override
    public void onResume() {
        super.onResume();
        exited = false;
        // setEmail may run before the view exists, so the stored address is applied here once the
        // text view is ready.
        if (email != null) {
            StringTools.setStringWithReplace(MainActivity.instance, sended_text, "check_email_text", email);
        }

        // Cancelling any earlier timer first keeps a repeated onResume from leaving two pollers
        // running.
        if (checkTimer != null){
            checkTimer.cancel();
        }
        // periodically check whether the account has been activated
        checkTimer = new Timer();
        // The first check fires 5 seconds after resume and then one every 60 seconds, on the
        // Timer's own background thread, until onPause or activation cancels it.
        checkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (fragProfile != null && MainActivity.instance != null){

                    checkIfAccountActivated();
                }
            }
        },5000, 60000);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping and dropping the timer while paused means no login checks run in the
        // background, and onResume builds a fresh one.
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Once activated, back goes straight to the profile details; otherwise it is passed to the
        // title bar.
        if (isActivated){
            displayProfileDetailFrag();
        }else{
            titleBar.callOnBackClick();
        }
        return false;
    }

    private void checkIfAccountActivated() {
        // A pending timer tick does nothing after state has been saved, without an activity, or
        // while the fragment is not visible.
        if (!exited && MainActivity.instance != null && this.isVisible()) {
            final User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
            // Activation is probed by logging in again with the saved email and the stored
            // password, which is Base64-decoded to text first.
            UserDeviceManager.Companion.getInstance().loginProfile(user.getEmail(), new String(Base64.getDecoder().decode(user.getPassword())), new BasicApiListener() {
                @Override
                public void onStop(ApiTask task) {
                    // Both a 200 reply and an already-logged-in error mean the server accepts the
                    // account, and any other reply keeps the screen waiting.
                    if (task.getResponseCode() == 200) {
                        isActivated = true;
                    } else if (task.isErrorAlreadyLoggerIn()) {
                        isActivated = true;
                    } else {
                        isActivated = false;

                    }
                    if (isActivated) {
                        // Polling stops from the callback as soon as activation is seen, so no
                        // further login calls are scheduled.
                        if (checkTimer != null) {
                            checkTimer.cancel();
                        }
                    }

                    if (MainActivity.instance != null) {
                        // Fragment changes have to happen on the UI thread, so the switch is
                        // posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isActivated) {
                                    // The profileRegWait setting is cleared before the switch to
                                    // the details screen.
                                    DataTools.setStringParam(MainActivity.instance, "profileRegWait", null);
                                    displayProfileDetailFrag();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onStart(ApiTask task) {

                }
            });
        }
    }

    public void setEmail(String email) {
        this.email = email;
        // The text is updated now only if the view exists and is visible; otherwise onResume
        // applies the stored email.
        if (this.isVisible() && sended_text != null) {
            StringTools.setStringWithReplace(MainActivity.instance, sended_text, "check_email_text", email);
        }
    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the wait screen is confirmed in a dialog, and its negative button only
                // closes it.
                MessageDialog dialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                    @Override
                    public void onPressed() {
                        //do nothing
                    }
                }, new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                        //go back to start main screen
                        if (checkTimer != null) {
                            checkTimer.cancel();
                        }
                        DataTools.setStringParam(MainActivity.instance, "profileRegWait", null);
                        UserDeviceManager.Companion.getInstance().setLoggedUser(null);

                        if (fragProfile != null) {
                            fragProfile.removeAllChildren();
                        }

                        if (MainActivity.instance != null) {
                            MainActivity.instance.setSelectedPage(4);
                            MainActivity.instance.selectPage(4);
                            MainActivity.instance.onProfilePressed();
                        }
                    }
                });
                dialog.setTitle(StringTools.getString(MainActivity.instance, "register_stop_tit"));
                dialog.setText(StringTools.getString(MainActivity.instance, "register_stop_dsc"));
                dialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "confirm"));
                dialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                dialog.show();
            }
        });

        check_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens the device's mail app at its main
                // screen instead of composing a message, so the user can look for the verification
                // email.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        sendAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The resend request uses the current logged user. Its loading overlay is created
                // in onStart and hidden in onStop.
                ApiTasks.Companion.postProfileVerificationResend(UserDeviceManager.Companion.getInstance().getLoggedUser(),
                        new BasicApiListener() {
                    LoadingView loadingView;

                    @Override
                    public void onStart(ApiTask task) {
                        loadingView = new LoadingView(MainActivity.instance, parentView);
                        loadingView.showLoadView();
                    }

                    @Override
                    public void onStop(ApiTask task) {
                        // The header and body switch to the "email_on_the_way" and
                        // "check_email_text2" texts, with the address filled in, only when the
                        // reply is 200.
                        if (task.getResponseCode() == 200){

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    StringTools.setString(MainActivity.instance, header_text, "email_on_the_way");
                                    StringTools.setStringWithReplace(MainActivity.instance, sended_text, "check_email_text2", email);
                                }
                            });


                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }
                        // The overlay is hidden whatever the response code was.
                        loadingView.hideLoadView(task);
                    }
                });

            }
        });
    }

    /**
     * Returns true when no child fragment is shown; otherwise it removes the children and returns
     * what removeAllChildren reports.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        } else {
            return removeAllChildren();
        }
    }

    /**
     * The profile container's children are cleared before the detail screen is shown in it.
     */
    private void displayProfileDetailFrag() {
        fragProfile.removeAllChildren();
        fragProfile.displayProfileDetailFrag(true,  fragProfile);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Timer ticks that arrive after this point make no login calls.
        exited = true;
    }
}
