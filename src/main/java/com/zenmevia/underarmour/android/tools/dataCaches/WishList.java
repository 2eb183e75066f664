/*
 * Keeps one shared, in-memory copy of the user's wish list as two product lists, active and sold
 * out, and keeps it in step with the server through ApiTasks. Adding or removing a product changes
 * the local lists at once, then sends the request; a successful response replaces both lists with
 * the server's copy. After each response, and after a reload, the registered listeners are told
 * that the list changed. The indicator on the main activity is refreshed only after
 * setMainActivity has supplied that activity.
 */
package com.zenmevia.underarmour.android.tools.dataCaches;

import android.content.Context;

import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.WishlistResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.WishListListener;

import java.util.ArrayList;
import java.util.List;

public class WishList {

    private static final String PRODUCT_WISH_LIST = "wishList";

    private MainActivity mainActivity;

    /**
     * Both lists are replaced wholesale by parseWishListResponse with whatever the response holds,
     * so every reader here checks for null before using them.
     */
    private List<Product> productList = new ArrayList<Product>();
    private List<Product> productListSoldOut = new ArrayList<Product>();
    /**
     * The single listener from setWishListListener is notified before the ones added through
     * addWishListListener.
     */
    private WishListListener listener;
	private List<WishListListener> listeners;

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static WishList instance;

    public static WishList getInstance() {
        if (instance == null) {
            instance = new WishList();
        }

        return instance;
    }

    private WishList() {
    }

    /**
     * Passes the stored main activity as the context, so it is null until setMainActivity has been
     * called.
     */
    public void reloadWishlist(BasicApiListener listener) {
        loadWishList(mainActivity, listener);
    }

    public void addWishListListener(WishListListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeWishListListener(WishListListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.remove(listener);
    }

    /**
     * Notifies the single listener first, then each added listener in the order it was added.
     */
    private void notifyListeners() {
        if (listener != null) {
            listener.changed();
        }

        if (listeners != null) {
            for (WishListListener wishListListener : listeners) {
                wishListListener.changed();
            }
        }
    }

    /**
     * A null list counts as zero, so 3 active and 2 sold-out products give 5.
     */
    public int getWishListCount() {
		int activeCount = productList  != null ? productList.size() : 0;
		int soldOutCount = productListSoldOut  != null ? productListSoldOut.size() : 0;
        return activeCount + soldOutCount;
    }

    /**
     * The product is added locally only when its id is not already in either list, and the server
     * request is sent either way.
     */
    public void addToWishList(final Context context, final Product product) {
        if (!isInWishList(product.getId())) {
            if (productList == null) {
                productList = new ArrayList<Product>();
            }
            productList.add(product);
        }
        ApiTasks.Companion.addToWishlist(product.getId(), new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                // A 200 response replaces both lists with the server's copy; any other code
                // removes the product locally with sync off, so no remove request goes to the
                // server.
                if (apiTask.getResponseCode() == 200) {
                    parseWishListResponse((WishlistResp) apiTask.getResponseObject());
                } else {
                    removeFromWishList(context,product,false);
                }
                notifyListeners();
            }
        });
        AnalyticsLogging.logEventWishListAdd(product, context, DataTools.findProductCategoryString(product.getMainCategoryId()));
        // Runs straight away, before the server answers, so the indicator shows the local change.
        refreshWishListIndicator();
    }

    public void removeFromWishList(Context context, Product product) {
        removeFromWishList(context,product,true);
    }

    /**
     * Removes at most the first product with a matching id from each list, then sends the request
     * only when sync is true.
     */
    private void removeFromWishList(Context context, Product product,boolean sync) {
        if(productList != null){
            for (int i = 0; i < productList.size(); i++) {
                if(productList.get(i).getId() == product.getId()){
                    productList.remove(i);
                    break;
                }
            }
        }

        if(productListSoldOut != null){
            for (int i = 0; i < productListSoldOut.size(); i++) {
                if(productListSoldOut.get(i).getId() == product.getId()){
                    productListSoldOut.remove(i);
                    break;
                }
            }
        }

        if(sync) {
            ApiTasks.Companion.removeFromWishlist(product.getId(), new BasicApiListener() {
                @Override
                public void onStart(ApiTask apiTask) {

                }

                @Override
                public void onStop(ApiTask apiTask) {
                    // On success the server's lists replace the local ones; on failure a full
                    // reload restores the server state, and that reload notifies listeners itself.
                    if (apiTask.getResponseCode() == 200) {
                        parseWishListResponse((WishlistResp) apiTask.getResponseObject());
                        notifyListeners();
                    } else {
                        reloadWishlist(null);
                    }
                }
            });
            AnalyticsLogging.logEventWishListRemove(product);
        }
        refreshWishListIndicator();
    }

    /**
     * Scans the active list and then the sold-out list, comparing ids; a null list is skipped.
     */
    public boolean isInWishList(int productId) {
        if(productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getId() == productId) {
                    return true;
                }
            }
        }

        if(productListSoldOut != null) {
            for (int i = 0; i < productListSoldOut.size(); i++) {
                if (productListSoldOut.get(i).getId() == productId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Listeners are notified whatever the response code, with the old lists kept when it is not
     * 200; the caller's listener is then handed the same task.
     */
    private void loadWishList(Context context, final BasicApiListener listener) {
        ApiTasks.Companion.getWishlist(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    parseWishListResponse((WishlistResp) apiTask.getResponseObject());
                }

                notifyListeners();

                if (listener != null) {
                    listener.onStop(apiTask);
                }
            }
        });
    }

    /**
     * The caller's listener is called only for a 200 response; on any other code it is never
     * called.
     */
    public void getWishListUrl(final BasicApiListener listener) {
        ApiTasks.Companion.getWishlistShare(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    if (listener != null) {
                        listener.onStop(apiTask);
                    }
                }
            }
        });
    }

    /**
     * Each log line shows the list size, or "null" when the list is either null or empty.
     */
    private void parseWishListResponse(WishlistResp wishListResponse) {
        WishlistResp.WishListData data = wishListResponse.getData();

        productList = data.getActive();
        productListSoldOut = data.getSoldout();

        Log.v("parseWishListResponse", "active:" + (productList != null && !productList.isEmpty() ? productList.size() : "null"));
        Log.v("parseWishListResponse", "soldout:" + (productListSoldOut != null && !productListSoldOut.isEmpty() ? productListSoldOut.size() : "null"));
    }

    /**
     * Returns the membership state after the toggle: true when the product was added, false when
     * it was removed or was null.
     */
    public boolean toggleWishListItemStatus(Context context, Product product) {
        if (product == null) {
            Log.v("Wish list", "cannot work with null product");
            return false;
        }

        if (isInWishList(product.getId())) {
            removeFromWishList(context, product);
            return false;
        } else {
            addToWishList(context, product);
            return true;
        }
    }

    /**
     * The indicator is updated through runOnUiThread on the stored activity, and nothing happens
     * while no activity is set.
     */
    private void refreshWishListIndicator() {
        if (mainActivity != null) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.setWishListIndicator();
                }
            });
        }
    }

    /**
     * Returns the field itself, so changes made by the caller change the cached list; the context
     * is not used.
     */
    public List<Product> getWishList(Context context) {
        return productList;
    }

    public List<Product> getWishListSoldOut(Context context) {
        return productListSoldOut;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void setWishListListener(WishListListener listener) {
        this.listener = listener;
    }
}
