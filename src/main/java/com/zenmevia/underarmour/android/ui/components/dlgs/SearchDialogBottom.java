/*
 * Shows a bottom search dialog that turns typed text into debounced remote lookups and shows
 * matching categories and products, or the saved search history when the text is short. Each
 * keystroke resets a one-second Timer; when it fires, a lookup runs for three or more characters,
 * and otherwise the history list is rebuilt. Results come back through ApiTasks on a callback and
 * are posted to the UI thread, which fills the category rows (at most six) and a horizontal
 * product list. Choosing a product, category, history row, barcode scan or plain-text search
 * reports to the SearchListener, saves history where asked, and closes the dialog. Three helper
 * methods switch between the history, results and no-results panels so that exactly one is
 * visible.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.SearchHistory;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.tools.listeners.SearchListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ProductHorizontalListView;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.SearchHistoryItem;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.enums.SearchHistoryType;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.LuigisSearchResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.common.base.Strings;

import java.util.Timer;
import java.util.TimerTask;

public class SearchDialogBottom extends BaseDialog2 {
    public interface NegativeListener {
        void onPressed();
    }

    public interface PositiveListener {
        void onPressed();
    }

    /**
     * Debounce delay in milliseconds between the last keystroke and the lookup or history refresh.
     */
    private static final int WAIT_TIME = 1000;
    /**
     * Set only by showSearchResults and cleared on every keystroke and every history refresh. The
     * search icon uses it to decide between opening results and showing the no-results panel.
     */
    private boolean somethingFounded = false;

    private EditText searchEdit;

    private LinearLayout last_search_ll;
    private TextViewKMM last_search_title;

    private ScrollView search_sw;
    private LinearLayout categoryList;
    private ProductHorizontalListView productList;

    private LinearLayout last_search_list;

    private ImageView searchIcon;
    private ImageView barcodeIcon;

    private RelativeLayout searchNoResults;
    private TextViewKMM searchNoResultsText;
    private TextViewUnderline contact_support;
    private TextViewKMM contact_supportTitle;

    private Activity activity;
    private SearchListener searchListener;
    /**
     * Both the Timer and its task are replaced on each keystroke, and the previous pair is
     * cancelled first.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Supplies the support screen navigation and is passed on to the barcode dialog.
     */
    private AppFragment parent;
    private DialogBaseLayout dialogBaseLayout;

    public SearchDialogBottom(SearchListener l, Activity activity, AppFragment parent) {
        super(activity);

        this.parent = parent;
        searchListener = l;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_dialog_bottom);

        this.activity = activity;

        searchEdit = findViewById(R.id.searchEdit);
        searchEdit.setHint(StringTools.getString(MainActivity.instance, "search_hint"));
        last_search_ll = findViewById(R.id.last_search_ll);
        last_search_title = findViewById(R.id.last_search_title);
        last_search_title.setText(StringTools.getString(MainActivity.instance, "search_last"));
        search_sw = findViewById(R.id.search_sw);
        categoryList = findViewById(R.id.categoryList);
        productList = findViewById(R.id.productList);
        last_search_list = findViewById(R.id.last_search_list);
        searchIcon = findViewById(R.id.searchIcon);
        barcodeIcon = findViewById(R.id.barcodeIcon);

        searchNoResults = findViewById(R.id.searchNoResults);
        searchNoResultsText = findViewById(R.id.searchNoResultsText);
        searchNoResultsText.setText(StringTools.getString(MainActivity.instance, "search_no_results"));
        contact_support = findViewById(R.id.contact_support);
        contact_support.setText(StringTools.getString(MainActivity.instance, "search_no_results_dsc2"));
        contact_supportTitle = findViewById(R.id.contact_supportTitle);
        contact_supportTitle.setText(StringTools.getString(MainActivity.instance, "search_no_results_dsc1"));

        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        // The base layout's cancel control simply closes the dialog.
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "homeScreen_search_title"));

        // Logged once for each dialog that is constructed.
        AnalyticsLogging.logEvent("search_magnify_click");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Cancelling the pending timer leaves only the last keystroke within WAIT_TIME to
                // fire. For example, typing "shoe" quickly runs one lookup about one second after
                // the final "e".
                if (timer != null) {
                    timer.cancel();
                }

                if (timerTask != null) {
                    timerTask.cancel();
                }

                // Results from earlier text no longer count until a new lookup shows results.
                somethingFounded = false;

                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the Timer's background thread, so all view
                        // work is posted back to the UI thread.
                        activity.runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                Log.v("searchEdit", "onTextChanged:" + s.toString());
                                // Text of three or more characters triggers a lookup. Shorter or
                                // cleared text shows the history list again.
                                if (s.length() >= 3) {
                                    searchText();
                                } else {
                                    showLastSearch();
                                }
                            }
                        });
                    }
                };
                timer.schedule(timerTask, WAIT_TIME);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.v("searchEdit", "afterTextChanged:" + editable.toString());
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter or the search key acts like tapping the search icon, but only on key
                // release so that it fires once per press. Returning false lets the EditText still
                // handle the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        searchIcon.callOnClick();
                    }
                }
                return false;
            }
        });

        searchIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Needs more than three characters and a shown result, so "shoe" (4) with results
                // qualifies. Exactly one product opens that product; otherwise a plain-text search
                // of the typed string runs. Short text with results shown does nothing.
                if (searchEdit.getText().length() > 3 && somethingFounded) {
                    AnalyticsLogging.logEventSearch(searchEdit.getText().toString());
                    if (productList.products != null && productList.products.length == 1) {
                        showProductResult(productList.products[0], true);
                    } else {
                        showMultipleResult(searchEdit.getText().toString());
                    }
                } else if (!somethingFounded) //show no results
                {
                    showNoResultView();
                }
            }
        });

        barcodeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When permission is missing, this requests it and returns false, so this tap ends
                // there. Scanning starts on a later tap once permission is granted.
                if (checkCameraPermission(true)) {
                    if (Tools.checkCameraHardware(activity)) {
                        // No listener is given to the barcode dialog; its scanned product is read
                        // back in the dismiss callback instead.
                        BarCodeDialogBottom barCodeDialog = new BarCodeDialogBottom(null, activity, parent);
                        barCodeDialog.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // A scanned product is forwarded to the listener, and this search
                                // dialog also closes. Cancelling the scan leaves the search dialog
                                // open.
                                if (searchListener != null) {
                                    BarCodeDialogBottom bcdb = (BarCodeDialogBottom) dialog;
                                    if (bcdb.getProduct() != null) {
                                        searchListener.searchCompleteProduct(bcdb.getProduct());
                                    }
                                }

                                //barcode item scanned
                                BarCodeDialogBottom dialogSearchITemBarcode = (BarCodeDialogBottom) dialog;

                                if (dialogSearchITemBarcode.getProduct() != null) {
                                    dismiss();
                                }
                            }
                        });
                        barCodeDialog.show();
                    }
                }
            }
        });

        contact_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the support screen in the parent fragment and then closes the search
                // dialog.
                parent.displayProfileServicesFrag();
                dismiss();
            }
        });

        // The dialog opens on the history panel, built from the stored search history.
        showLastSearch();
        showLastSearchView();
    }

    private void searchText() {

        // The default tracker id is used unless the selected country has a non-empty one of its
        // own.
        String trackerId = "YOUR_LUIGIS_TRACKER_ID";
        Country country = DataTools.getSelectedCountry();
        if (country != null && !Strings.isNullOrEmpty(country.getLuigisTrackerId())) {
            trackerId = country.getLuigisTrackerId();
        }

        // Asks for up to 10 hits. The query is read from the field when the debounce fires, not
        // from the keystroke that scheduled it.
        ApiTasks.Companion.getLuigiSearchList(searchEdit.getText().toString(), 10, trackerId, new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask task) {

                // Responses other than 200 are ignored, and the current panel stays as it was.
                if (task.getResponseCode() == 200) {

                    LuigisSearchResp lsr = (LuigisSearchResp) task.getResponseObject();
                    final LuigisSearchResp.Hit[] list = lsr.getResults().getHits();
                    final LuigisSearchResp.QuickSearchHits[] quicksearch_hits = lsr.getResults().getQuicksearch_hits();

                    // A response that arrives after the dialog has closed is dropped.
                    if (isShowing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The no-results panel appears only when both product hits and
                                // quick-search hits are empty. Any hit shows the results and saves
                                // the raw text to history.
                                if (list == null || list.length == 0) {
                                    if (quicksearch_hits == null || quicksearch_hits.length == 0) {
                                        showNoResultView();
                                    } else {
                                        showSearchResults(list, quicksearch_hits);
                                        SearchHistory.saveToHistory(MainActivity.instance, searchEdit.getText().toString());
                                    }
                                } else {
                                    showSearchResults(list, quicksearch_hits);
                                    SearchHistory.saveToHistory(MainActivity.instance, searchEdit.getText().toString());
                                }
                            }
                        });

                    }
                }
            }
        });
    }


    private void showSearchResults(LuigisSearchResp.Hit[] list, LuigisSearchResp.QuickSearchHits[] quicksearch_hits) {
        somethingFounded = true;
        // Both lists are cleared before refilling, so rows from the history or an earlier lookup
        // never mix with the new results.
        showSearchResultsView();
        categoryList.removeAllViews();
        last_search_list.removeAllViews();

        if (quicksearch_hits != null) {
            for (LuigisSearchResp.QuickSearchHits qh : quicksearch_hits) {
                // load category row
                TextView tv = new TextView(MainActivity.instance);
                tv.setText(qh.getAttributes().getTitle());
                tv.setTextAppearance(MainActivity.instance, R.style.TextParagraph);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Tools.dpToPx(MainActivity.instance, 8), 0, Tools.dpToPx(MainActivity.instance, 8));
                tv.setLayoutParams(params);
                // The tag carries the hit to the click handler, so each row needs no separate
                // captured variable.
                tv.setTag(qh);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCategoryResult((LuigisSearchResp.QuickSearchHits) view.getTag(), true);
                    }
                });
                categoryList.addView(tv);
                // Stops after the sixth row is added. Ten quick-search hits therefore give six
                // category rows.
                if (categoryList.getChildCount() == 6) break;
            }
        }

        if (list != null) {
            // Hits are mapped to products in their original order, so a click position indexes the
            // same hit.
            Product[] productlist = new Product[list.length];
            for (int i = 0; i < list.length; i++)
                productlist[i] = list[i].getProduct();

            productList.setData(MainActivity.instance, null, productlist, new OnAppClickListener() {
                @Override
                public void onProductClick(int pos, Product[] productList) {
                    Product p = productList[pos];
                    showProductResult(p, true);
                }

                @Override
                public void onProductClick(Product product) {
                    showProductResult(product, true);
                }

                @Override
                public void onBannerClick(HomepageBanner banner) {

                }
            });
        }
    }

    private void showLastSearch() {
        somethingFounded = false;
        showLastSearchView();
        categoryList.removeAllViews();
        last_search_list.removeAllViews();
        // One row is inflated for each stored history entry, and null entries are skipped. Tapping
        // a row replays the entry without saving it again.
        for (SearchHistoryItem item : SearchHistory.getSearchHistory(MainActivity.instance)) {
            if (item != null) {
                View row = getLayoutInflater().inflate(R.layout.row_last_rearch, null);
                ((TextViewKMM) row.findViewById(R.id.text)).setText(item.getTitle());
                row.setTag(item);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsLogging.logEventSearchHistory(((SearchHistoryItem) view.getTag()).getTitle());

                        final SearchHistoryItem searchHistoryItem = (SearchHistoryItem) view.getTag();

                        // Types are matched case-insensitively against the enum names. PRODUCT
                        // expects an id string that Integer.parseInt can read, CATEGORY is rebuilt
                        // as a quick-search hit, and any other type goes through the
                        // multiple-result path.
                        if (searchHistoryItem.getType().compareToIgnoreCase(SearchHistoryType.PRODUCT.name()) == 0) {
                            showProductResult(new Product(Integer.parseInt(searchHistoryItem.getId())), false);
                        } else if (searchHistoryItem.getType().compareToIgnoreCase(SearchHistoryType.CATEGORY.name()) == 0) {
                            showCategoryResult(new LuigisSearchResp.QuickSearchHits(searchHistoryItem), false);
                        } else {
                            showMultipleResult(searchHistoryItem, false);
                        }
                    }
                });
                last_search_list.addView(row);
            }
        }
    }

    /**
     * Reports the product when a listener is set, saves it to history on request, and always
     * closes the dialog.
     */
    private void showProductResult(Product product, boolean saveHistory) {
        showSearchResultsView();
        if (searchListener != null) {
            searchListener.searchCompleteProduct(product);
        }
        if (saveHistory) {
            SearchHistory.saveToHistory(MainActivity.instance, product);
        }
        onBackPressed();
    }

    private void showCategoryResult(LuigisSearchResp.QuickSearchHits qh, boolean saveHistory) {
        showSearchResultsView();
        // Only URLs containing "category/" reach the listener, with every "category/" removed, so
        // "category/123" passes "123". Other URLs still save history and close the dialog.
        if (qh.getUrl().contains("category/")) {
            if (searchListener != null) {
                searchListener.searchCompleteCategory(qh.getAttributes().getTitle(), qh.getUrl().replace("category/", ""));
            }
        }
        if (saveHistory) {
            SearchHistory.saveToHistory(MainActivity.instance, qh);
        }
        onBackPressed();
    }

    /**
     * Wraps free text as a MANUAL history entry so that typed searches and history replays share
     * one path.
     */
    private void showMultipleResult(String itemName) {
        SearchHistoryItem item = new SearchHistoryItem();
        item.setType(SearchHistoryType.MANUAL.name());
        item.setTitle(itemName);
        showMultipleResult(item, true);
    }

    private void showMultipleResult(SearchHistoryItem searchHistoryItem, boolean saveHistory) {

        // PRODUCT and MANUAL entries run a text search, and CATEGORY entries run a category
        // search. Any other type does nothing and leaves the dialog open.
        if (searchHistoryItem.getType().compareToIgnoreCase(SearchHistoryType.PRODUCT.name()) == 0
                || searchHistoryItem.getType().compareToIgnoreCase(SearchHistoryType.MANUAL.name()) == 0) {
            processProductSearch(searchHistoryItem);
        } else if (searchHistoryItem.getType().compareToIgnoreCase(SearchHistoryType.CATEGORY.name()) == 0) {
            processCategorySearch(searchHistoryItem);
        }
    }

    private void processProductSearch(SearchHistoryItem item) {
        if (searchListener != null) {
            // The title is passed as both arguments. Without a listener the dialog stays open.
            searchListener.searchCompleteText(item.getTitle(), item.getTitle());
            onBackPressed();
        }
    }

    private void processCategorySearch(SearchHistoryItem item) {
        if (searchListener != null) {
            searchListener.searchCompleteCategory(item.getTitle(), item.getId());
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            dismiss();
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    /**
     * Returns true only if the camera permission is already granted. The request is asynchronous,
     * so a request made here still returns false.
     */
    private boolean checkCameraPermission(boolean request) {
        if (ContextCompat.checkSelfPermission(MainActivity.instance,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (request) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA},
                    4978);

        }
        return false;
    }

    /**
     * Each of the three view helpers makes exactly one panel visible: results, history or
     * no-results.
     */
    private void showSearchResultsView() {
        last_search_ll.setVisibility(View.GONE);
        search_sw.setVisibility(View.VISIBLE);
        searchNoResults.setVisibility(View.GONE);
    }

    private void showLastSearchView() {
        last_search_ll.setVisibility(View.VISIBLE);
        search_sw.setVisibility(View.GONE);
        searchNoResults.setVisibility(View.GONE);
    }

    private void showNoResultView() {
        last_search_ll.setVisibility(View.GONE);
        search_sw.setVisibility(View.GONE);
        searchNoResults.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the text fires the watcher added in onCreate, which schedules the same debounced
     * lookup or history refresh as typing.
     */
    public void setPreselectedText(String text) {
        searchEdit.setText(text);
    }
}
