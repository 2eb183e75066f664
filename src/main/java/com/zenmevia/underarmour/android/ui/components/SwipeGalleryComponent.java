/*
 * Holds a ProductDetailViewPager and a row of dot ImageViews, one per adapter page.
 * setPagerAdapter builds the dots and shows page 0. After that, the pager's page-change listener
 * calls selectDot, so the active dot follows the page the user swipes to.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmevia.underarmour.android.R;

/**
 * The product detail gallery: pages swiped sideways with a row of dots below marking the page
 * shown. The dots are hidden for a single page.
 */
public class SwipeGalleryComponent extends RelativeLayout {

    private ProductDetailViewPager imagePager;
    private LinearLayout dotsLayout;

    public SwipeGalleryComponent(Context context) {
        super(context);
        init();
    }

    public SwipeGalleryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.swipe_gallery_component, this, true);
        imagePager = findViewById(R.id.imagePager);
        dotsLayout = findViewById(R.id.slidersDotsProductDetail);
        // Registered once here so that every later adapter reuses it; setPagerAdapter only
        // rebuilds the dots and does not add another listener.
        imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** Shows the adapter's pages from the first one. */
    public void setPagerAdapter(PagerAdapter adapter) {
        imagePager.setAdapter(adapter);
        dotsLayout.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dot, params);
        }
        // With zero or one page the row is GONE, e.g. a product with a single photo shows no dots,
        // though the single dot view still exists.
        dotsLayout.setVisibility(count > 1 ? VISIBLE : GONE);
        imagePager.setCurrentItem(0, false);
        // The dots were just created without images, so the first one is set active here rather
        // than waiting for a page-change callback.
        selectDot(0);
    }

    /**
     * Gives the dot at position the active image and every other dot the inactive one; a position
     * outside the row leaves all of them inactive.
     */
    private void selectDot(int position) {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ((ImageView) dotsLayout.getChildAt(i)).setImageResource(i == position ? R.drawable.icn_active_dot : R.drawable.icn_non_active_dot);
        }
    }
}
