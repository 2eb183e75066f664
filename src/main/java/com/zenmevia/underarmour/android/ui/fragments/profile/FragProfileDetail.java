/*
 * Edits the logged user's profile in one of two modes chosen by firstReg. In registration mode the
 * personal-information block is hidden and grids of user parameters are built. Otherwise name,
 * surname, phone and email are filled in and editable. Each resume fills the form at once from the
 * cached logged user, then requests fresh profile details and refills the form on success. Saving
 * validates the input and copies it into the user object. It then sends the preferences update
 * and, only if that returns HTTP 200, the profile update. After both succeed the user is stored
 * locally and the screen closes; any error response shows a dialog on the UI thread.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.UserInterestsGridAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.CountryPhoneCode;
import com.zenmevia.underarmour.model.CountryPhoneCodes;
import com.zenmevia.underarmour.model.enums.GENDER;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.UpdateProfilePreferences;
import com.zenmevia.underarmour.network.requests.UpdateProfileReq;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FragProfileDetail extends AppFragment {
    RelativeLayout rootView;
    PageTitleBar titleBar;
    TextViewKMM titleName;

    LinearLayout personal_information;
    ValidationEditText name;
    ValidationEditText surname;
    ValidationEditText phone;
    ValidationEditText email;

    RelativeLayout woman;
    RelativeLayout man;
    RelativeLayout another;

    ValidationEditText day;
    ValidationEditText month;
    ValidationEditText year;
    TextViewKMM birthdayStatus;
    ImageView email_change_info;

    LinearLayout user_parameters_root;
    LinearLayout header;
    TextViewKMM header_text;
    TextViewKMM header_subtitle;

    CustomImageButton set_profile;
    CustomImageButton skip;

    /**
     * Screen whose attachment is awaited before the saved user is stored; when null, this screen's
     * own attachment is awaited instead.
     */
    AppFragment fragProfile;
    /**
     * User object read in fillView and changed in saveData; saving relies on fillView having run
     * first, which onResume ensures.
     */
    private User userNew;
    /**
     * Selects registration mode, which decides both the visible sections and which checks
     * isInputOk applies.
     */
    private boolean firstReg;

    public FragProfileDetail() {
    }

    public FragProfileDetail(AppFragment fragProfile, boolean firstReg) {
        this.fragProfile = fragProfile;
        this.firstReg = firstReg;
    }


    /**
     * Overridden method used to inflate profile detail screen layout,
     * find correct components & bind views listeners.
     *
     * @param inflater           android.view.LayoutInflater
     * @param container          android.view.ViewGroup
     * @param savedInstanceState android.os.Bundle
     * @return android.view.View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below read fragmentView, so this inflation must run before them.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_detail, false, true);

        rootView = (RelativeLayout) fragmentView.findViewById(R.id.rootView);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        titleName = (TextViewKMM) fragmentView.findViewById(R.id.titleName);
        header = (LinearLayout) fragmentView.findViewById(R.id.header);
        header_text = (TextViewKMM) fragmentView.findViewById(R.id.header_text);
        header_subtitle = (TextViewKMM) fragmentView.findViewById(R.id.header_subtitle);
        personal_information = (LinearLayout) fragmentView.findViewById(R.id.personal_information);
        name = (ValidationEditText) fragmentView.findViewById(R.id.name);
        surname = (ValidationEditText) fragmentView.findViewById(R.id.surname);
        phone = (ValidationEditText) fragmentView.findViewById(R.id.phone);
        email = (ValidationEditText) fragmentView.findViewById(R.id.email);
        email_change_info = (ImageView) fragmentView.findViewById(R.id.email_change_info);
        woman = (RelativeLayout) fragmentView.findViewById(R.id.woman);
        man = (RelativeLayout) fragmentView.findViewById(R.id.man);
        another = (RelativeLayout) fragmentView.findViewById(R.id.another);
        day = (ValidationEditText) fragmentView.findViewById(R.id.day);
        month = (ValidationEditText) fragmentView.findViewById(R.id.month);
        year = (ValidationEditText) fragmentView.findViewById(R.id.year);
        birthdayStatus = (TextViewKMM) fragmentView.findViewById(R.id.birthdayStatus);
        set_profile = (CustomImageButton) fragmentView.findViewById(R.id.set_profile);
        skip = (CustomImageButton) fragmentView.findViewById(R.id.skip);
        user_parameters_root = (LinearLayout) fragmentView.findViewById(R.id.user_parameters_root);

        // The info icon opens a dialog whose positive button leads to the profile services screen;
        // its negative button has no action.
        email_change_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog messageDialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                    @Override
                    public void onPressed() {

                    }
                }, new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                        displayProfileServicesFrag();
                    }
                });
                messageDialog.setTitle(StringTools.getString(MainActivity.instance, "email_change_title"));
                messageDialog.setText(StringTools.getString(MainActivity.instance, "email_change_dsc"));
                messageDialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "email_change_positive_button"));
                messageDialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                messageDialog.setDialogIconVisibility(View.VISIBLE);
                messageDialog.setDialogIcon(R.drawable.ic_info_icon);
                messageDialog.setDialogIconTint(R.color.gray5);
                messageDialog.show();
            }
        });

        // For Hungary the surname field is placed before the name field. With name at index 0 and
        // surname at 1, both are removed, surname is re-added at 0 and name at 1, so they swap
        // places. Both indexes are taken before any removal.
        if (DataTools.getSelectedCountry().getCode().equalsIgnoreCase("HUN")) {
            int nameIndex = personal_information.indexOfChild(name);
            int surnameIndex = personal_information.indexOfChild(surname);
            personal_information.removeView(name);
            personal_information.removeView(surname);
            personal_information.addView(surname, nameIndex);
            personal_information.addView(name, surnameIndex);
        }
        phone.setActivity(MainActivity.instance);
        return fragmentView;
    }

    @Override
    public void onResume() {
        // The form is filled from the cached user straight away; getProfileDetail refills it a
        // second time if the refresh succeeds.
        super.onResume();
        getProfileDetail();
        fillView();
    }

    private void getProfileDetail() {
        UserDeviceManager.Companion.getInstance().getProfileDetail(new BasicApiListener() {
            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // fillView changes views, so it is posted to the UI thread instead of running
                    // inside the network callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillView();
                        }
                    });
                } else {
                    showNetworkError(apiTask.getMessage());
                }
            }

            @Override
            public void onStart(ApiTask apiTask) {
            }
        });
    }

    private void fillView() {
        // The user is read again on every call, so a refill after getProfileDetail picks up the
        // refreshed data.
        userNew = UserDeviceManager.Companion.getInstance().getLoggedUser();

        if (firstReg) {
            user_parameters_root.setVisibility(View.VISIBLE);
            personal_information.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            titleName.setText(StringTools.getString(MainActivity.instance, "registration"));
            set_profile.setText(StringTools.getString(MainActivity.instance, "set_profile"));
            skip.setVisibility(View.VISIBLE);
            // Parameter grids are built only when the user has parameters; fillParameters repeats
            // that check and also requires an activity.
            if(userNew != null && userNew.getParameters()!=null){
                fillParameters(userNew);
            }
        } else {
            user_parameters_root.setVisibility(View.GONE);
            personal_information.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
            titleName.setText(StringTools.getString(MainActivity.instance, "personal_data"));
            set_profile.setText(StringTools.getString(MainActivity.instance, "commit_changes"));
            skip.setVisibility(View.GONE);
            if (userNew != null) {
                this.name.setText(userNew.getFirstname());
                surname.setText(userNew.getLastname());
                // A null or empty number leaves the phone field unchanged rather than setting it
                // to empty text.
                if (!Tools.isNullOrEmpty(userNew.getPhoneNumber())) {
                    phone.setText(userNew.getPhoneNumber());
                }
                email.setText(userNew.getEmail());
            }

        }
        if (userNew != null) {
            Log.v("profile" ,userNew.toString());
            Date latestBirthday;
            // A fallback date a fixed offset before the current time is used when the stored birth
            // date is missing or empty, or when parsing gives time 0.
            if (userNew.getBirthdate() != null && !userNew.getBirthdate().isEmpty()) {
                latestBirthday = Tools.parseDateWithTimezone(userNew.getBirthdate());
                if (latestBirthday.getTime() == 0) {
                    latestBirthday = new Date(new Date().getTime() - 630720036864L);
                }
            } else {
                latestBirthday = new Date(new Date().getTime() - 630720036864L);
            }
            Calendar calendarNow = new GregorianCalendar();
            calendarNow.setTime(latestBirthday);
            // Calendar.MONTH counts from 0, so 1 is added; a March date yields 2 and is shown as
            // "3".
            day.setText(calendarNow.get(Calendar.DAY_OF_MONTH)+"");
            month.setText((calendarNow.get(Calendar.MONTH)+1)+"");
            year.setText(calendarNow.get(Calendar.YEAR)+"");

            // Only the option matching the stored gender id is activated; an id matching none of
            // the three activates nothing.
            if (userNew.getGenderId() == GENDER.MAN.getId()) {
                man.setActivated(true);
            } else if (userNew.getGenderId() == GENDER.WOMAN.getId()) {
                woman.setActivated(true);
            } else if (userNew.getGenderId() == GENDER.ANOTHER.getId()) {
                another.setActivated(true);
            }
        }
        // Listeners are bound again on every fill; setOnClickListener replaces the previous
        // listener, so clicks do not stack.
        createListeners();
    }

    private void createListeners() {
        // The three gender options behave as one choice: each click activates its own option and
        // deactivates the other two, and saveData reads which one is active.
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                woman.setActivated(true);
                man.setActivated(false);
                another.setActivated(false);
            }
        });
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                woman.setActivated(false);
                man.setActivated(true);
                another.setActivated(false);
            }
        });
        another.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                woman.setActivated(false);
                man.setActivated(false);
                another.setActivated(true);
            }
        });

        // Data is sent only when isInputOk passes; otherwise the validators leave their error
        // state on screen.
        set_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputOk()) {
                    saveData();
                }
            }
        });
        // Skip and back both leave through displayProfileFrag without saving anything.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileFrag();
            }
        });
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayProfileFrag();
            }
        });
    }

    private void fillParameters(User user) {
        // Returns without changes when there are no parameter groups or no activity to build the
        // grid adapters with.
        if (user.getParameters() == null || user.getParameters().length == 0 || getActivityInternal() == null) {
            return;
        }
        // Existing groups are removed first so that repeated fillView calls do not add duplicate
        // sections.
        user_parameters_root.removeAllViews();
        for (int i = 0; i < user.getParameters().length; i++) {
            // One item view is built per parameter group, holding the group's title and a
            // two-column, fully expanded grid of its entries.
            View itemView = getLayoutInflater().inflate(R.layout.list_item_user_parameter_pd, null);
            TextViewKMM title = (TextViewKMM) itemView.findViewById(R.id.title);
            ExpandableHeightGridView gridView = (ExpandableHeightGridView) itemView.findViewById(R.id.gridView);
            gridView.setExpanded(true);
            title.setText(user.getParameters()[i].getName());

            UserInterestsGridAdapter gridAdapter = new UserInterestsGridAdapter(getActivityInternal(), false, false, user.getParameters()[i].getParameters(), new UserInterestsGridAdapter.ItemClickListener() {
                @Override
                public void onItemClick(UserInterestsGridAdapter adapter, int position) {
                    // The click animation runs only when the adapter has a view for the tapped
                    // position.
                    if (adapter.getItemView(position) != null) {
                        animateItem(adapter.getItemView(position));
                    }
                }
            });
            gridView.setNumColumns(2);
            gridView.setAdapter(gridAdapter);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            user_parameters_root.addView(itemView);
        }
    }

    private void animateItem(View itemView) {
        // Plays the filter-click animation on the item's title child, if the item has one.
        Animation checkFilterItem = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.filter_item_click);
        View container = itemView.findViewById(R.id.title);
        if (container != null) {
            container.startAnimation(checkFilterItem);
        }
    }

    private boolean isInputOk() {
        // All four field validators run before any result is read, so each field gets checked even
        // when an earlier one fails.
        name.runValidation();
        surname.runValidation();
        phone.runValidation();
        email.runValidation();
        // In registration mode those fields are hidden, so only the birth date decides the result.
        if(firstReg){
            return validateBirthDate();
        }
        return name.isValid() && surname.isValid() && phone.isValid() && email.isValid() && validateBirthDate();
    }

    /**
     * Accepts a date from 120 years ago through 1 year ago, both ends included. If today is 10
     * March of year Y, then 10 March Y-1 passes, while 11 March Y-1 and 9 March Y-120 fail. The
     * status text turns red with the error message on failure and shows the help text on success.
     */
    private boolean validateBirthDate() {
        year.runValidation();
        month.runValidation();
        day.runValidation();
        boolean birthdayValid = false;
        // The date is parsed only when all three fields pass their own validation; a parse failure
        // leaves the result false.
        if (year.isValid() && month.isValid() && day.isValid()) {
            Calendar earliestDate = Calendar.getInstance();
            earliestDate.set(Calendar.YEAR, earliestDate.get(Calendar.YEAR) - 1);
            Calendar latestDate = Calendar.getInstance();
            latestDate.set(Calendar.YEAR, latestDate.get(Calendar.YEAR) - 120);
            try {
                Log.v("validateBirthDate",getBirthdayString());
                Date dateToValidate = Tools.parseDate(getBirthdayString(), "dd. MM. yyyy");
                if (dateToValidate.getTime() >= latestDate.getTimeInMillis() && dateToValidate.getTime() <= earliestDate.getTimeInMillis()) {
                    birthdayValid = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
        if (!birthdayValid) {
            birthdayStatus.setTextColor(MainActivity.instance.getColor(R.color.Red500));
            birthdayStatus.setText(StringTools.getString(MainActivity.instance, "birth_date_error"));
        } else {
            birthdayStatus.setTextColor(MainActivity.instance.getColor(R.color.text_black));
            birthdayStatus.setText(StringTools.getString(MainActivity.instance, "birth_date_help"));
        }

        return birthdayValid;
    }

    private void saveData() {
        // The gender id is written only when an option is active; otherwise the user's existing id
        // is kept.
        if (man.isActivated()) {
            userNew.setGenderId(GENDER.MAN.getId());
        } else if (woman.isActivated()) {
            userNew.setGenderId(GENDER.WOMAN.getId());
        } else if (another.isActivated()) {
            userNew.setGenderId(GENDER.ANOTHER.getId());
        }
        try {
            // The entered date is reformatted into the timezone form used for storage; if parsing
            // fails, the previous birth date stays on the user.
            userNew.setBirthdate(Tools.formatDateWithTimezone(Tools.parseDate(getBirthdayString(), "dd. MM. yyyy").getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.v("fillView2", userNew.getBirthdate());
        // Name, surname, phone and email are copied only outside registration mode, where their
        // fields are shown.
        if (!firstReg) {
            userNew.setFirstname(name.getText());
            userNew.setLastname(surname.getText());
            userNew.setPhoneNumber(phone.getText());
            userNew.setEmail(email.getText());
        }
        // A non-empty number without "+" gets the calling code of the selected country prepended
        // (as the phone field shows it), so "601234567" in Czechia becomes "+420601234567" and
        // "301234567" in Hungary "+36301234567"; "+420" where the country has none listed.
        // Numbers already containing "+" pass unchanged.
        if (!Tools.isNullOrEmpty(userNew.getPhoneNumber()) && !userNew.getPhoneNumber().contains("+")) {
            CountryPhoneCode code = new CountryPhoneCodes().getCountryByCountryCodeCode(DataTools.getSelectedCountry().getName());
            userNew.setPhoneNumber((code != null ? code.getPhoneCode() : "+420") + userNew.getPhoneNumber());
        }
        // The preferences request goes first; the profile update is sent only from its callback
        // after a 200 response, so the two are never sent in parallel.
        UpdateProfilePreferences upp = new UpdateProfilePreferences();
        upp.setUser(userNew);

        ApiTasks.Companion.updateProfilePreferences(upp, new BasicApiListener() {
            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    UpdateProfileReq upr = new UpdateProfileReq();
                    upr.setUser(userNew);
                    UserDeviceManager.Companion.getInstance().updateProfile(upr, new BasicApiListener() {
                        @Override
                        public void onStop(ApiTask apiTask) {
                            if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The logged user is replaced and "profileRegWait" cleared
                                        // only after both requests succeed and the parent, or this
                                        // screen when no parent is set, is attached.
                                        (fragProfile != null ? fragProfile : FragProfileDetail.this).waitToAttach(new BasicListener() {
                                            @Override
                                            public void onEvent() {
                                                UserDeviceManager.Companion.getInstance().setLoggedUser(userNew);
                                                DataTools.setStringParam(MainActivity.instance, "profileRegWait", null);
                                                displayProfileFrag();
                                            }
                                        });
                                    }
                                });

                            } else {
                                // A failed profile update shows an error after the preferences
                                // update has already succeeded.
                                showNetworkError(apiTask.getMessage());
                            }
                        }

                        @Override
                        public void onStart(ApiTask apiTask) {
                        }
                    });
                } else {
                    // A failed preferences update stops here, and the profile update is never
                    // sent.
                    showNetworkError(apiTask.getMessage());
                }
            }

            @Override
            public void onStart(ApiTask apiTask) {
            }
        });
    }

    /**
     * Resets the main activity's profile adapter when an activity exists, then closes this screen
     * once it is attached.
     */
    private void displayProfileFrag() {
        Log.v("FragProfileDetail", "displayProfileFrag");
        if (MainActivity.instance != null) {
            MainActivity.instance.resetAdapterForProfile(false);
        }
        waitToAttach(new BasicListener() {
            @Override
            public void onEvent() {
                finishFrag();
            }
        });
    }

    /**
     * The dialog is built on the UI thread because this method is called from network callbacks.
     * It shows the server message with a single back button, since the positive button text is
     * null.
     */
    private void showNetworkError(String errorMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageDialog messageDialog = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                    @Override
                    public void onPressed() {

                    }
                }, null);
                messageDialog.setTitle(StringTools.getString(MainActivity.instance, "api_error_default"));
                messageDialog.setText(errorMessage);
                messageDialog.setPositiveButtonText(null);
                messageDialog.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                messageDialog.show();
            }
        });

    }

    /**
     * Joins the three fields into the "dd. MM. yyyy" shape that both parse calls expect, for
     * example "5", "3" and "1990" become "5. 3. 1990".
     */
    private String getBirthdayString() {
        return day.getText() + ". " + month.getText() + ". " + year.getText();
    }
}
