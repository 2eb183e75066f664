/*
 * Shows the refunds page, taking its title and HTML body from the WebPageData given to the
 * constructor. The current user's login state picks which of two blocks is visible. A guest
 * searches for an order by email and order number: a 200 reply yields order-number and email
 * hashes, which go to showFragProfileRefundsDetail, and any other reply opens an error popup. A
 * logged-in user can open the order list, and the login button replaces this child with the parent
 * FragProfile's login fragment. The view is refilled on every resume, so a login made elsewhere
 * shows up on return.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.SearchOrderReq;
import com.zenmevia.underarmour.network.responces.SearchOrderResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * class: FragProfileRefundsStatic
 * <p/>
 * description: refunds fragment
 */

public class FragProfileRefundsStatic extends AppFragment {

    PageTitleBar pageTitleBar;

    /**
     * Guest search inputs. Each is validated on its own before a search request is built from
     * them.
     */
    ValidationEditText email;
    ValidationEditText order_number;

    /**
     * Exactly one of these two blocks is visible after fillView, chosen by the login state.
     */
    LinearLayout ll_logged;
    LinearLayout ll_notlogged;

    CustomImageButton search_order;
    CustomImageButton login;
    CustomImageButton order_list;

    WebView htmlContent;

    RelativeLayout root;
    /**
     * Supplies the page title and HTML body read in fillView. Only the two-argument constructor
     * sets it.
     */
    WebPageData webPageData;

    TextViewKMM title_secondary;
    TextViewKMM title_secondary2;


    /**
     * The back handler checks this parent for null. The login handler calls removeChildFragment
     * and displayLoginFrag on it directly.
     */
    FragProfile parent;

    public FragProfileRefundsStatic() {
    }

    public FragProfileRefundsStatic(FragProfile parent, WebPageData webPageData) {
        this.parent = parent;
        this.webPageData = webPageData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_refunds_static, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);

        root = fragmentView.findViewById(R.id.root);
        ll_notlogged = fragmentView.findViewById(R.id.ll_notlogged);
        ll_logged = fragmentView.findViewById(R.id.ll_logged);
        title_secondary = fragmentView.findViewById(R.id.title_secondary);
        title_secondary2 = fragmentView.findViewById(R.id.title_secondary2);

        email = (ValidationEditText) fragmentView.findViewById(R.id.email);
        order_number = (ValidationEditText) fragmentView.findViewById(R.id.order_number);
        search_order = (CustomImageButton) fragmentView.findViewById(R.id.search_order);
        login = (CustomImageButton) fragmentView.findViewById(R.id.login);
        order_list = (CustomImageButton) fragmentView.findViewById(R.id.order_list);
        htmlContent = fragmentView.findViewById(R.id.htmlContent);

        createListeners();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume re-reads the login state, so coming back from the login screen
        // switches which block is visible.
        fillView();
    }

    /**
     * Set listeners
     */
    private void createListeners() {

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        search_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both validations run before either result is checked, so each field shows its
                // own state even when the other one fails.
                email.runValidation();
                order_number.runValidation();

                if (email.isValid() && order_number.isValid()) {
                    // The order-number text is parsed into a long for the request; for example
                    // "123456" becomes 123456L. The email is sent as typed.
                    SearchOrderReq req = new SearchOrderReq(Long.parseLong(order_number.getText()), email.getText());

                    // The reply is handled entirely inside runOnUiThread, covering both the
                    // success and the error branch.
                    ApiTasks.Companion.searchOrder(req, new BasicApiListener() {
                        @Override
                        public void onStop(final ApiTask apiTask) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On 200, both hashes are read from the same response data and
                                    // passed on in email-first order to
                                    // showFragProfileRefundsDetail.
                                    if (apiTask.getResponseCode() == 200) {
                                        String oNHash = ((SearchOrderResp) apiTask.getResponseObject()).getData().getOrderNumberHash();
                                        String eHash = ((SearchOrderResp) apiTask.getResponseObject()).getData().getEmailHash();
                                        showFragProfileRefundsDetail(eHash, oNHash);
                                    } else {
                                        // The popup shows the task's general error title and body
                                        // with an "again" button. Its listener does nothing, so
                                        // pressing it only closes the dialog and the entered
                                        // values stay.
                                        showPopup(apiTask.getGeneralErrorsTitle(), apiTask.getGeneralErrorsBody(), StringTools.getString(MainActivity.instance, "again"), null, null, new MessageDialog.PositiveListener() {
                                            @Override
                                            public void onPressed() {
                                            }
                                        });
                                    }
                                }
                            });
                        }

                        @Override
                        public void onStart(ApiTask apiTask) {
                        }
                    });
                }
            }
        });

        order_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment is passed as the host of the orders fragment.
                displayProfileOrdersFrag(FragProfileRefundsStatic.this);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current child is removed from the parent before the parent shows its login
                // fragment. The second argument passed is false.
                parent.removeChildFragment();
                parent.displayLoginFrag(parent, false);
            }
        });
    }

    /**
     * show content according to user status (logged/not logged)
     */
    private void fillView() {
        pageTitleBar.setTitleText(webPageData.getTitle());
        login.setText(StringTools.getString(MainActivity.instance, "refunds_login"));
        order_list.setText(StringTools.getString(MainActivity.instance, "refunds_your_order_list"));

        // Both lines test the same condition: a logged user exists and isLoggedUser is true. If
        // there is no user, the logged block is GONE and the not-logged block is VISIBLE; a
        // logged-in user gets the reverse.
        ll_logged.setVisibility(UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser() ? View.VISIBLE : View.GONE);
        ll_notlogged.setVisibility(UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser() ? View.GONE : View.VISIBLE);


        // The HTML is shown only when the page data exists and its content is non-empty. It is
        // loaded with an empty MIME type and utf-8 encoding. In every other case the WebView is
        // hidden.
        if (webPageData != null) {
            if (!Tools.isNullOrEmpty(webPageData.getContent())) {
                htmlContent.setVisibility(View.VISIBLE);
                htmlContent.loadData(webPageData.getContent(), "", "utf-8");
            } else {
                htmlContent.setVisibility(View.GONE);
            }
        } else {
            htmlContent.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true when there is no child fragment. Otherwise it removes all children and returns
     * that call's result.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        } else {
            Log.d("FragAbout", "FragProfile show root");
            return removeAllChildren();
        }
    }
}
