/*
 * Shows a bottom dialog for one homepage banner and lets the user step through the other banners
 * of the same homepage banner with previous and next arrows. The constructor finds the starting
 * banner's position in the banner array. onStart wires the arrows and renders the current banner
 * through initItem, and each arrow click moves selectedIndex, swaps bannerData and renders again.
 * selectedIndex and bannerData are the shared state, and changeNextPreviousVisibility reads
 * selectedIndex to decide which arrows show. Tapping a product forwards it to the listener set by
 * setOnAppClickListener and closes the dialog.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.InspirationProductGridAdapter;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Inspiration detail item
 */
public class InspirationDialogBottom extends BaseDialog2
{
    private ImageView dlg_id_image;
    private ImageView dlg_id_previous;
    private ImageView dlg_id_next;
    private HtmlTextViewClickable dlg_id_title;
    private HtmlTextViewClickable dlg_id_subtitle;
    private ExpandableHeightGridView dlg_id_items;

    private MainActivity mainActivity;
    /**
     * Banner currently shown; the arrow handlers replace it as selectedIndex moves.
     */
    private BannerData bannerData;
    private OnAppClickListener onAppClickListener;
    private HomepageBanner homepageBanner;
    /**
     * Position of bannerData inside homepageBanner.getBanners(). It stays 0 if the constructor
     * finds no banner with a matching id, while bannerData remains the one passed in.
     */
    private int selectedIndex;
    private DialogBaseLayout dialogBaseLayout;

    public InspirationDialogBottom(final MainActivity mainActivity, HomepageBanner homepageBanner, BannerData bannerData)
    {
        super(mainActivity);
        setContentView(R.layout.dlg_inspiration_detail);
        this.mainActivity = mainActivity;
        this.bannerData = bannerData;
        this.homepageBanner = homepageBanner;

        // DialogBaseLayout is given its parent dialog and a cancel handler; its cancel control
        // simply dismisses.
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        dlg_id_image = findViewById(R.id.dlg_id_image);
        dlg_id_previous = findViewById(R.id.dlg_id_previous);
        dlg_id_next = findViewById(R.id.dlg_id_next);
        dlg_id_title = findViewById(R.id.dlg_id_title);
        dlg_id_subtitle = findViewById(R.id.dlg_id_subtitle);
        dlg_id_items = findViewById(R.id.dlg_id_items);

        dlg_id_title.setParentDialog(this);
        dlg_id_subtitle.setParentDialog(this);

        // The shared header title takes the starting banner's text color. It is set only once, so
        // it keeps that color when the user navigates to a banner with a different one.
        dialogBaseLayout.dbl_title.setTextColor(Tools.parseColor(bannerData.getTextColor()));
        // cancelable dialog
        setCancelable(true);

        // cancelable from outside
        setCanceledOnTouchOutside(true);

        // Linear search by id: for banners with ids A, B and C and a bannerData of B, the loop
        // stops at i = 1.
        for (int i = 0; i < homepageBanner.getBanners().length; i++)
        {
            if (homepageBanner.getBanners()[i].getId().compareTo(bannerData.getId()) == 0)
            {
                selectedIndex = i;
                break;
            }
        }
        // Arrows are set without animation because the dialog is not shown yet. On the first
        // banner the previous arrow is hidden, and on the last banner the next arrow is hidden.
        changeNextPreviousVisibility(false);
    }

    @Override
    public void onBackPressed()
    {
        dismiss();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Listeners and content are set on every start, so reopening the dialog renders whichever
        // banner was last navigated to.
        dlg_id_previous.setOnClickListener(previousPage);
        dlg_id_next.setOnClickListener(nextPage);
        initItem();
    }

    /**
     * Renders bannerData into the views. Title and subtitle are hidden when their text is null or
     * empty, and the image and grid are cleared when there are no media or products, so nothing
     * from the previously shown banner remains.
     */
    private void initItem()
    {
        dlg_id_title.setText(bannerData.getTitle());
        dlg_id_title.setTextColor(Tools.parseColor(bannerData.getTextColor()));

        dlg_id_subtitle.setText(bannerData.getText());
        dlg_id_subtitle.setTextColor(Tools.parseColor(bannerData.getTextColor()));

        dlg_id_title.setVisibility(Tools.isNullOrEmpty(bannerData.getTitle()) ? View.GONE : View.VISIBLE);
        dlg_id_subtitle.setVisibility(Tools.isNullOrEmpty(bannerData.getText()) ? View.GONE : View.VISIBLE);

        if (bannerData.getMedia() != null && bannerData.getMedia().length != 0)
        {
            // Only the first media entry is shown, loaded as a 1440 by 1440 thumbnail.
            ImageAPI.getInstance().getImageThumb(mainActivity, dlg_id_image, bannerData.getMedia()[0].getPath(), 1440, 1440);
        }
        else
        {
            dlg_id_image.setImageDrawable(null);
        }
        if (bannerData.getProducts() != null && bannerData.getProducts().length != 0)
        {
            dlg_id_items.setExpanded(true);
            dlg_id_items.setNumColumns(2);
            InspirationProductGridAdapter adapter = new InspirationProductGridAdapter(mainActivity, bannerData.getProducts(), new InspirationProductGridAdapter.ItemClickListener()
            {
                @Override
                public void onItemClick(Product product)
                {
                    // Without a listener the tap does nothing and the dialog stays open.
                    if (onAppClickListener != null && product != null)
                    {
                        onAppClickListener.onProductClick(product);
                        dismiss();
                    }
                }
            });
            dlg_id_items.setAdapter(adapter);
            // A transparent selector removes the grid's default pressed highlight.
            dlg_id_items.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
        else
        {
            dlg_id_items.setAdapter(null);
        }
    }

    private View.OnClickListener nextPage = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // At the last index the guard leaves the state alone. For example, with 3 banners at
            // index 2 a tap changes nothing, but the arrows are still recomputed with animation.
            if (selectedIndex < homepageBanner.getBanners().length - 1)
            {
                selectedIndex++;
                bannerData = homepageBanner.getBanners()[selectedIndex];
                initItem();
            }
            changeNextPreviousVisibility(true);
        }
    };

    private View.OnClickListener previousPage = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Mirror of nextPage: the index stops at 0.
            if (selectedIndex > 0)
            {
                selectedIndex--;
                bannerData = homepageBanner.getBanners()[selectedIndex];
                initItem();
            }
            changeNextPreviousVisibility(true);
        }
    };

    /**
     * Hides the previous arrow at index 0 and the next arrow at the last index, and otherwise
     * makes each one visible. The animate flag picks Tools.hideView or Tools.showView over a
     * direct visibility change.
     */
    private void changeNextPreviousVisibility(boolean animate)
    {
        // previous
        if (selectedIndex == 0 && dlg_id_previous.getVisibility() != View.GONE)
        {
            if (animate)
            {
                Tools.hideView(dlg_id_previous);
            }
            else
            {
                dlg_id_previous.setVisibility(View.GONE);
            }
        }
        else
        {
            if (dlg_id_previous.getVisibility() != View.VISIBLE)
            {
                if (animate)
                {
                    Tools.showView(dlg_id_previous);
                }
                else
                {
                    dlg_id_previous.setVisibility(View.VISIBLE);
                }
            }
        }
        // next
        if (selectedIndex == homepageBanner.getBanners().length - 1 && dlg_id_next.getVisibility() != View.GONE)
        {
            if (animate)
            {
                Tools.hideView(dlg_id_next);
            }
            else
            {
                dlg_id_next.setVisibility(View.GONE);
            }
        }
        else
        {
            if (dlg_id_next.getVisibility() != View.VISIBLE)
            {
                if (animate)
                {
                    Tools.showView(dlg_id_next);
                }
                else
                {
                    dlg_id_next.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Read only when a product is tapped, so it can be set before or after the dialog is shown.
     */
    public void setOnAppClickListener(OnAppClickListener onAppClickListener)
    {
        this.onAppClickListener = onAppClickListener;
    }

}
