/*
 * Checks the club section of a logged-in member's profile: the points panel, its meter, the
 * vouchers list and a voucher's detail with copy and PDF download. The first test walks the UI the
 * way a user would, reading texts through ShopHost.texts and dialogs through ShadowDialog. The
 * second builds the meter view directly for several point totals and checks its markers and bar
 * width. Both depend on the same four voucher levels: 0, 100, 200 and 400 points, worth nothing,
 * 100 Kč, 250 Kč and 600 Kč.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.shop_modules.orsay.views.OrsayProfileClubPoints;
import com.zenmevia.underarmour.android.ui.shop_modules.orsay.views.OrsayProfileClubPointsMeterView;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.user.ClubPoints;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** A member's club points, meter and vouchers; the brand's profile modules. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    @Test
    public void aMemberSeesPointsAndMeterOpensVouchersAndDownloadsOne() throws Exception {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        Fragment profile = main.getCurrentItem();
        // Not logged in: no club panel.
        assertEquals(0, ((ViewGroup) profile.getView().findViewById(R.id.ll_content_below_header)).getChildCount());
        ShopHost.click(profile.getView().findViewById(R.id.login));
        View login = ShopHost.top(profile).getView();
        ((EditText) login.findViewById(R.id.email).findViewById(R.id.editText)).setText("jana@shop.example");
        ((EditText) login.findViewById(R.id.password).findViewById(R.id.editText)).setText("Heslo123");
        ShopHost.click(login.findViewById(R.id.login));

        // The Orsay build puts the club panel, and no other brand's module, below the header.
        View member = ShopHost.top(profile).getView();
        ViewGroup below = member.findViewById(R.id.ll_content_below_header);
        assertEquals(1, below.getChildCount());
        assertTrue(below.getChildAt(0) instanceof OrsayProfileClubPoints);
        String club = ShopHost.texts(below);
        // With 230 active points, the 200 level (250 Kč) is reached and the next is 400. The
        // missing 400 - 230 = 170 points appear as 170 Kč at the stated rate of 1 Kč per point.
        assertTrue(club, club.startsWith("230\n40\nAktivní body můžete ihned použít") && club.contains("0\n100\n100 Kč\n200\n250 Kč\n400\n600 Kč\n")
                && club.contains("v hodnotě 250 Kč! ") && club.contains("Za dalších 170 bodů, které odpovídají nákupu v hodnotě 170 Kč, získáte odměnu 600 Kč. (1 Kč = 1 body)"));
        // The inactive-points button swaps the explanation text under the two totals and leaves
        // the totals themselves unchanged.
        ShopHost.click(member.findViewById(R.id.cpv_inactive_points));
        assertTrue(ShopHost.texts(below).startsWith("230\n40\nTyto body jste získali za váš nedávný nákup"));

        ShopHost.click(member.findViewById(R.id.cpv_claim_info_help));
        Dialog help = ShadowDialog.getLatestDialog();
        // The help dialog names the voucher value that has been reached, 250 Kč.
        assertTrue(ShopHost.texts(help.getWindow().getDecorView()).startsWith("Jak využít poukázku?\n250\n Kč\n"));
        ShopHost.click(help.findViewById(R.id.positiveButton));

        View vouchers = ShopHost.top(profile).getView();
        assertTrue(ShopHost.texts(vouchers).contains("Gratulujeme, máte nárok na odměnu!\n250\n Kč\n"));
        ListView list = vouchers.findViewById(R.id.vouchers_list);
        ListAdapter rows = list.getAdapter();
        assertEquals(3, rows.getCount());
        // Valid, used and expired: only a valid voucher has a detail.
        String[] states = {"Platnost do 1.5.2030\n", "Použito 12.12.2023\nPraha – Palladium\n", "Platnost skončila 1.9.2023\n"};
        int[] detail = {View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < 3; i++) {
            // Each row is built from the adapter with no view to reuse, so all three states are
            // checked even if the ListView has not laid them all out.
            View row = rows.getView(i, null, list);
            assertTrue(ShopHost.texts(row), ShopHost.texts(row).contains(states[i]));
            assertEquals(detail[i], row.findViewById(R.id.voucher_detail).getVisibility());
        }

        // Only the first, still valid voucher has a visible detail button, so that is the one
        // opened.
        ShopHost.click(list.getChildAt(0).findViewById(R.id.voucher_detail));
        View detailView = ShopHost.top(profile).getView();
        assertTrue(ShopHost.texts(detailView).contains("100 Kč\nPoukázka č. 2990000001012\n1.2.2024\nPlatnost do 1.5.2030\n"));
        ShopHost.click(detailView.findViewById(R.id.copy_code));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the voucher's code, which differs from the voucher number shown on
        // the page.
        assertEquals("KLUB100A", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShopHost.click(detailView.findViewById(R.id.download_code));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        // The download request is replayed by hand: its URI is opened directly and every request
        // header is copied onto the connection, so the server answers as it would to the download
        // manager.
        HttpURLConnection pdf = (HttpURLConnection) new URL(shadowOf(request).getUri().toString()).openConnection();
        shadowOf(request).getRequestHeaders().forEach(header -> pdf.setRequestProperty(header.first, header.second));
        try (InputStream in = pdf.getInputStream()) {
            assertEquals("application/pdf", pdf.getContentType());
            // A content type of application/pdf and a body starting with the %PDF signature show
            // that the file is a PDF.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    /**
     * Returns the drawable resource id of the icon in marker number marker, so that stars and
     * inactive points can be told apart.
     */
    private static int icon(ViewGroup markers, int marker) {
        ImageView icon = markers.getChildAt(marker).findViewById(R.id.cpmi_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** One marker per voucher level after the zero one, starred once reached; the bar ends between the levels the points lie. */
    @Test
    public void theMetersMarkersAndBarFollowThePoints() {
        MainActivity main = ShopHost.start();
        int[] points = {0, 230, 500};
        // The expected widths treat each level step as 120 dp, with the 200 level at 240 dp and
        // the 400 level at 360 dp, plus 16 dp on top. For 230 points, the bar gets (230 - 200) /
        // (400 - 200) = 0.15 of the next step. At 500 points it stops at the last marker.
        int[] bars = {0, Tools.dpToPx(main, 240) + (int) (Tools.dpToPx(main, 120) * 0.15) + Tools.dpToPx(main, 16),
                Tools.dpToPx(main, 360) + Tools.dpToPx(main, 16)};
        for (int i = 0; i < points.length; i++) {
            OrsayProfileClubPointsMeterView meter = new OrsayProfileClubPointsMeterView(main);
            ClubPoints clubPoints = new ClubPoints();
            clubPoints.setActivePoints(points[i]);
            meter.setClubPoints(clubPoints);
            ViewGroup markers = meter.findViewById(R.id.cpmv_list);
            // Four markers for every total, the last being 400 points for 600 Kč.
            assertEquals(4, markers.getChildCount());
            assertEquals("400\n600 Kč\n", ShopHost.texts(markers.getChildAt(3)));
            // Marker 2 (200 points) is starred for 230 and 500 points, and marker 3 (400 points)
            // only for 500. At 0 points the bar is invisible, so its width is checked only for the
            // other totals.
            assertEquals(i == 0 ? R.drawable.club_meter_point_inactive : R.drawable.club_meter_point_star, icon(markers, 2));
            assertEquals(i == 2 ? R.drawable.club_meter_point_star : R.drawable.club_meter_point_inactive, icon(markers, 3));
            View bar = meter.findViewById(R.id.cpmv_progress);
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, bar.getVisibility());
            if (i > 0)
                assertEquals(bars[i], bar.getLayoutParams().width);
        }
    }
}
