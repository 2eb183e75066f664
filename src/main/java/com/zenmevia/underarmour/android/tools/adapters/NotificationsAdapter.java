/*
 * Lists Notification objects as rows showing title, text and a short date, and passes row taps to
 * an optional NotificationClickListener. The list is held by reference, and setData replaces it
 * without calling notifyDataSetChanged, so the caller must trigger the redraw.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Notification;
import com.zenmevia.underarmour.tools.listeners.NotificationClickListener;

import java.util.List;

public class NotificationsAdapter extends BaseAdapter {

    List<Notification> list;
    Activity activity;
    NotificationClickListener clickListener;

    public NotificationsAdapter(Activity context, List<Notification> list, NotificationClickListener clickListener) {
        this.list = list;
        this.activity = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Notification getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the notification's date, so two notifications with the same date share an id.
        return list.get(position).getDate();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            // Inflated without a parent; rows are reused through convertView afterwards.
            v = activity.getLayoutInflater().inflate(R.layout.row_notification_item, null);

        }

        LinearLayout root = (LinearLayout) v.findViewById(R.id.parent);
        TextViewKMM titleText = (TextViewKMM) v.findViewById(R.id.title);
        TextViewKMM dateText = (TextViewKMM) v.findViewById(R.id.date);
        TextViewKMM subtitleText = (TextViewKMM) v.findViewById(R.id.subtitle);

        Notification current = getItem(position);

        titleText.setText(current.getTitle());
        subtitleText.setText(current.getText());
        // The "dd.MM." pattern asks for only day and month, with no year or time.
        dateText.setText(Tools.formatDate(current.getDate(), "dd.MM."));
        root.setTag(current);

        // The handler reads the Notification from the tapped view's tag, so it reports the item
        // last bound to that row.
        if (clickListener != null) {
            root.setTag(current);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onEvent((Notification) v.getTag());
                }
            });
        }
        return v;
    }

    /**
     * Replaces the list used by getCount and getView; callers must call notifyDataSetChanged
     * afterwards.
     */
    public void setData(List<Notification> data){
        list = data;
    }
}
