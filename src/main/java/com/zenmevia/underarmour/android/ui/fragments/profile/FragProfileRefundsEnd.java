/*
 * Shows the refund summary for one order, identified by the order-number hash and email hash given
 * to the constructor. Each time the fragment resumes it requests the summary from the API. On a
 * 200 response it moves to the UI thread and loads the summary HTML into a WebView, hiding the
 * WebView when the text is null or empty. The back button and the go-shopping button both do the
 * same thing: switch the main activity to shopping and clear the parent fragment's children.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.OrderRefundSummaryResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * class: FragProfileRefundsEnd
 * 
 * description: refunds summaries fragment
 *
 *
 */

public class FragProfileRefundsEnd extends AppFragment {

	CustomImageButton goShopping;
	RelativeLayout root;
	WebView htmlContent;
	PageTitleBar pageTitleBar;
	/**
	 * Both hashes are passed to getOrderRefundSummary. Only the three-argument constructor sets
	 * them, so an instance made with the no-argument constructor requests with null values.
	 */
	String emailHash;
	String orderNumberHash;

	/**
	 * Parent whose children are removed by both navigation buttons. Each handler checks it for
	 * null first, so a missing parent only skips that step.
	 */
	AppFragment parent;

	public FragProfileRefundsEnd() {}

	public FragProfileRefundsEnd(AppFragment parent, String emailHash, String orderNumberHash) {
		this.parent = parent;
		this.emailHash = emailHash;
		this.orderNumberHash = orderNumberHash;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_refunds_end, false, true);

		pageTitleBar        = fragmentView.findViewById(R.id.pageTitleBar);

		root                = fragmentView.findViewById(R.id.root);
		goShopping	        = fragmentView.findViewById(R.id.goShopping);
		htmlContent         = fragmentView.findViewById(R.id.htmlContent);

		createListeners();

		return fragmentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The summary is fetched on every resume, not once at creation, so coming back to this
		// screen requests it again.
		downloadDetail();
	}

	/**
	 * Download refunds content from API
	 */
	private void downloadDetail() {
		ApiTasks.Companion.getOrderRefundSummary(orderNumberHash, emailHash, new BasicApiListener() {
			@Override
			public void onStart(ApiTask apiTask) {}

			@Override
			public void onStop(final ApiTask apiTask) {
				// Only a 200 response is handled. Any other code leaves the WebView in its current
				// state.
				if (apiTask.getResponseCode() == 200) {

					// The response is read and the WebView is updated only inside runOnUiThread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							OrderRefundSummaryResp resp = (OrderRefundSummaryResp) apiTask.getResponseObject();
							Log.v("summaries", String.valueOf(resp));

							// The response and its data are both null-checked before the summary
							// is read. If either is null, fillView is not called.
							if (resp != null && resp.getData() != null) {
								fillView(resp.getData().getSummary());
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Set listeners
	 */
	private void createListeners() {

		pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.instance.onShoppingPressed(true);
				if (parent != null)
					parent.removeAllChildren();
			}
		});

		goShopping.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.instance.onShoppingPressed(true);
				if (parent != null)
					parent.removeAllChildren();
			}
		});
	}

	/**
	 * Show text description
	 */
	private void fillView(String text){
		Log.v("fillView", text);

		// A null summary and an empty summary both hide the WebView. A non-empty summary is shown
		// and loaded as data with utf-8 encoding.
		if (text != null) {
			if(! Tools.isNullOrEmpty(text)){
				htmlContent.setVisibility(View.VISIBLE);
				htmlContent.loadData(text, "", "utf-8");
			} else {
				htmlContent.setVisibility(View.GONE);
			}
		} else {
			htmlContent.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns true when there is no child fragment. Otherwise it returns whatever
	 * removeAllChildren reports.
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
