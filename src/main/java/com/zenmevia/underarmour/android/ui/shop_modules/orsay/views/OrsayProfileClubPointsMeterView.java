/*
 * Draws a horizontally scrolling points meter: a zero marker, then one marker per configured
 * voucher level, each placed 120dp further right, with a progress bar stretched to the active
 * points. The markers are built once from the settings when the view is created. setClubPoints
 * then redraws their views, icons and the bar and clears scrollCalculated. The next onMeasure
 * resizes the background bar and calls calculateScroll, which pads the list and scrolls to the end
 * of the bar after a short delay. drawMeterPoints attaches a view to each marker, and the progress
 * and scroll steps read those views, so they do nothing useful before setClubPoints.
 */
package com.zenmevia.underarmour.android.ui.shop_modules.orsay.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.user.ClubPoints;
import com.zenmevia.underarmour.network.responces.SettingsResp;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrsayProfileClubPointsMeterView extends LinearLayout {

    HorizontalScrollView cpmv_list_hsv;
    LinearLayout cpmv_list_parent;
    RelativeLayout cpmv_list;
    View cpmv_progress_back;
    View cpmv_progress;

    /**
     * Captured once at creation; marker prices keep this country even if the selection changes
     * later.
     */
    Country country;

    ClubPoints clubPoints;

    /**
     * Index 0 is always the zero marker, and the rest follow the order of the settings list.
     */
    ArrayList<ClubProfileMeterMarker> clubProfileMeterMarkers;
    /**
     * Set to the points of the last marker drawn; the progress bar uses findMaxClubPoints instead.
     */
    int maxPoints = 0;

    public OrsayProfileClubPointsMeterView(Context context) {
        super(context);
        initView();
    }

    public OrsayProfileClubPointsMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrsayProfileClubPointsMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public OrsayProfileClubPointsMeterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {

        LayoutInflater.from(MainActivity.instance).inflate(R.layout.club_profile_meter_view, this, true);
        cpmv_list_hsv = findViewById(R.id.cpmv_list_hsv);
        cpmv_list_parent = findViewById(R.id.cpmv_list_parent);
        cpmv_list = findViewById(R.id.cpmv_list);

        cpmv_progress_back = findViewById(R.id.cpmv_progress_back);
        cpmv_progress = findViewById(R.id.cpmv_progress);

        country = DataTools.getSelectedCountry();

        createMilestones();
    }

    private void createMilestones() {
        clubProfileMeterMarkers = new ArrayList<>();

        // The zero marker is added before the settings check, so the list is never empty, even
        // without club settings.
        clubProfileMeterMarkers.add(new ClubProfileMeterMarker(0, 0));

        if (DataTools.getSettings() == null || DataTools.getSettings().getClub() == null)
            return;

        for (SettingsResp.PointsToVoucherPrice pointsToVoucherPrice : DataTools.getSettings().getClub().getPointsToVoucherPrices()) {
            clubProfileMeterMarkers.add(
                    new ClubProfileMeterMarker(pointsToVoucherPrice));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The background bar width follows the measured list width less 16dp and is recomputed on
        // each measure pass.
        cpmv_progress_back.getLayoutParams().width = cpmv_list.getMeasuredWidth() - Tools.dpToPx(MainActivity.instance, 16);

        // Scroll setup runs once per setClubPoints call, on the first measure after it, when
        // marker sizes are known.
        if (!scrollCalculated)
            calculateScroll();
    }

    public void setClubPoints(ClubPoints clubPoints) {
        this.clubPoints = clubPoints;

        // Markers need their views before calculateProgressLength reads their margins.
        drawMeterPoints();
        calculateProgressLength();
        scrollCalculated = false;
    }

    private void drawMeterPoints() {

        for (int i = 0; i < clubProfileMeterMarkers.size(); i++) {

            // Removing the previous view makes repeated calls replace the markers instead of
            // duplicating them.
            if (clubProfileMeterMarkers.get(i).view != null)
                cpmv_list.removeView(clubProfileMeterMarkers.get(i).view);

            View view = LayoutInflater.from(MainActivity.instance).inflate(R.layout.club_profile_meter_item, null);

            TextViewKMM cpmi_points;
            TextViewKMM cpmi_price;
            ImageView cpmi_icon;

            cpmi_points = view.findViewById(R.id.cpmi_points);
            cpmi_price = view.findViewById(R.id.cpmi_price);
            cpmi_icon = view.findViewById(R.id.cpmi_icon);

            ClubProfileMeterMarker clubProfileMeterMarker = clubProfileMeterMarkers.get(i);

            DecimalFormat df = new DecimalFormat();
            cpmi_points.setText(df.format(clubProfileMeterMarker.points));
            // A price of 0, as on the zero marker, shows as empty text.
            cpmi_price.setText(clubProfileMeterMarker.price != 0 ? Tools.formatPrice(clubProfileMeterMarker.price, country) : "");
            // With 150 active points, a 100-point level gets a star and a 250-point level gets the
            // inactive icon; the zero marker always shows the empty point.
            if (i == 0)
                cpmi_icon.setImageResource(R.drawable.club_meter_point_empty);
            else if (clubPoints.getActivePoints() >= clubProfileMeterMarker.points)
                cpmi_icon.setImageResource(R.drawable.club_meter_point_star);
            else
                cpmi_icon.setImageResource(R.drawable.club_meter_point_inactive);

            // Only the later markers get a left margin of i×120dp, so markers 1, 2 and 3 sit at
            // 120, 240 and 360dp; the zero marker gets no explicit margin.
            if (i != 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(Tools.dpToPx(MainActivity.instance, i * 120), 0, 0, 0);

                view.setLayoutParams(layoutParams);
            }

            maxPoints = clubProfileMeterMarker.points;

            clubProfileMeterMarkers.get(i).view = view;
            cpmv_list.addView(view);
        }
    }

    private void calculateProgressLength() {

        // The bar is hidden when there are no points or no active points.
        if (clubPoints == null || clubPoints.getActivePoints() == 0) {
            cpmv_progress.setVisibility(View.INVISIBLE);
            return;
        }

        cpmv_progress.setVisibility(VISIBLE);

        // At or beyond the highest marker the bar spans up to the last marker
        if (clubPoints.getActivePoints() >= findMaxClubPoints()) {
            ClubProfileMeterMarker firstClubProfileMeterMarker = clubProfileMeterMarkers.get(0);
            ClubProfileMeterMarker lastClubProfileMeterMarker = clubProfileMeterMarkers.get(clubProfileMeterMarkers.size() - 1);

            RelativeLayout.LayoutParams layoutParamsA = (RelativeLayout.LayoutParams) firstClubProfileMeterMarker.view.getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsB = (RelativeLayout.LayoutParams) lastClubProfileMeterMarker.view.getLayoutParams();

            // Spans from the first marker's margin to the last marker's margin plus 16dp, the same
            // as the interpolation below at its end point.
            cpmv_progress.getLayoutParams().width = layoutParamsA.leftMargin;
            cpmv_progress.getLayoutParams().width += (layoutParamsB.leftMargin - layoutParamsA.leftMargin) * (1);
            cpmv_progress.getLayoutParams().width += Tools.dpToPx(MainActivity.instance, 16);

            return;
        }

        for (int i = 0; i < clubProfileMeterMarkers.size(); i++) {
            // Interpolates between the first marker above the active points and the one before it.
            // Example: markers 0, 100 and 250 at 0, 120 and 240dp with 175 points gives a = 75 and
            // b = 150, so the width is 120dp + 120dp × 0.5 + 16dp = 196dp, in pixels.
            if (clubPoints.getActivePoints() < clubProfileMeterMarkers.get(i).points) {
                ClubProfileMeterMarker clubProfileMeterMarkerA = clubProfileMeterMarkers.get(i - 1);
                ClubProfileMeterMarker clubProfileMeterMarkerB = clubProfileMeterMarkers.get(i);

                RelativeLayout.LayoutParams layoutParamsA = (RelativeLayout.LayoutParams) clubProfileMeterMarkerA.view.getLayoutParams();
                RelativeLayout.LayoutParams layoutParamsB = (RelativeLayout.LayoutParams) clubProfileMeterMarkerB.view.getLayoutParams();

                cpmv_progress.getLayoutParams().width = layoutParamsA.leftMargin;
                double a = (clubPoints.getActivePoints() - clubProfileMeterMarkerA.points);
                double b = (clubProfileMeterMarkerB.points - clubProfileMeterMarkerA.points);
                // The compound assignment casts the double result back to int, dropping the
                // fraction.
                cpmv_progress.getLayoutParams().width += (layoutParamsB.leftMargin - layoutParamsA.leftMargin) * (a / b);
                cpmv_progress.getLayoutParams().width += Tools.dpToPx(MainActivity.instance, 16);

                return;
            }
        }
    }

    /**
     * False after each setClubPoints and true once calculateScroll has finished.
     */
    private boolean scrollCalculated;

    private void calculateScroll() {

        if (clubProfileMeterMarkers == null || clubProfileMeterMarkers.isEmpty())
            return;

        // Before drawMeterPoints runs there is no first view; returning here leaves
        // scrollCalculated false, so a later measure tries again.
        if (cpmv_list_parent == null || clubProfileMeterMarkers.get(0).view == null)
            return;

        // Half the meter width minus half a marker: a 400px meter with a 60px marker gives 170px.
        // It becomes the list's left margin, which needs FrameLayout parameters, and doubled it
        // becomes the right padding.
        int startPadding = (getMeasuredWidth() / 2) - (clubProfileMeterMarkers.get(0).view.getMeasuredWidth() / 2);
        int endPadding = (getMeasuredWidth() / 2) - (clubProfileMeterMarkers.get(0).view.getMeasuredWidth() / 2);

        ((FrameLayout.LayoutParams) cpmv_list_parent.getLayoutParams()).leftMargin = startPadding;
        cpmv_list_parent.setPadding(0, 0, endPadding * 2, 0);

        ClubProfileMeterMarker clubProfileMeterMarker = clubProfileMeterMarkers.get(0);
        // The target is the end of the progress bar less half the icon width.
        final int scrollTo = cpmv_progress.getMeasuredWidth() - (clubProfileMeterMarker.view.findViewById(R.id.cpmi_icon).getMeasuredWidth() / 2);

        // The scroll is posted 100ms later instead of being applied during measurement.
        cpmv_list_hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                cpmv_list_hsv.smoothScrollTo(scrollTo, 0);
            }
        }, 100);

        // Blocks repeat scrolling on later measure passes until setClubPoints clears it.
        scrollCalculated = true;
    }

    /**
     * Finds the largest marker points by scanning, so unlike maxPoints it does not depend on list
     * order; the result is 0 when only the zero marker exists.
     */
    private int findMaxClubPoints() {

        int max = 0;
        for (int i = 0; i < clubProfileMeterMarkers.size(); i++) {
            if (clubProfileMeterMarkers.get(i).points > max)
                max = clubProfileMeterMarkers.get(i).points;
        }

        return max;
    }

    /**
     * One meter level: its points threshold, voucher price and the view drawn for it, which
     * drawMeterPoints replaces on each call.
     */
    class ClubProfileMeterMarker {
        public int points;
        public double price;
        public View view;

        public ClubProfileMeterMarker() {

        }

        public ClubProfileMeterMarker(int points, double price) {
            this.points = points;
            this.price = price;
        }

        public ClubProfileMeterMarker(SettingsResp.PointsToVoucherPrice pointsToVoucherPrice) {
            this.points = pointsToVoucherPrice.getPoints();
            this.price = pointsToVoucherPrice.getPrice();
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<ClubProfileMeterMarker> getClubProfileMeterMarkers() {
        return clubProfileMeterMarkers;
    }
}
