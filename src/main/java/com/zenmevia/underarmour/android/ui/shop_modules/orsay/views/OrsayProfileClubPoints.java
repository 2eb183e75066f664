/*
 * Shows a user's club points card: active and inactive point totals, a status line, the voucher
 * claim text and a points meter. Construction inflates the layout, binds the views and wires the
 * active/inactive toggles and the buttons. It then calls loadData, which hides the card unless the
 * club settings are active, fills it at once from cached points and then requests fresh points
 * from the API. A successful response replaces clubPoints, writes it back to the cache and refills
 * the card on the UI thread through fillView and setTexts; a failed one hides the card. The
 * loader, the text builders and the click handlers share clubPoints and country and read whatever
 * was last loaded.
 */
package com.zenmevia.underarmour.android.ui.shop_modules.orsay.views;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.ClubPointsHelpDialog;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.user.ClubPoints;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ClubPointsResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.text.DecimalFormat;

public class OrsayProfileClubPoints extends LinearLayout {

    public static final int POSITION = 0;

    /**
     * Started in initView and stopped only after a successful points response, so it covers
     * construction, inflation and the network round trip.
     */
    Trace myTrace;

    FragProfile fragProfile;

    /**
     * Holds the cached copy first and then the API result; the status text checks it for null, and
     * setTexts is reached only after fillView has been called with it set.
     */
    ClubPoints clubPoints;
    /**
     * Country selected when loadData ran; setTexts uses it for prices and the currency symbol, and
     * it is passed to the help dialog.
     */
    Country country;

    LinearLayout content;
    LinearLayout cpv_active_points;
    TextViewKMM cpv_active_points_value;
    LinearLayout cpv_inactive_points;
    TextViewKMM cpv_inactive_points_value;
    TextViewKMM cpv_points_status_info;

    TextViewKMM cpv_claim_info;
    LinearLayout cpv_claim_info_help;

    RelativeLayout cpv_claim_info_help_voucher;
    TextViewKMM cpv_claim_info_help_value;
    TextViewKMM cpv_claim_info_help_currency;

    OrsayProfileClubPointsMeterView cpv_meter;
    CustomImageButton cpv_overview_button;

    LinearLayout cpv_content;
    ProgressBar subProgressBar;

    /**
     * Every constructor uses MainActivity.instance as the context instead of taking one, so the
     * view can only be built while that instance is set; the fragment is kept to open the vouchers
     * screen.
     */
    public OrsayProfileClubPoints(final FragProfile fragProfile) {
        super(MainActivity.instance);
        this.fragProfile = fragProfile;
        initView();
    }

    public OrsayProfileClubPoints(final FragProfile fragProfile, AttributeSet attrs) {
        super(MainActivity.instance, attrs);
        this.fragProfile = fragProfile;
        initView();
    }

    public OrsayProfileClubPoints(final FragProfile fragProfile, AttributeSet attrs, int defStyleAttr) {
        super(MainActivity.instance, attrs, defStyleAttr);
        this.fragProfile = fragProfile;
        initView();
    }

    public OrsayProfileClubPoints(final FragProfile fragProfile, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(MainActivity.instance, attrs, defStyleAttr, defStyleRes);
        this.fragProfile = fragProfile;
        initView();
    }

    private void initView() {

        myTrace = FirebasePerformance.startTrace(this.getClass().getSimpleName());

        // The layout is attached to this view, so findViewById below searches the inflated
        // children.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.club_profile_view, this, true);

        content = findViewById(R.id.content);

        cpv_active_points = findViewById(R.id.cpv_active_points);
        cpv_active_points_value = findViewById(R.id.cpv_active_points_value);
        cpv_inactive_points = findViewById(R.id.cpv_inactive_points);
        cpv_inactive_points_value = findViewById(R.id.cpv_inactive_points_value);
        cpv_points_status_info = findViewById(R.id.cpv_points_status_info);

        cpv_claim_info = findViewById(R.id.cpv_claim_info);
        cpv_claim_info_help = findViewById(R.id.cpv_claim_info_help);

        cpv_claim_info_help_voucher = findViewById(R.id.cpv_claim_info_help_voucher);
        cpv_claim_info_help_value = findViewById(R.id.cpv_claim_info_help_value);
        cpv_claim_info_help_currency = findViewById(R.id.cpv_claim_info_help_currency);

        cpv_meter = findViewById(R.id.cpv_meter);
        cpv_overview_button = findViewById(R.id.cpv_overview_button);

        cpv_content = findViewById(R.id.cpv_content);
        subProgressBar = findViewById(R.id.subProgressBar);

        // Active starts selected and inactive unselected; each handler flips both flags, so they
        // stay opposite and exactly one is activated.
        cpv_active_points.setActivated(true);
        cpv_active_points.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cpv_active_points.setActivated(!cpv_active_points.isActivated());
                cpv_inactive_points.setActivated(!cpv_inactive_points.isActivated());

                // The status line depends on which side is activated, so it is rebuilt after every
                // flip.
                setPointsInfoStatusText();
            }
        });
        cpv_inactive_points.setActivated(false);
        cpv_inactive_points.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cpv_active_points.setActivated(!cpv_active_points.isActivated());
                cpv_inactive_points.setActivated(!cpv_inactive_points.isActivated());

                setPointsInfoStatusText();
            }
        });

        // The help and overview handlers below read clubPoints when clicked, so they see whatever
        // has loaded by then.
        loadData();

        cpv_claim_info_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the current voucher price for the country; its positive button
                // opens the vouchers screen with the same points, and its negative button does
                // nothing more.
                new ClubPointsHelpDialog(MainActivity.instance, new ClubPointsHelpDialog.NegativeListener() {
                    @Override
                    public void onPressed() {
                        //nothing
                    }
                }, new ClubPointsHelpDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                        fragProfile.showFragProfileClubVouchers(fragProfile, clubPoints);
                    }
                }, clubPoints.getCurrentVoucherPrice(), country).show();
            }
        });

        cpv_overview_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fragProfile.showFragProfileClubVouchers(fragProfile, clubPoints);
            }
        });
    }

    /**
     * Example: with the active side selected, 300 active points and getNextVoucherPoints 0, the
     * max-points text is used, with the current voucher price in the first %s and any later %s
     * removed. With 0 active points the text is club_points_none, and the inactive side always
     * gives inactive_points_info.
     */
    private void setPointsInfoStatusText() {
        String text;
        if (cpv_active_points.isActivated()) {
            if (clubPoints != null && clubPoints.getActivePoints() > 0 && clubPoints.getNextVoucherPoints() == 0)
                text = StringTools.getString(MainActivity.instance, "club_voucher_max_points").replaceFirst("%s", Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), DataTools.getSelectedCountry())).replace("%s", "");
            else {
                if ((clubPoints != null) && (clubPoints.getActivePoints() > 0))
                    text = StringTools.getString(MainActivity.instance, "active_points_info");
                else
                    text = StringTools.getString(MainActivity.instance, "club_points_none");
            }
        } else
            text = StringTools.getString(MainActivity.instance, "inactive_points_info");

        cpv_points_status_info.setText(text);
    }

    /**
     * Prevents overlapping requests; it is set before the API call and cleared in onStop whatever
     * the response code.
     */
    private boolean dataLoadRunning = false;

    private void loadData() {

        // The club counts as active only when the settings, their club section and its active flag
        // are all present and true.
        boolean clubActive = DataTools.getSettings() != null && DataTools.getSettings().getClub() != null && DataTools.getSettings().getClub().isActive();

        setVisibility(clubActive ? VISIBLE : GONE);

        // Visibility is updated even while a load is running, but a second request is never
        // started.
        if (dataLoadRunning || !clubActive)
            return;

        dataLoadRunning = true;

        // Content keeps its layout space but stays hidden behind the spinner until fillView swaps
        // them.
        cpv_content.setVisibility(INVISIBLE);
        subProgressBar.setVisibility(VISIBLE);

        country = DataTools.getSelectedCountry();

        // Cached points give an immediate fill, and the network result below overwrites them.
        clubPoints = DataTools.getLastLoadedClubPoints(MainActivity.instance);
        if (clubPoints != null)
            fillView();

        ApiTasks.Companion.getProfileClubPoints(new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask task) {
                dataLoadRunning = false;

                // Only code 200 counts as success; the response object is cast to ClubPointsResp
                // and its data becomes the new points.
                if (task.getResponseCode() == 200) {

                    setVisibility(VISIBLE);

                    final ClubPointsResp clubPointsResp = (ClubPointsResp) task.getResponseObject();
                    clubPoints = clubPointsResp.getData();

                    // Caching the result lets the next loadData fill the card before its own
                    // request returns.
                    DataTools.setLastLoadedClubPoints(MainActivity.instance, clubPoints);

                    fillView();

                    // The trace is stopped only here, so it measures the time until fresh data is
                    // shown.
                    if (myTrace != null)
                        myTrace.stop();
                } else {
                    // Any other code hides the whole card, including any cached fill that was
                    // already shown.
                    MainActivity.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(GONE);
                        }
                    });

                }
            }
        });
    }

    private void fillView() {

        // Without an activity instance nothing is updated; otherwise all view work is posted to
        // the UI thread because this also runs from the API callback.
        if (MainActivity.instance == null)
            return;

        MainActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTexts();

                // The meter gets the same points object and is invalidated so it redraws.
                cpv_meter.setClubPoints(clubPoints);
                cpv_meter.invalidate();

                Tools.showView(cpv_content);
                Tools.hideView(subProgressBar);
            }
        });
    }

    private void setTexts() {

        // Needs non-null clubPoints and country; the first branch also needs loaded club settings.
        setPointsInfoStatusText();

        // DecimalFormat uses the default locale, so 12345 shows as 12,345 in an English locale.
        DecimalFormat df = new DecimalFormat();

        cpv_active_points_value.setText(df.format(clubPoints.getActivePoints()));
        cpv_inactive_points_value.setText(df.format(clubPoints.getInactivePoints()));

        // Three cases compare current voucher points with the last configured level. With levels
        // 100, 200 and 500: 0 means no voucher yet, so the help is hidden and the text gives the
        // next voucher price and what is still missing. 200 is below 500, so the text names the
        // claimable and the next voucher. 500 means the top level, so only the current price is
        // given.
        if (clubPoints.getCurrentVoucherPoints() == 0) {
            cpv_claim_info_help.setVisibility(View.GONE);
            // The points-per-currency-unit rate is cast to int before it becomes text, so any
            // fraction is dropped.
            StringTools.setStringWithReplace(
                    MainActivity.instance,
                    cpv_claim_info,
                    "cannot_claim_voucher_info",
                    Tools.formatPrice(clubPoints.getNextVoucherPrice(), DataTools.getSelectedCountry()),
                    df.format(clubPoints.getNextVoucherRemainPoints()),
                    Tools.formatPrice(clubPoints.getNextVoucherRemainPrice(), DataTools.getSelectedCountry()),
                    country.getNumberFormat().getCurrencySymbol(),
                    (int) DataTools.getSettings().getClub().getCurrencyUnitToPoints() + "");
        } else if (clubPoints.getCurrentVoucherPoints() < getLastMeterPointPoints()) {
            cpv_claim_info_help.setVisibility(View.VISIBLE);
            cpv_claim_info_help_value.setText(Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), country, false));
            cpv_claim_info_help_currency.setText(country.getNumberFormat().getCurrencySymbol());
            StringTools.setStringWithReplace(
                    MainActivity.instance,
                    cpv_claim_info,
                    "can_claim_voucher_info",
                    Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), country),
                    df.format(clubPoints.getNextVoucherRemainPoints()),
                    Tools.formatPrice(clubPoints.getNextVoucherRemainPrice(), country),
                    Tools.formatPrice(clubPoints.getNextVoucherPrice(), country),
                    country.getNumberFormat().getCurrencySymbol(),
                    (int) DataTools.getSettings().getClub().getCurrencyUnitToPoints() + "");
        } else {
            // Also reached when no levels are configured, since getLastMeterPointPoints then
            // returns 0 and a positive current value is not below it.
            cpv_claim_info_help.setVisibility(View.VISIBLE);
            cpv_claim_info_help_value.setText(Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), country, false));
            cpv_claim_info_help_currency.setText(country.getNumberFormat().getCurrencySymbol());
            StringTools.setStringWithReplace(
                    MainActivity.instance,
                    cpv_claim_info,
                    "claim_voucher_info_no_next",
                    Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), country));
        }
    }

    // Points of the last configured voucher level, or 0 when none are configured
    private double getLastMeterPointPoints() {

        if (DataTools.getSettings() == null || DataTools.getSettings().getClub() == null || DataTools.getSettings().getClub().getPointsToVoucherPrices() == null || DataTools.getSettings().getClub().getPointsToVoucherPrices().isEmpty())
            return 0;

        // Takes the last entry in the list, not the largest points value, so the comparison in
        // setTexts relies on the levels being in ascending order.
        return DataTools.getSettings().getClub().getPointsToVoucherPrices().get(DataTools.getSettings().getClub().getPointsToVoucherPrices().size() - 1).getPoints();
    }
}
