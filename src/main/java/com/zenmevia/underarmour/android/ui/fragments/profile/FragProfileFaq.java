/*
 * Builds the FAQ page from a WebPageData as a vertical list of group titles, each followed by one
 * expandable row per question with the answer shown as HTML. The page data comes in through the
 * two-argument constructor. onCreateView looks up the title bar and the list container and wires
 * the back button, and onResume rebuilds the whole list each time the fragment resumes. The back
 * button hands navigation to the parent by asking it to remove all its children. downloadDetail
 * fetches a page detail by its ecom id and opens a text fragment with its title and content.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ExpandableLayoutWithHeader;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.webPageData.FAQ;
import com.zenmevia.underarmour.model.webPageData.FaqGroup;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.net.HttpURLConnection;

public class FragProfileFaq extends AppFragment {


    /**
     * Page to render; stays null with the no-argument constructor, and then fillView sets no title
     * and adds no rows.
     */
    WebPageData webPageData;
    PageTitleBar pageTitleBar;
    LinearLayout faq_list;
    public FragProfileFaq() {
        super();
    }
    /**
     * Fragment that opened this page; with a null parent the back button does nothing.
     */
    AppFragment parent;
    public FragProfileFaq(AppFragment fragAbout, WebPageData webPageData) {
        super();
        this.parent = fragAbout;
        this.webPageData = webPageData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragmentView is set by this call, so the findViewById lookups must come after it.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_faq, false, true);
        pageTitleBar  = (PageTitleBar) fragmentView.findViewById(R.id.pageTitleBar);
        faq_list  = (LinearLayout) fragmentView.findViewById(R.id.faq_list);
        createListeners();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume keeps the list in step with webPageData.
        fillView();
    }

    private void createListeners() {
        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
    }

    private void fillView() {
        // onResume can run many times, and without this clear each resume would append another
        // copy of every group and question.
        faq_list.removeAllViews();
        if(webPageData != null) {

            pageTitleBar.setTitleText(webPageData.getTitle());

            if(webPageData.getData() != null) {
                for (FaqGroup faqGroup : webPageData.getData().getFaqGroups()) {

                    // Groups with a null or empty title get no header row, so their questions
                    // follow the previous group's rows directly.
                    if(!Tools.isNullOrEmpty(faqGroup.getTitle())) {
                        View view = getLayoutInflater().inflate(R.layout.list_item_faq_title, null);
                        // Horizontal padding of 24 dp converted through Tools.dpToPx on both
                        // sides, with zero top and bottom, matching the question rows below.
                        view.setPadding(Tools.dpToPx(MainActivity.instance,24), 0, Tools.dpToPx(MainActivity.instance,24), 0);
                        TextViewKMM text = view.findViewById(R.id.title);

                        text.setText(faqGroup.getTitle());
                        faq_list.addView(view);
                    }
                    // Each FAQ gets its own inflated row: the question goes into the expandable
                    // header and the answer is set as HTML in the body.
                    for (FAQ faq : faqGroup.getFaqs()) {
                        View view = getLayoutInflater().inflate(R.layout.list_item_faq, null);
                        view.setPadding(Tools.dpToPx(MainActivity.instance,24), 0, Tools.dpToPx(MainActivity.instance,24), 0);
                        ExpandableLayoutWithHeader layout = view.findViewById(R.id.layout);
                        HtmlTextViewClickable text = view.findViewById(R.id.text);

                        layout.setTitleText(faq.getTitle());
                        text.setHtml(faq.getText());
                        faq_list.addView(view);
                    }
                }
            }
        }
    }

    private void downloadDetail(WebPageData webPageData) {
        // Only an HTTP 200 response leads to any UI change; every other code is dropped silently.
        ApiTasks.Companion.getShoppingPageDetail(webPageData.getEcomId(), new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The fragment switch is posted with runOnUiThread because it starts from the
                    // network callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayTextFrag(((WebPageDetailResp) apiTask.getResponseObject())
                                    .getData().getTitle(), ((WebPageDetailResp) apiTask.getResponseObject()).getData().getContent());
                        }

                    });
                }
            }
        });
    }

    /**
     * Returns true when there is no child fragment to remove; otherwise removes all children and
     * returns what removeAllChildren reports.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        Log.d("FragAbout","FragProfile show root");
        return removeAllChildren();
    }
}
