/*
 * Supplies ViewPager pages for a zoomable gallery, one page per Media entry. Each page inflates a
 * ZoomImageView, shows a placeholder and starts a thumbnail load sized to a square of the resolved
 * height. The image view also gets the pager, dots indicator and cancel button shared by all
 * pages. instantiateItem adds the page view to the container and destroyItem removes it; that view
 * is the page key, which isViewFromObject checks by identity.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.ui.components.GalleryViewPager;
import com.zenmevia.underarmour.android.ui.components.ZoomImageView;
import com.zenmevia.underarmour.model.Media;

public class GalleryZoomAdapter extends PagerAdapter {

    private Context context;
    private Media[] media;
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Requested image edge in pixels; 0 means unknown and triggers the fallbacks in
     * instantiateItem.
     */
    private int height;
    private LinearLayout dotsIndicator;
    private GalleryViewPager galleryViewPager;
    private ImageView cancelButton;

    public GalleryZoomAdapter(Context context, Media[] media, Activity activity, int height, LinearLayout dotsIndicator, ImageView cancelButton, GalleryViewPager galleryViewPager) {
        this.context = context;
        this.media = media;
        this.activity = activity;
        this.height = height;
        this.dotsIndicator = dotsIndicator;

        this.cancelButton = cancelButton;
        this.galleryViewPager = galleryViewPager;
    }

    @Override
    public int getCount() {
        return media.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added to the pager at the end of this method.
        View view = layoutInflater.inflate(R.layout.view_gallery_item, null);
        ZoomImageView imageView = view.findViewById(R.id.gallery_item_image_view);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
        imageView.setSwipeToDismissEnabled(false);
        imageView.setCurrentZoom(1.5f);

        // fall back to the measured height, then to a fixed size
        int hRealImage = height != 0 ? height : imageView.getMeasuredHeight() != 0 ? imageView.getMeasuredHeight() : 1440;

        Log.v("displayProduct", "finalHeight:" + hRealImage);

        // The same value is used for width and height, so a height of 1200 requests a 1200 by 1200
        // thumbnail.
        ImageAPI.getInstance().getImageThumb(activity, imageView, media[position], hRealImage, hRealImage);

        GalleryViewPager galleryViewPagerAux = (GalleryViewPager) container;
        // Set on each page creation; it keeps up to five pages on each side of the current one
        // alive.
        galleryViewPagerAux.setOffscreenPageLimit(5);

        // These controls come from the constructor fields, so every page drives the same pager,
        // dots and button.
        imageView.setGalleryViewPager(galleryViewPager);
        imageView.setDotsIndicator(dotsIndicator);
        imageView.setCancelButton(cancelButton);

        ((ViewPager) container).addView(view);
        return view;
    }

    /**
     * Removes exactly the view that instantiateItem returned as the page key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
