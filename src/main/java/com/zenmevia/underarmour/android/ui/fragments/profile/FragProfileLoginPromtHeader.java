/*
 * Shows one benefit panel as a profile header by inflating a layout and filling it with the
 * panel's title and an optional picture. The background and title views are shown or hidden by two
 * flags. The caller can supply the panel through setData before or after the view exists, and both
 * paths lead to the same render routine. Whichever of the two happens second does the actual
 * drawing.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.BenefitPanel;

public class FragProfileLoginPromtHeader extends Fragment {
    private View fragmentView = null;
    int position;
    private BenefitPanel item=null;
    boolean showTitle;
    boolean showBackground;


    public FragProfileLoginPromtHeader() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept so that a later setData call can redraw without waiting for
        // onCreateView again.
        fragmentView = inflater.inflate(R.layout.profile_header_item, container, false);
        displayProduct();
        return fragmentView;
    }

    public void setData(BenefitPanel item, boolean showBackground, boolean showTitle, int position) {
        this.item = item;
        this.showBackground = showBackground;
        this.showTitle = showTitle;
        this.position = position;
        displayProduct();
    }

    // Called from both onCreateView and setData; renders only once the view and the item are both available
    private void displayProduct() {
        if (fragmentView == null || item == null) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden background or title takes no space in the
        // layout.
        fragmentView.findViewById(R.id.header_adv_background).setVisibility(showBackground?View.VISIBLE:View.GONE);
        fragmentView.findViewById(R.id.header_adv_title).setVisibility(showTitle?View.VISIBLE:View.GONE);


        ((TextViewKMM) fragmentView.findViewById(R.id.header_adv_dsc)).setText(item.getTitle());
        // The thumbnail is requested only for a non-empty URL; otherwise the icon view keeps
        // whatever the layout gives it.
        if (!Tools.isNullOrEmpty((item.getPictureUrl()))) {
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, (ImageView) fragmentView.findViewById(R.id.header_adv_icon), item.getPictureUrl(), 800, 800);
        }

    }


}
