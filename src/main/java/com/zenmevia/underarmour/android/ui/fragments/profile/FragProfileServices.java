/*
 * Shows the customer service screen: the company phone number, the support hours and a version
 * label, with buttons to dial the number or write an email. On resume it fills the views from the
 * settings cached in DataTools, or downloads and caches them first. The dial and email buttons
 * read the displayed phone text and the cached company email, so they act on whatever the last
 * fill produced. Tapping the version label more than ten times opens a popup and resets the count.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.SettingsResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FragProfileServices extends AppFragment {

    public FragProfileServices(){
    }
    /**
     * The screen that opened this one: back asks it to remove its children, and without it back
     * does nothing.
     */
    public FragProfileServices(AppFragment parent) {
        this.parent = parent;
    }

    AppFragment parent;

    PageTitleBar titleBar;
    TextViewKMM tel;
    TextViewKMM openingHours;
    TextViewKMM app_version;
    CustomImageButton makePhoneCall;
    CustomImageButton writeMail;

    /**
     * Counts taps on the version label; it is held as a float but only moves in whole steps
     * between 0 and 11.
     */
    float appVersionClicks = 0.0f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState, R.layout.frag_profile_services,false, true);

        titleBar = fragmentView.findViewById(R.id.titleBar);
        tel = fragmentView.findViewById(R.id.tel);
        openingHours = fragmentView.findViewById(R.id.openingHours);
        makePhoneCall = fragmentView.findViewById(R.id.makePhoneCall);
        writeMail = fragmentView.findViewById(R.id.writeMail);
        app_version = fragmentView.findViewById(R.id.app_version);

        app_version.setText("1.2.56 v102056");

        createListeners();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are downloaded only while the cache is empty, and after that every resume fills
        // the views from the cached copy.
        if (DataTools.getSettings() == null){
            downloadData();
        }else{
            fillView(DataTools.getSettings());
        }
    }

    private void downloadData() {
        ApiTasks.Companion.getSettings(new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Non-200 replies are ignored, which leaves the labels as inflated until a later
                // resume tries the download again.
                if (apiTask.getResponseCode() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Caching and filling both run on the UI thread, so the views show the
                            // settings just stored.
                            DataTools.setSettings(((SettingsResp)apiTask.getResponseObject()).getData());
                            fillView(DataTools.getSettings());
                        }
                    });
                }
            }
        });
    }

    private void fillView(SettingsResp.Settings settings) {
        tel.setText(settings.getCompany().getPhone());


        // Only the first support-day entry is read, and its times are shown as the range under the
        // mo_to_su label.
        Date from = Tools.parseDateWithTimezone(settings.getShopSupportDays().get(0).getSupportFrom());
        Date to = Tools.parseDateWithTimezone(settings.getShopSupportDays().get(0).getSupportTo());

        // Each time is split into hour and minute in the device's default time zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(from);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        calendar = new GregorianCalendar();
        calendar.setTime(to);

        int hoursTo = calendar.get(Calendar.HOUR_OF_DAY);
        int minutesTo = calendar.get(Calendar.MINUTE);

        // Minutes are zero-padded and hours are not: a start of 08:05 and an end of 17:30 give the
        // mo_to_su text followed by "8:05 - 17:30".
        openingHours.setText(StringTools.getString(MainActivity.instance,"mo_to_su") + " " +
                hours + ":" + (minutes < 10 ? ("0" + minutes) : minutes) + " - " +
                hoursTo + ":" + (minutesTo < 10 ? ("0" + minutesTo) : minutesTo));

    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        makePhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The number comes from the displayed tel text.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialIntent.setData(Uri.parse("tel:" + tel.getText().toString() ));
                startActivity(dialIntent);
            }
        });

        writeMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when settings are cached with a non-empty company email; otherwise the
                // tap does nothing.
                if (DataTools.getSettings() != null && DataTools.getSettings().getCompany() != null &&
                        !Tools.isNullOrEmpty( DataTools.getSettings().getCompany().getEmail())) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // A mailto URI with ACTION_SENDTO limits the handlers to email apps, and the
                    // address is also put in EXTRA_EMAIL.
                    emailIntent.setData(android.net.Uri.parse("mailto:" + DataTools.getSettings().getCompany().getEmail()));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{DataTools.getSettings().getCompany().getEmail()});
                    try {
                        startActivity(emailIntent);
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    }
                }
            }
        });

        app_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // hidden credits popup after repeated taps on the version label
                appVersionClicks+=1.0f;
                // The count is checked after the increment, so the tenth tap reaches 10.0 and the
                // eleventh, at 11.0, shows the popup.
                if (appVersionClicks > 10.0f){
                    // The popup text uses a br tag for its line break, and its close button's
                    // listener does nothing.
                    showPopup("Development team", "Android: Jan Novak, Petr Svoboda <br/> iOS: Karel Dvorak, Josef Cerny",
                            StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
                                @Override
                                public void onPressed() {

                                }
                            });
                    // After the reset, another eleven taps are needed to show the popup again.
                    appVersionClicks = 0.0f;
                }

            }
        });
    }

}
