/*
 * Edits the logged-in user's street, city, postal code and, where settings enable them, district.
 * On each resume the form is filled from the user held by UserDeviceManager, and filled again when
 * a profile-detail request succeeds. The save button validates the three text fields, copies the
 * form into that user object and sends an update request. On success the parent FragProfile
 * removes this child; failures show a dialog with the server message. Every district step is gated
 * by the same check: the settings flag, a non-null cached district array and a non-zero length.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.BorderTitleSpinner;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.requests.UpdateProfileReq;
import com.zenmevia.underarmour.network.responces.DistrictResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class FragProfileAddress extends AppFragment {
    PageTitleBar titleBar;

    ValidationEditText street, city, postal_code;
    BorderTitleSpinner sp_districts;
    CustomImageButton set_profile;
    User user;

    /**
     * Kept as a field, so a choice from an earlier fill survives later refills of the form.
     */
    DistrictResp.Disctrict selectedDistrictItem;
    int selectedDistrictPosition;
    FragProfile parent;

    public FragProfileAddress(FragProfile parent) {
        this.parent = parent;
    }

    public FragProfileAddress() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_address, false, true);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        street = (ValidationEditText) fragmentView.findViewById(R.id.street);
        city = (ValidationEditText) fragmentView.findViewById(R.id.city);
        postal_code = (ValidationEditText) fragmentView.findViewById(R.id.postal_code);
        set_profile = (CustomImageButton) fragmentView.findViewById(R.id.set_profile);
        sp_districts = (BorderTitleSpinner) fragmentView.findViewById(R.id.sp_districts);
        // The spinner is shown only when settings enable districts and the cached array is
        // non-null and non-empty.
        sp_districts.setVisibility(DataTools.getSettings().getHasDistricts() && DataTools.disctricts != null && DataTools.disctricts.length != 0 ? View.VISIBLE : View.GONE);
        createListeners();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // fillView runs right away with the locally held user; the profile request fills the form
        // again if it returns 200.
        getProfileDetail();
        fillView();
    }

    private void fillView() {
        // The form edits this user object directly, and saveData writes into the same instance.
        user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        street.setText(user.getStreetAddress());
        city.setText(user.getCity());
        postal_code.setText(user.getPostalCode());
        if(DataTools.getSettings().getHasDistricts()&&DataTools.disctricts!=null&&DataTools.disctricts.length!=0)
               fillJudets();
    }

    private void fillJudets() {
        sp_districts.setSpinnerData(DataTools.disctricts);
        if (DataTools.disctricts != null) {
            for (int x = 0; x < DataTools.disctricts.length; x++) {
                // Picks the first district whose id equals the user's district id; for example,
                // with ids 5, 9 and 12 and user district 9, position 1 is selected.
                if (user.getDistrictId() == DataTools.disctricts[x].getId()) {
                    selectedDistrictPosition = x;
                    selectedDistrictItem = DataTools.disctricts[x];
                    break;
                }
            }
            // When no match was found and no earlier selection exists, the first district is used,
            // so in the example above a user district of 7 would select position 0 with id 5.
            if (selectedDistrictItem == null) {
                selectedDistrictPosition = 0;
                selectedDistrictItem = DataTools.disctricts[0];
            }
            sp_districts.setSelectedItem(selectedDistrictPosition);
        }

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored choice changes only when the picked district has a different id from
                // the current one.
                if (selectedDistrictItem.getId() != DataTools.disctricts[position].getId()) {
                    selectedDistrictItem = DataTools.disctricts[position];
                    selectedDistrictPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        sp_districts.setListener(listener);
    }

    private void getProfileDetail() {
        UserDeviceManager.Companion.getInstance().getProfileDetail(new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                if (task.getResponseCode() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillView();
                        }
                    });
                } else
                    showNetworkError(task.getMessage());
            }

            @Override
            public void onStart(ApiTask task) {
            }
        });
    }

    private void createListeners() {
        set_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only after all three fields pass validation.
                if (isInputOk())
                    saveData();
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

    public boolean showRootView() {
        // Returns true when there is no child fragment; otherwise returns the result of removing
        // all children.
        if (!hasChildFragment())
            return true;
        else {
            Log.d("FragProfileAddress", "FragProfile show root");
            return removeAllChildren();
        }
    }

    private boolean isInputOk() {
        boolean isOk = true;
        // Each field is validated before the combined check, so all three run even when an earlier
        // one fails, rather than stopping at the first invalid field.
        street.runValidation();
        city.runValidation();
        postal_code.runValidation();
        if (!street.isValid()||!city.isValid()||!postal_code.isValid()) {
            isOk = false;
        }
        return isOk;
    }

    private void saveData() {
        user.setStreetAddress(street.getText());
        user.setPostalCode(postal_code.getText());
        user.setCity(city.getText());
        // The district id is written only under the same gate that shows the spinner, and only
        // when a district was selected.
        if (DataTools.getSettings().getHasDistricts() && DataTools.disctricts != null&&DataTools.disctricts.length!=0) {
            if (selectedDistrictItem != null)
                user.setDistrictId(selectedDistrictItem.getId());
        }
        UpdateProfileReq req = new UpdateProfileReq();
        req.setUser(user);
        UserDeviceManager.Companion.getInstance().updateProfile(req, new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                // On 200 the parent, if present, removes this child fragment on the UI thread; any
                // other code shows the error dialog.
                if (task.getResponseCode() == 200) {
                    showNetworkError(null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (parent != null)
                                parent.removeChildFragment();
                        }
                    });
                } else
                    showNetworkError(task.getMessage());
            }

            @Override
            public void onStart(ApiTask task) {
            }
        });
    }

    /**
     * Null text shows nothing. Otherwise a dialog titled with the default API error string shows
     * the text, with the positive button text set to null and a back button whose handler does
     * nothing.
     */
    private void showNetworkError(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    MessageDialog mg = new MessageDialog(MainActivity.instance, new MessageDialog.NegativeListener() {
                        @Override
                        public void onPressed() {

                        }
                    }, null);
                    mg.setTitle(StringTools.getString(MainActivity.instance, "api_error_default"));
                    mg.setText(text);
                    mg.setPositiveButtonText(null);
                    mg.setNegativeButtonText(StringTools.getString(MainActivity.instance, "back"));
                    mg.show();
                }
            }
        });
    }
}
