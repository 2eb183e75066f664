/*
 * Lists shopping information pages and opens the one the user picks. On every resume the page list
 * is read from the DataTools cache, or fetched and cached when the cache is empty, and rendered as
 * one button per page, skipping pages of type lp_inspiration. Tapping a button fetches that page's
 * detail and opens it as the online-returns screen, an FAQ screen or a plain text screen,
 * depending on settings and the page type. The title bar's back button clears the parent's child
 * fragments.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.network.responces.WebPageListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.List;

public class FragProfileAboutShopping extends AppFragment {
    PageTitleBar titleBar;
    LinearLayout list;

    AppFragment parent;

    public FragProfileAboutShopping(AppFragment parent) {
        this.parent = parent;
    }

    public FragProfileAboutShopping() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_about_shopping, false, true);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        list = (LinearLayout) fragmentView.findViewById(R.id.fpas_list);
        createListeners();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; once the cache holds data, later resumes render from it without a
        // request.
        downloadData();
    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does nothing when this fragment was built without a parent.
                if (parent != null)
                    parent.removeAllChildren();
            }
        });
    }

    private void downloadData() {
        // A non-200 response leaves the cache null and shows nothing, so the next resume requests
        // the list again.
        if (DataTools.getWebPageData() == null) {
            ApiTasks.Companion.getShoppingPageList(new BasicApiListener() {
                @Override
                public void onStop(ApiTask task) {
                    if (task.getResponseCode() == 200) {
                        DataTools.setWebPageData(((WebPageListResp) task.getResponseObject()).getData());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fillList(DataTools.getWebPageData());
                            }
                        });
                    }
                }

                @Override
                public void onStart(ApiTask task) {
                }
            });
        } else
            fillList(DataTools.getWebPageData());
    }

    private void fillList(List<WebPageData> data) {
        // Clearing first keeps repeated resumes from stacking duplicate buttons.
        list.removeAllViews();
        if (data != null && !data.isEmpty())
            for (WebPageData webPageData : data) {
                // Pages whose type equals lp_inspiration, ignoring case, get no button; a page
                // with a null type is kept.
                if(webPageData.getType()!=null&&webPageData.getType().compareToIgnoreCase("lp_inspiration")==0)
                    continue;
                View v = getLayoutInflater().inflate(R.layout.list_item_about_shopping, null);
                // The page object is stored as the button's tag, and the click handler reads it
                // back from the clicked view.
                v.findViewById(R.id.button).setTag(webPageData);
                v.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadDetail((WebPageData) v.getTag());
                    }
                });
                ((TextViewKMM) v.findViewById(R.id.buttonText)).setText(webPageData.getTitle());
                list.addView(v);
            }
    }

    private void downloadDetail(WebPageData webPageData) {
        // The detail is fetched by the page's ecom id; a non-200 response opens nothing.
        ApiTasks.Companion.getShoppingPageDetail(webPageData.getEcomId(), new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                if (task.getResponseCode() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebPageData wpd = ((WebPageDetailResp) task.getResponseObject()).getData();
                            // When online returns are enabled in settings and this page's id
                            // equals the configured return page id, the refunds screen opens with
                            // the parent cast to FragProfile, and the type check below is skipped.
                            if(DataTools.getSettings().getOnlineReturnActive() && DataTools.getSettings().getOnlineReturnPageId()==wpd.getId()) {
                                showFragProfileRefundsStatic((FragProfile) parent, wpd);
                                return;
                            }
                            // A null type, or any type other than faq (ignoring case), opens a
                            // text screen with the title and content; only faq opens the FAQ
                            // screen.
                            if (wpd.getType() == null || wpd.getType().compareToIgnoreCase("faq") != 0)
                                displayTextFrag(wpd.getTitle(), wpd.getContent());
                            else
                                displayFaqFrag(wpd);
                        }
                    });
                }
            }

            @Override
            public void onStart(ApiTask task) {
            }
        });
    }

    public boolean showRootView() {
        // With no child fragment there is nothing to unwind, so it returns true; otherwise it
        // returns the result of removing all children.
        if (!hasChildFragment())
            return true;
        else {
            Log.d("FragAbout", "FragProfile show root");
            return removeAllChildren();
        }
    }
}
