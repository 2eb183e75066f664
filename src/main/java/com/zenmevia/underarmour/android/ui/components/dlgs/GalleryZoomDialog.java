/*
 * Shows media in a full-screen zoomable pager with a row of page dots and a close button. The
 * constructor builds the adapter, creates one dot per adapter page, marks the dot for startImage
 * as active and moves the pager to that page. A page listener then keeps exactly one dot active as
 * the user swipes.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.GalleryZoomAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.GalleryViewPager;
import com.zenmevia.underarmour.model.Media;

public class GalleryZoomDialog extends BaseDialog {
    private Media[] media;
    GalleryViewPager viewPager;
    LinearLayout sliderDotsPanel;
    ImageView cancelButton;
    private int                                 dotsCount;
    private ImageView[]                         dots;

    public GalleryZoomDialog(Activity context, Media[] pictures, int startImage) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_gallery_zoom);

        media = pictures;
        // This value is replaced below by the adapter's page count, and that count sizes the dot
        // array.
        dotsCount = pictures.length;

        viewPager = (GalleryViewPager) findViewById(R.id.viewPagerGallery);
        sliderDotsPanel = findViewById(R.id.SliderDots);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);

        cancelButton.setClickable(true);
        // Brought to the front so it stays clickable above the pager.
        cancelButton.bringToFront();
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        GalleryZoomAdapter adapter = new GalleryZoomAdapter(MainActivity.instance, pictures, context, 1440, sliderDotsPanel, cancelButton, viewPager);

        viewPager.setAdapter(adapter);

        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(MainActivity.instance);
            dots[i].setImageDrawable(ContextCompat.getDrawable(MainActivity.instance, R.drawable.icn_non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins of 8 pixels on each side space the dots apart.
            params.setMargins(8, 0, 8, 0);
            sliderDotsPanel.addView(dots[i], params);
        }

        // startImage must be a valid page index, from 0 to dotsCount minus 1, or this array access
        // throws.
        dots[startImage].setImageDrawable(ContextCompat.getDrawable(MainActivity.instance, R.drawable.icn_active_dot));

        viewPager.setCurrentItem(startImage);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Every dot is reset before the selected one is marked, so only one dot is ever
                // active. The panel is also made visible again on each page change.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(MainActivity.instance, R.drawable.icn_non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(MainActivity.instance, R.drawable.icn_active_dot));

                sliderDotsPanel.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the zoom view.
        dismiss();
    }
}
