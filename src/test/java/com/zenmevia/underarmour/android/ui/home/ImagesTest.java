package com.zenmevia.underarmour.android.ui.home;

import static com.zenmevia.underarmour.android.ui.home.HomePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's images through the signed image-proxy URLs, SVG through IMAGESvg. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /** The image of the category banner's tile that bears this title. */
    static ImageView tile(View content, String title) {
        return ((View) text(content, title).getParent()).findViewById(R.id.image);
    }

    @Test
    public void bannerImagesLoadFromTheSignedUrlsAndSvgAsAPicture() {
        MainActivity main = ShopHost.start();
        View content = main.getCurrentItem().getView().findViewById(R.id.fhp_content);
        // The proxy's image (the stand-in's are at most 400 px a side), not the 24 px placeholder.
        assertEquals(400, ((BitmapDrawable) tile(content, "Šaty").getDrawable()).getBitmap().getWidth());
        assertTrue(tile(content, "Doplňky").getDrawable() instanceof PictureDrawable);
    }
}
