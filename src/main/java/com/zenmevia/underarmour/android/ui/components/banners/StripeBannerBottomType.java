/*
 * Shows a closable stripe of HTML text at the bottom of the screen, taken from the first
 * "belowHeader" home-page banner whose audience fits the user's login state. The chosen banner is
 * cached in the static DataTools.stripeBannerBottom, so other instances and later refreshes reuse
 * it without scanning again. initView hides the stripe outside its publish window, or when a
 * closed banner is stored and the current one does not differ from it in title or text. Closing
 * stores the banner as closed and hides the view, and links in the text open in a bottom dialog.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.RelativeLayoutBlurred;
import com.zenmevia.underarmour.android.ui.components.dlgs.IFrameDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import java.util.Date;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class StripeBannerBottomType extends RelativeLayoutBlurred {

    RelativeLayoutBlurred root;
    HtmlTextView text;
    ImageView close;
    AppFragment parent;

    public StripeBannerBottomType(Context context) {
        super(context);
        initLayout();
    }

    public StripeBannerBottomType(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public StripeBannerBottomType(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.stripe_banner_bottom_type, this, true);

        root = this.findViewById(R.id.root);
        text = this.findViewById(R.id.text);
        close = this.findViewById(R.id.close);
        close.setOnClickListener(closeStripe);

        // Skipped in the layout editor, since initView reads app data and the running
        // MainActivity.
        if (!isInEditMode()) {
            initView();
        }
    }

    public void refresh() {
        initView();
    }

    /**
     * initView later compares the current banner against the closed banner stored here to decide
     * whether to stay hidden.
     */
    private OnClickListener closeStripe = new OnClickListener() {
        @Override public void onClick(View v) {
            DataTools.setStripeBannerClosed(MainActivity.instance, DataTools.stripeBannerBottom);
            setVisibility(GONE);
        }
    };

    private void initView() {
        // Without a logged user object the user counts as not logged in.
        boolean isLoggedUser = UserDeviceManager.Companion.getInstance().getLoggedUser() == null ? false : UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser();

        if (DataTools.stripeBannerBottom == null && DataTools.homePageData != null) {
            for (HomepageBanner banner: DataTools.homePageData) {
                // A null audience shows to everyone. "registered", "unregistered" and "both" are
                // compared case-insensitively, and any other value never matches.
                boolean displayForClient =   banner.getDisplayForClient() == null ||
                        (banner.getDisplayForClient().equalsIgnoreCase("registered") && isLoggedUser) ||
                        (banner.getDisplayForClient().equalsIgnoreCase("unregistered") && !isLoggedUser) ||
                        banner.getDisplayForClient().equalsIgnoreCase("both");

                if (banner.getType().compareToIgnoreCase("belowHeader") == 0 && DataTools.stripeBannerBottom == null && displayForClient) {
                    DataTools.stripeBannerBottom = banner;
                    break;
                }
            }
        }
        // When no banner matched or its banner list is empty, the stripe is hidden.
        if (DataTools.stripeBannerBottom == null ||
                DataTools.stripeBannerBottom.getBanners() == null ||
                DataTools.stripeBannerBottom.getBanners().length == 0) {
            setVisibility(View.GONE);
            return;
        }
        BannerData mainBanner = DataTools.stripeBannerBottom.getBanners()[0];

        Date dateFrom = null;
        Date dateTo = null;

        dateFrom = Tools.parseDateWithTimezone(DataTools.stripeBannerBottom.getPublishedFrom());
        dateTo = Tools.parseDateWithTimezone(DataTools.stripeBannerBottom.getPublishedTo());

        // Check the validity of the banner
        Date currDate = new Date();
        // The date window applies only when both dates parse; if either is null the stripe can
        // show at any time. For example, a publishedTo an hour ago hides it.
        if ((dateFrom != null && dateTo != null && (dateFrom.getTime() > currDate.getTime() || dateTo.getTime() < currDate.getTime())) ||
                (DataTools.getStripeBannerClosed(MainActivity.instance) != null && !isBannerNew())) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Once the stripe is shown, the stored closed banner is cleared, so a later close records
        // this banner.
        DataTools.setStripeBannerClosed (MainActivity.instance, null);

        initBanner(mainBanner);
    }

    private void initBanner(BannerData mainBanner) {
        if (mainBanner == null) {
            return;
        }

        // Returning true marks the link as handled, and it opens in an IFrameDialogBottom titled
        // with the link text.
        text.setOnClickATagListener(new OnClickATagListener() { @Override public boolean onClick(View widget, String spannedText, String href) {
            IFrameDialogBottom idb = new IFrameDialogBottom(MainActivity.instance);
            idb.setTitle(spannedText);
            idb.setUrl(href);
            idb.show();
            return true;
        } });

        text.setHtml(mainBanner.getText());
        // Color.parseColor needs a valid color string such as "#RRGGBB" and throws
        // IllegalArgumentException for anything else.
        text.setTextColor(Color.parseColor(mainBanner.getTextColor()));
        int newColor = Color.parseColor(mainBanner.getBackgroundColor());
        int alpha = Color.alpha(newColor);
        int red = Color.red(newColor);
        int green = Color.green(newColor);
        int blue = Color.blue(newColor);
        // The color's own alpha is replaced by the opacity percentage: 50 gives 50 / 100 * 255 =
        // 127.5, which is cast to 127.
        alpha = (int) (mainBanner.getBackgroundColorOpacity() / 100.0F * 255.0F);
        root.setBackgroundColor(Color.argb(alpha, red, green, blue));

        close.setImageTintList(ColorStateList.valueOf(Tools.parseColor(mainBanner.getTextColor())));
    }

    /**
     * Counts the banner as new only when both titles are non-null and differ, or both texts are
     * non-null and differ; a null on either side counts as equal for that field. For example, the
     * same title with changed text returns true.
     */
    private boolean isBannerNew() {
        HomepageBanner h = DataTools.getStripeBannerClosed(MainActivity.instance);
        BannerData openedBanner = DataTools.stripeBannerBottom.getBanners()[0];
        BannerData bannerClosed = h.getBanners()[0];

        if (openedBanner.getTitle() != null && bannerClosed.getTitle() != null && openedBanner.getTitle().compareTo(bannerClosed.getTitle()) != 0) {
            return true;
        }
        if (openedBanner.getText() != null && bannerClosed.getText() != null && openedBanner.getText().compareTo(bannerClosed.getText()) != 0) {
            return true;
        }
        return false;
    }
}
