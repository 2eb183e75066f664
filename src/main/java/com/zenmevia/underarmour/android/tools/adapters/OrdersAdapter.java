/*
 * Shows a list of orders in a RecyclerView, one row per order, with its status, number, creation
 * date, total price, source type and up to two item thumbnails. onCreateViewHolder inflates a row
 * and the ViewHolder looks up its child views once. onBindViewHolder passes the order at the bound
 * position to ViewHolder.setData, which fills those views. The price is formatted with the order's
 * own country when one can be resolved, and with the selected country otherwise. Tapping a row
 * hands its order to the listener's edit method, but only when a listener was supplied.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OrderAdapterEventsListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.order.OrderItem;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * activity is the context for country lookups, string replacement and thumbnail loading. list
     * is read by position and by size. The listener may be null, and then rows get no click
     * handler.
     */
    Activity activity;
    List<Order> list;
    OrderAdapterEventsListener orderAdapterEventsListener;

    public OrdersAdapter(Activity activity, List<Order> list, OrderAdapterEventsListener orderAdapterEventsListener) {
        this.list = list;
        this.activity = activity;
        this.orderAdapterEventsListener = orderAdapterEventsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with MainActivity.instance rather than the parent's context.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(MainActivity.instance).inflate(
                R.layout.row_order_item, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private ViewHolder viewHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _viewHolder, int i) {
        // Position i indexes the current list directly, so the list must still match the size last
        // reported through getItemCount.
        Order item = list.get(i);
        ((ViewHolder) _viewHolder).setData(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only the reference is swapped and no notify call is made, so the RecyclerView keeps showing
     * the old rows until the adapter is notified.
     */
    public void setData(List<Order> data) {
        this.list = data;
    }

    /**
     * The holder is an inner class so it can read the enclosing adapter's activity and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout row;
        TextViewKMM order_status;
        TextViewKMM order_id;
        TextViewKMM order_date;
        TextViewKMM order_price;
        TextViewKMM photo_count;
        TextViewKMM order_source;
        ImageView photo_first, photo_second;

        public ViewHolder(View view) {
            super(view);

            // The view with id parent is the row's click target in setData.
            row = (LinearLayout) view.findViewById(R.id.parent);

            photo_first = (ImageView) view.findViewById(R.id.photo_first);
            photo_second = (ImageView) view.findViewById(R.id.photo_second);
            photo_count = (TextViewKMM) view.findViewById(R.id.photo_count);

            order_status = (TextViewKMM) view.findViewById(R.id.order_status);
            order_id = (TextViewKMM) view.findViewById(R.id.order_id);
            order_date = (TextViewKMM) view.findViewById(R.id.order_date);
            order_price = (TextViewKMM) view.findViewById(R.id.order_price);
            order_source = (TextViewKMM) view.findViewById(R.id.order_source);
        }

        /**
         * Every field is rewritten on each bind because holders are reused across orders. The
         * exceptions are status text when the status is null, and the photos when the item list is
         * null.
         */
        public void setData(Order item) {

            // A country id of 0 means the order has none. A lookup that returns null falls back to
            // the selected country in the same way.
            Country country = null;
            if (item.getCountryId() != 0) {
                country = DataTools.getCountryByID(activity, item.getCountryId());
            }
            if (country == null) {
                country = DataTools.getSelectedCountry();
            }

            if (item.getStatus() != null) {
                order_status.setText(item.getStatus());
            }
            // The order number is concatenated with "" to turn it into text, then substituted into
            // the order_detail2 string through StringTools.
            StringTools.setStringWithReplace(activity,order_id, "order_detail2", item.getNumber() + "");
            // The creation timestamp is parsed with its timezone, then shown as a two-digit day
            // and month and a four-digit year, separated by dots and spaces.
            order_date.setText(Tools.formatDate(Tools.parseDateWithTimezone(item.getCreatedAt()), "dd. MM. yyyy"));
            order_price.setText(Tools.formatPrice(item.getPrices().getTotal(), country));
            order_source.setText(item.getType());

            // The counter shows the items beyond the two photo slots. For example, 5 items gives
            // "+3", while 2 items or fewer hide it.
            if (item.getItemsCount() > 2) {
                photo_count.setVisibility(View.VISIBLE);
                photo_count.setText("+" + (item.getItemsCount() - 2));
            } else {
                photo_count.setVisibility(View.GONE);
            }

            // status code 110 marks a cancelled order
            if (item.getStatusCode() == 110 || item.isCancelled()) {
                order_status.setTextColor(Color.RED);
            } else {
                order_status.setTextColor(Color.BLACK);
            }

            OrderItem itemP1 = null;
            OrderItem itemP2 = null;
            // An empty item list hides both photos; when the list is null, both photo views keep
            // their earlier state.
            if (item.getItems() != null) {
                if (!item.getItems().isEmpty()) {
                    itemP1 = item.getItems().get(0);
                }
                if (item.getItems().size() > 1) {
                    itemP2 = item.getItems().get(1);
                }
                // A thumbnail is requested only when the item exists and its media array has a
                // non-null first entry. It is loaded at 250 by 250 and cropped to fill the view.
                // INVISIBLE keeps the photo's layout space, so the row does not shift.
                if (itemP1 != null && itemP1.getMedia() != null && itemP1.getMedia().length != 0 && itemP1.getMedia()[0] != null) {
                    photo_first.setVisibility(View.VISIBLE);
                    photo_first.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageAPI.getInstance().getImageThumb(activity, photo_first, itemP1.getMedia()[0], 250, 250);
                    Log.v("OrdersAdapter", itemP1.getTitle() + " loading photo " + itemP1.getMedia()[0].getPath());
                } else {
                    photo_first.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    photo_first.setVisibility(View.INVISIBLE);
                }
                if (itemP2 != null && itemP2.getMedia() != null && itemP2.getMedia().length != 0 && itemP2.getMedia()[0] != null) {
                    photo_second.setVisibility(View.VISIBLE);
                    photo_second.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageAPI.getInstance().getImageThumb(activity, photo_second, itemP2.getMedia()[0], 250, 250);
                    Log.v("OrdersAdapter", itemP2.getTitle() + " loading photo " + itemP2.getMedia()[0].getPath());
                } else {
                    photo_second.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    photo_second.setVisibility(View.INVISIBLE);
                }
            }

            if (orderAdapterEventsListener != null) {
                // The order travels in the row's tag, so the click handler reads it from the
                // clicked view. A new handler replaces the old one on each bind.
                row.setTag(item);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderAdapterEventsListener.edit((Order) view.getTag());
                    }
                });
            }
        }
    }
}
