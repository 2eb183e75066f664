/*
 * Loads the refundable items of one order, lets the user mark each item for return or refund with
 * a reason, and submits the request. The order and email hashes given to the constructor identify
 * the order for both the load and the submit call. After a successful load, fillView builds one
 * ProductRefundItem row per item. Each row's change listener recomputes whether the bank account
 * is required and whether the send button is active. The send handler turns the checked items into
 * a request and opens the end screen when the server answers 200.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.ProductRefundItem;
import com.zenmevia.underarmour.android.ui.components.ValidationEditText;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.RefundsCreateReq;
import com.zenmevia.underarmour.network.responces.OrderRefundResp;
import com.zenmevia.underarmour.network.responces.OrderRefundResp.RefundItem;
import com.zenmevia.underarmour.network.responces.OrderRefundResp.RefundOrder;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Date;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Refund Handle Module
 */
public class FragProfileRefundsDetail extends AppFragment {
    PageTitleBar pageTitleBar;
    RelativeLayout root;
    HtmlTextView order_date_number;
    LinearLayout ll_no_returns;
    LinearLayout item_list;
    ValidationEditText bank_account;
    CustomImageButton send_refund;

    /**
     * The two hashes are passed unchanged to the load, submit and end-screen calls; refundOrder
     * holds the last order loaded and backs the rows and the request.
     */
    AppFragment parent;
    String emailHash, orderNumberHash;
    RefundOrder refundOrder;

    /**
     * Set only after a 200 load, so onResume reloads after failures but not after a successful
     * load.
     */
    boolean dataLoaded = false;

    public FragProfileRefundsDetail() {
    }

    public FragProfileRefundsDetail(AppFragment parent, String emailHash, String orderNumberHash) {
        this.parent = parent;
        this.emailHash = emailHash;
        this.orderNumberHash = orderNumberHash;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_refunds_detail, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        root = fragmentView.findViewById(R.id.root);
        order_date_number = fragmentView.findViewById(R.id.order_date_number);
        ll_no_returns = fragmentView.findViewById(R.id.ll_no_returns);
        item_list = fragmentView.findViewById(R.id.item_list);
        bank_account = fragmentView.findViewById(R.id.bank_account);
        send_refund = fragmentView.findViewById(R.id.send_refund);

        // Placeholder texts shown until fillView replaces them with the order's number and date.
        order_date_number.setText(StringTools.getString(MainActivity.instance, "refunds_detail_header"));
        send_refund.setText(StringTools.getString(MainActivity.instance, "refunds_detail_send_button"));
        pageTitleBar.setTitleText(StringTools.getString(MainActivity.instance, "refunds_title"));

        createListeners();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!dataLoaded) {
            loadData();
        }
    }

    private void loadData() {
        // No loading view is shown here; onStart is empty.
        ApiTasks.Companion.getOrderRefund(orderNumberHash, emailHash, new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask task) {
                if (task.getResponseCode() == 200) {
                    dataLoaded = true;
                    OrderRefundResp orderRefundResp = (OrderRefundResp) task.getResponseObject();
                    // A null payload leaves the earlier refundOrder in place, so a later reload
                    // cannot clear rows that were already shown.
                    RefundOrder refundOrder = orderRefundResp.getData();

                    if (refundOrder != null) {
                        FragProfileRefundsDetail.this.refundOrder = refundOrder;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (FragProfileRefundsDetail.this.refundOrder != null) {
                                fillView();
                            } else {
                                // With no order at all, the screen closes instead of showing an
                                // empty form.
                                finishFrag(); // Not valid User has GoBack
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The again button calls loadData to retry. The back button closes the
                            // screen.
                            showPopup(StringTools.getString(MainActivity.instance, "error_general"),
                                    task.getGeneralErrorMessage(),
                                    StringTools.getString(MainActivity.instance, "again"),
                                    new MessageDialog.NegativeListener() {
                                        @Override
                                        public void onPressed() {
                                            FragProfileRefundsDetail.this.finishFrag(); // Not valid User has GoBack
                                        }
                                    },
                                    StringTools.getString(MainActivity.instance, "back"),
                                    new MessageDialog.PositiveListener() {
                                        @Override
                                        public void onPressed() {
                                            loadData();
                                        }
                                    });
                        }
                    });
                }
            }
        });
    }

    private void createListeners() {
        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });

        send_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is only activated when isInputOK passes, so inactive presses do
                // nothing.
                if (!send_refund.isActivated())
                    return;

                // An empty bank account text is sent as null rather than as an empty string.
                RefundsCreateReq req = new RefundsCreateReq(Tools.isNullOrEmpty(bank_account.getText()) ? null : bank_account.getText());
                req.setItems(new ArrayList<RefundsCreateReq.RefundsCreateItemReq>());

                for (RefundItem item : refundOrder.getItems()) {
                    // Unchecked items are left out of the request entirely.
                    if (item.getChecked()) {
                        if (item.getCheckedForReturn()) {
                            // When no return reason is selected, the type and the text are sent as
                            // empty strings.
                            String returnReasonType = item.getSelectedReturnReason() != null ? item.getSelectedReturnReason().getType() : "";
                            String returnReasonDesc = item.getSelectedReturnReason() != null ? item.getSelectedReturnReason().getText() : "";
                            req.getItems().add(new RefundsCreateReq.RefundsCreateItemReq(item.getSizeVariantId(), returnReasonType, returnReasonDesc));
                        } else {
                            // Every item not checked for return is sent with the type "complaint"
                            // and the refund reason text, with null turned into an empty string.
                            req.getItems().add(new RefundsCreateReq.RefundsCreateItemReq(item.getSizeVariantId(), "complaint", Strings.nullToEmpty(item.getSelectedRefundReason())));
                        }
                    }
                }

                // Validation runs only when setBankAccountMandatory has turned it on, i.e. while
                // the field is required.
                if (bank_account.isValidate()) {
                    bank_account.runValidation();

                    if (!bank_account.isValid()) {
                        return;
                    }
                }

                // Nothing is posted when no item was checked.
                if (req.getItems() != null && !req.getItems().isEmpty()) {
                    ApiTasks.Companion.postOrderRefund(orderNumberHash, emailHash, req, new BasicApiListener() {
                        @Override
                        public void onStart(ApiTask task) {
                        }

                        @Override
                        public void onStop(ApiTask apiTask) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (apiTask.getResponseCode() == 200) {
                                        // On 200 the end screen gets the same hashes; on any other
                                        // code, the server's error title and body are shown with a
                                        // single button that only closes the dialog.
                                        showFragProfileRefundsEnd(emailHash, orderNumberHash);
                                    } else {
                                        showPopup(apiTask.getGeneralErrorsTitle(),
                                                apiTask.getGeneralErrorsBody(),
                                                StringTools.getString(MainActivity.instance, "again"),
                                                null, // negative button listener
                                                null, // negative button text
                                                new MessageDialog.PositiveListener() {
                                                    @Override
                                                    public void onPressed() {
                                                    }
                                                });
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void fillView() {
        // The first %s in the localized title is replaced by the order number, e.g. 1234 yields
        // the title with 1234 in its place.
        pageTitleBar.setTitleText(StringTools.getString(MainActivity.instance, "refunds_title_order_number").replace("%s", "" + refundOrder.getOrderNumber()));

        // The creation date is parsed with its time zone and then printed as day, month and
        // four-digit year separated by dots.
        Date orderCreatedAt = Tools.parseDateWithTimezone(refundOrder.getOrderCreatedAt());

        StringTools.setStringWithReplace(MainActivity.instance, order_date_number,
                "refunds_detail_header", new String[]{String.valueOf(refundOrder.getOrderNumber()), Tools.formatDate(orderCreatedAt.getTime(), "dd. MM. yyyy")});

        // The no-returns notice is shown only when no item of the order may be returned.
        ll_no_returns.setVisibility(refundOrder.isAnyReturnAllowed() ? View.GONE : View.VISIBLE);
        Log.v("refundOrder", refundOrder.toString());

        // Old rows are removed first, so a reload does not duplicate them.
        item_list.removeAllViews();

        if (refundOrder.getItems() != null) {
            for (RefundItem item : refundOrder.getItems()) {
                ProductRefundItem pri = new ProductRefundItem(MainActivity.instance);

                pri.setData(MainActivity.instance, item);
                pri.setOnItemChangeListener(new ProductRefundItem.RefundListener() {
                    @Override
                    public void onEvent(RefundItem item) {
                        // Each change on a row re-evaluates the bank account field before the
                        // button, so the button's state follows the latest requirement.
                        setBankAccountMandatory();

                        send_refund.setActivated(isInputOK());
                    }
                });

                // The item keeps a reference to its row, and setBankAccountMandatory reads each
                // item back from its row.
                item.setViewComponent(pri);

                item_list.addView(pri);
            }
        }

        // Sets up the bank account field for the initial state; the button stays inactive until
        // the first change on a row.
        setBankAccountMandatory();
        send_refund.setActivated(false);
    }

    // checks if user input is OK. At least one item must be checked, and every checked item needs a return or refund choice with its reason selected.
    private boolean isInputOK() {
        boolean isOneItemSet = false;

        for (RefundItem item : refundOrder.getItems()) {
            if (item.getChecked()) {
                if ((!item.getCheckedForReturn() && !item.getCheckedForRefund())
                        || (item.getCheckedForReturn() && item.getSelectedReturnReason() == null)
                        || (item.getCheckedForRefund() && Tools.isNullOrEmpty(item.getSelectedRefundReason()))) {
                    // One incomplete checked item blocks sending, even when other checked items
                    // are complete.
                    return false;
                }

                isOneItemSet = true;
            }
        }

        // False when no item is checked at all.
        return isOneItemSet;
    }

    /**
     * Makes the bank account visible and validated when a checked row asks for a refund, or when
     * any row exists and the order itself requires an account; otherwise it is hidden and not
     * validated.
     */
    private void setBankAccountMandatory() {
        boolean isMandatory = false;
        for (int i = 0; i < item_list.getChildCount(); i++) {
            if (item_list.getChildAt(i) instanceof ProductRefundItem) {
                ProductRefundItem pri = (ProductRefundItem) item_list.getChildAt(i);
                if ((pri.getItem().getChecked() && pri.getItem().getCheckedForRefund()) || refundOrder.getBankAccountRequired()) {
                    isMandatory = true;
                    break;
                }
            }
        }

        bank_account.setVisibility(isMandatory ? View.VISIBLE : View.GONE);
        // Validation is checked on leaving the field, and the send handler also runs it directly
        // before sending.
        bank_account.setValidation(isMandatory, ValidationEditText.ValidationRule.TEXT, ValidationEditText.ValidationEvent.EXIT);
    }

    /**
     * Returns true when no child fragment is open, otherwise the result of removing all children.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        Log.d("FragAbout", "FragProfile show root");
        return removeAllChildren();
    }
}
