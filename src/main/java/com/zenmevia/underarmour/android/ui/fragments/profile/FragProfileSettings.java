/*
 * Shows the logged-in user's profile settings: two switches that mirror the location permission
 * and notification state, and the user's parameter groups, each rendered as a one-column grid.
 * onCreateView builds the view and wires the listeners once. Every onResume and onActivityResult
 * rereads the logged user and refreshes the switches and the parameter rows, so changes made in
 * system settings show up on return. Toggling notifications opens the system notification page,
 * and turning location on asks for the permissions at runtime. Save posts the logged user back as
 * a profile update and, on success, asks the parent fragment to remove its child.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.core.app.ActivityCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.UserInterestsGridAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.requests.UpdateProfileReq;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FragProfileSettings extends AppFragment {

    PageTitleBar titleBar;
    User user;
    LinearLayout ll_parent;
    /**
     * Set only by the one-argument constructor. After the no-argument constructor it is null, and
     * back and save then leave the screen in place.
     */
    AppFragment parent;

    RelativeLayout notification, location, save;
    Switch sw_notification, sw_location;
    /**
     * fillPermissions sets this just before it changes the notification switch in code. The change
     * listener then skips opening settings once and clears the flag.
     */
    boolean sw_notificationCheckedIgnore = false;
    LinearLayout user_parameters_root;

    public FragProfileSettings() {
    }

    public FragProfileSettings(AppFragment parent) {
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_settings, false, true);

        titleBar = fragmentView.findViewById(R.id.titleBar);
        ll_parent = fragmentView.findViewById(R.id.ll_parent);

        notification = fragmentView.findViewById(R.id.notification);
        sw_notification = fragmentView.findViewById(R.id.sw_notification);
        location = fragmentView.findViewById(R.id.location);
        sw_location = fragmentView.findViewById(R.id.sw_location);
        save = fragmentView.findViewById(R.id.save);

        user_parameters_root = fragmentView.findViewById(R.id.user_parameters_root);

        createListeners();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        fillView();
    }

    /**
     * Fetches the logged user again on each call, so every refresh works on the current user
     * rather than the one from the previous resume.
     */
    public void fillView() {
        user = UserDeviceManager.Companion.getInstance().getLoggedUser();

        fillPermissions();
        fillParameters(user);
    }

    /**
     * Puts an environment picker at the top of ll_parent. Radio ids 0, 1 and 2 are Prod, Stage and
     * Dev and match the value returned by Tools.getSelectedEnvironment; for example, a stored 1
     * checks Stage, and any other value leaves all three unchecked.
     */
    private void addDebugSettings() {
        int currentSelection = Tools.getSelectedEnvironment();

        RadioGroup rg = new RadioGroup(MainActivity.instance);
        rg.setOrientation(RadioGroup.HORIZONTAL);

        RadioButton rb1 = new RadioButton(MainActivity.instance);
        rb1.setText("Prod");
        rb1.setId(0);
        rg.addView(rb1);

        RadioButton rb2 = new RadioButton(MainActivity.instance);
        rb2.setText("Stage");
        rb2.setId(1);
        rg.addView(rb2);

        RadioButton rb3 = new RadioButton(MainActivity.instance);
        rb3.setText("Dev");
        rb3.setId(2);
        rg.addView(rb3);

        // The current choice is checked before the listener is attached, so this preselection does
        // not trigger the wipe-and-exit below.
        if(currentSelection == 0) {
            rb1.setChecked(true);
        }

        if(currentSelection == 1) {
            rb2.setChecked(true);
        }

        if(currentSelection == 2) {
            rb3.setChecked(true);
        }

        ll_parent.addView(rg, 0);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching environment discards the selected country, API data in preferences,
                // cached data, the logged user and stored photos, then stores the new id under
                // api_dev_switch.
                DataTools.deleteSelectedCountry();
                ApiClient.Companion.getInstance().removeDataFromPreferences();
                DataTools.dropAllCachedData();
                UserDeviceManager.Companion.getInstance().setLoggedUser(null);

                DataTools.setIntParam(MainActivity.instance, "api_dev_switch", checkedId);

                ImageAPI.getInstance().deleteAllPhotos();

                // finishing alone does not restart the app, so the process is killed shortly after
                MainActivity.instance.finish();
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 500);

                // This log line still runs because the exit is only scheduled, 500 ms ahead.
                Log.v("API_DEV_SWITCH", "checkedId:" + checkedId);
            }
        });

    }

    /**
     * Hides the parameters section when there is no user, no parameter group or no activity.
     * Otherwise it builds one row per group; for example, a user with 3 groups gets 3 rows, each
     * titled with the group name and listing that group's own parameters.
     */
    private void fillParameters(User user) {
        if(user == null || user.getParameters() == null || user.getParameters().length == 0 || getActivityInternal() == null) {
            user_parameters_root.setVisibility(View.GONE);
            Log.v("user.getInterests()", "null or empty");
        }
        else {
            // Cleared first because this runs on every resume; without it the rows would pile up
            // each time the screen returns.
            user_parameters_root.removeAllViews();
            for(int i=0; i<user.getParameters().length; i++) {
                View view = getLayoutInflater().inflate(R.layout.list_item_user_parameter_ps, null);
                TextViewKMM title = (TextViewKMM) view.findViewById(R.id.title);
                ExpandableHeightGridView gridView = (ExpandableHeightGridView) view.findViewById(R.id.gridView);

                title.setText(user.getParameters()[i].getName());
                UserInterestsGridAdapter adapter =
                        new UserInterestsGridAdapter(MainActivity.instance,
                                false, true, user.getParameters()[i].getParameters(),
                                new UserInterestsGridAdapter.ItemClickListener() {
                                    @Override
                                    public void onItemClick(UserInterestsGridAdapter gridAdapter, int position) {
                                        Log.v("UserInterestsGridAdapter", "onItemClick");
                                        // getItemView can return null for a position, and then no
                                        // animation is played.
                                        if (gridAdapter.getItemView(position) != null)
                                            animateItem(gridAdapter.getItemView(position)); // needs entire item
                                    }
                                });

                gridView.setNumColumns(1);
                gridView.setAdapter(adapter);
                // The transparent selector hides the default press highlight, so the title
                // animation is the only click feedback.
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                gridView.setExpanded(true);

                user_parameters_root.addView(view);
            }
        }
    }

    /**
     * Syncs both switches with the real system state. When location is granted and the switch was
     * off, setChecked(true) fires the location listener, but checkLocation has just returned true,
     * so no permission dialog appears.
     */
    private void fillPermissions() {
        boolean isLocationEnabled = checkLocation();
        sw_location.setChecked(isLocationEnabled);

        boolean isNotificationEnabled = checkNotifications();
        // Set only when the state actually changes, so the programmatic setChecked below does not
        // open the notification settings page.
        if(sw_notification.isChecked() != isNotificationEnabled)
            sw_notificationCheckedIgnore = true;
        // Example: the switch shows on but notifications are now off. The flag is set,
        // setChecked(false) fires the listener, and the listener skips settings and clears the
        // flag. When the states already match, setChecked fires nothing and the flag stays false.
        sw_notification.setChecked(isNotificationEnabled);
    }

    /**
     * Plays filter_item_click on the item's title view only. An item without a title view is not
     * animated.
     */
    private void animateItem(View view) {
        Animation animation = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.filter_item_click);
        final View textView = view.findViewById(R.id.title);
        if(textView != null)
            textView.startAnimation(animation);
    }

    /**
     * Called once from onCreateView. Tapping a whole row flips its switch, so a row tap goes
     * through the same change listener as a direct switch tap.
     */
    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sw_notification.setChecked(!sw_notification.isChecked());
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sw_location.setChecked(!sw_location.isChecked());
            }
        });

        sw_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A user toggle opens the settings page in either direction. fillPermissions
                // corrects the switch's shown state when the screen resumes.
                if(!sw_notificationCheckedIgnore) {
                    requestNotifications();
                }
                sw_notificationCheckedIgnore = false;
            }
        });

        sw_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only turning location on acts, and only when either permission is missing.
                // Turning it off changes no permission, and the next resume sets the switch back
                // to match the granted state.
                if(b) {
                    if(!checkLocation())
                        requestLocation();
                }
            }
        });
    }

    /**
     * Returns true only when both fine and coarse location are granted; either one alone counts as
     * disabled.
     */
    private boolean checkLocation() {
        if (ActivityCompat.checkSelfPermission(MainActivity.instance,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(MainActivity.instance,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    private void requestLocation() {
        // Both permissions are asked for in a single request.
        ActivityCompat.requestPermissions(MainActivity.instance,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION}, 465);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes after returning from another activity, such as the settings page opened by
        // requestNotifications.
        fillView();
    }

    /**
     * Reports enabled only when notifications are on for the app and no channel has importance
     * NONE. One silenced channel is enough to show the switch as off, and with no channels the
     * app-level setting alone decides.
     */
    private boolean checkNotifications() {
        NotificationManager notification = (NotificationManager) MainActivity.instance.getSystemService(
                Context.NOTIFICATION_SERVICE);

        // global notification setting
        if(!notification.areNotificationsEnabled())
            return false;

        //check each channel
        List<NotificationChannel> channels = notification.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            //Check IMPORTANCE_NONE = off
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) { // check importance
                //Channel is off
                return false;
            }
        }
        return true;
    }

    private void requestNotifications() {
        // Links to this app's notification settings
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package name is sent under two keys, along with the app uid, so the settings screen
        // can identify this app.
        intent.putExtra("app_package", MainActivity.instance.getPackageName());
        intent.putExtra("app_uid", MainActivity.instance.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", MainActivity.instance.getPackageName());
        startActivity(intent);
    }

    /**
     * Returns true when there is no child fragment. Otherwise it removes all children and returns
     * what removeAllChildren reports.
     */
    public boolean showRootView() {
        if(!hasChildFragment())
            return true;

        Log.d("FragProfileSettings", "FragProfile show root");
        return removeAllChildren();
    }

    /**
     * Sends the whole logged user as the update. When there is no logged user, nothing is sent and
     * the screen closes right away.
     */
    private void saveData() {
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        if(user != null) {
            UpdateProfileReq request = new UpdateProfileReq();
            request.setUser(user);

            UserDeviceManager.Companion.getInstance().updateProfile(request, new BasicApiListener() {
                @Override
                public void onStop(ApiTask task) {
                    // Only a 200 counts as success, and passing null to showNetworkError shows no
                    // dialog. The fragment removal is posted with runOnUiThread, so it runs on the
                    // UI thread whichever thread calls onStop.
                    if( task.getResponseCode() == 200 ) {
                        showNetworkError(null);
                        runOnUiThread((new Runnable() {
                            @Override
                            public void run() {
                                if (parent != null)
                                    parent.removeChildFragment();
                            }
                        }));
                    }
                    else {
                        // Any other code shows the task message, and the screen stays open.
                        showNetworkError(task.getMessage());
                    }
                }

                @Override
                public void onStart(ApiTask task) {
                }
            });
        }
        else if (parent != null)
            parent.removeChildFragment();
    }

    /**
     * Shows a dialog titled api_error_default with the given text, or nothing when the text is
     * null. Its positive button text is null and its negative Back button's listener does nothing.
     */
    private void showNetworkError(String text) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if(text != null) {
                    MessageDialog dialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                        @Override
                        public void onPressed() {
                            //do nothing
                        }
                    }, null);
                    dialog.setTitle(StringTools.getString(MainActivity.instance, "api_error_default"));
                    dialog.setText(text);
                    dialog.setPositiveButtonText(null);
                    dialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                    dialog.show();
                }
            }
        });
    }
}
