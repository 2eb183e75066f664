/*
 * Checks the profile tab's store list and a store's detail. The list is ordered by distance from a
 * simulated device location, by distance from a place picked in the search, or by name without a
 * location. It also covers the detail after the activity is re-created and the open/closed text of
 * list rows. Tests reach FragProfileStores through openStores, read its items and markers fields
 * directly, and read screens back as text through ShopHost.texts. Location is faked through
 * Robolectric's LocationManager shadow and a granted permission before the app starts.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.ShopsAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileStoreDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileStores;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.OpeningHour;
import com.zenmevia.underarmour.model.Shop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores, by distance from the device or from a found place, and a store's detail. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * Opens the profile tab, taps its stores entry, and casts the deepest fragment of the shown
     * tab to the list, failing if another screen ended on top.
     */
    private static FragProfileStores openStores(MainActivity main) {
        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(main.getCurrentItem().getView().findViewById(R.id.shops));
        return (FragProfileStores) ShopHost.top(main.getCurrentItem());
    }

    /**
     * Store names in list order, so orderings compare as plain lists.
     */
    private static List<String> names(List<Shop> shops) {
        List<String> names = new ArrayList<>();
        for (Shop shop : shops)
            names.add(shop.getName());
        return names;
    }

    /** Text typed into the search field, once its 500 ms wait has passed. */
    private static void search(FragProfileStores stores, String text) throws InterruptedException {
        ((EditText) stores.getView().findViewById(R.id.searchEdit)).setText(text);
        // Sleeping twice the field's wait, then settling, lets the delayed search run and its
        // results reach the views before the caller reads them.
        Thread.sleep(1000);
        ShopHost.settle();
    }

    @Test
    public void shopsGoByDistanceFromTheDeviceThenFromAFoundPlaceAndOneOpensItsDetail() throws InterruptedException {
        // The permission and a GPS fix in Brno are set before ShopHost.start, so the list can use
        // the location when it first opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location brno = new Location(LocationManager.GPS_PROVIDER);
        brno.setLatitude(49.195);
        brno.setLongitude(16.608);
        brno.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(brno);
        MainActivity main = ShopHost.start();

        FragProfileStores stores = openStores(main);
        // Brno is first as the nearest store, the rest follow by growing distance, and each of the
        // four stores gets one map marker.
        assertEquals(List.of("Brno – Vaňkovka", "Bratislava – Aupark", "Ostrava – Forum", "Praha – Palladium"), names(stores.items));
        assertEquals(4, stores.markers.size());
        assertTrue(ShopHost.texts(stores.getView()).contains("Ve Vaňkovce 1, 602 00 Brno\n"));

        // A place the search does not know: the not-found panel, and back to the stores.
        search(stores, "Xyzzy");
        // The grid is read once here; the same view is checked again after the back tap and later
        // clicked into.
        View list = stores.getView().findViewById(R.id.fps_list);
        assertEquals(View.VISIBLE, stores.getView().findViewById(R.id.search_error).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        ShopHost.click(stores.getView().findViewById(R.id.back_to_stores));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Ostrava gives one hint. Tapping it reorders the stores by distance from that place,
        // putting Ostrava first, and empties the hint list.
        search(stores, "Ostrava");
        ViewGroup hints = stores.getView().findViewById(R.id.search_list);
        assertEquals("Ostrava-Svinov\nPeterkova, 721 00 Ostrava\n", ShopHost.texts(hints));
        ShopHost.click(hints.getChildAt(0));
        assertEquals(List.of("Ostrava – Forum", "Brno – Vaňkovka", "Bratislava – Aupark", "Praha – Palladium"), names(stores.items));
        assertEquals(0, hints.getChildCount());

        // The first grid cell now holds the Ostrava store, and its detail becomes the top
        // fragment.
        ShopHost.click(((GridView) list).getChildAt(0));
        FragProfileStoreDetail detail = (FragProfileStoreDetail) ShopHost.top(main.getCurrentItem());
        String shown = ShopHost.texts(detail.getView());
        // Calendar counts Sunday as 1, so this gives 0 for Sunday up to 6 for Saturday. The
        // expected status comes from the same Tools.isShopOpen call because it depends on when the
        // test runs.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        String status = Tools.isShopOpen(stores.items.get(0), today) ? "otevřeno" : "Zavřeno";
        assertTrue(shown, shown.contains("Ostrava – Forum\nNáměstí Jana Pernera 1\n702 00 Ostrava\n")
                && shown.contains("Sobota\n09:00 - 18:00\n") && shown.contains(status));
        assertEquals(1, ((LinearLayout) detail.getView().findViewById(R.id.photos)).getChildCount());

        // The navigation intent carries the address form-encoded: its UTF-8 letters are
        // percent-escaped, spaces become + and the comma becomes %2C.
        ShopHost.click(detail.getView().findViewById(R.id.navigate));
        Intent navigate = shadowOf(main).getNextStartedActivity();
        assertEquals("google.navigation:q=N%C3%A1m%C4%9Bst%C3%AD+Jana+Pernera+1%2C+702+00+Ostrava", navigate.getDataString());
        // The call button only opens the dialer with the number, so the intent is ACTION_DIAL
        // rather than a direct call.
        ShopHost.click(detail.getView().findViewById(R.id.make_call));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+420 222 000 203", call.getDataString());
        // The title bar acts as back: the very same list fragment instance must be on top again.
        ShopHost.click(detail.getView().findViewById(R.id.titleBar));
        assertEquals(stores, ShopHost.top(main.getCurrentItem()));
    }

    /** A store's detail that the system re-creates with the activity shows its store again. */
    @Test
    public void aStoresDetailShowsItsStoreAfterTheActivityIsRecreated() {
        FragProfileStores stores = openStores(ShopHost.start());
        // No location is granted here, so the list is by name and its first cell is the Bratislava
        // store.
        ShopHost.click(((GridView) stores.getView().findViewById(R.id.fps_list)).getChildAt(0));
        // After recreate, the profile tab is chosen again before the restored top fragment is
        // read; it must still show the chosen store.
        MainActivity main = ShopHost.recreate();
        ShopHost.click(main, R.id.buttonProfile);
        Fragment detail = ShopHost.top(main.getCurrentItem());
        assertTrue(detail instanceof FragProfileStoreDetail);
        assertTrue(ShopHost.texts(detail.getView()).contains("Bratislava – Aupark\n"));
    }

    @Test
    public void withoutTheDevicesLocationShopsGoByNameWithoutDistances() {
        FragProfileStores stores = openStores(ShopHost.start());

        // Without a location the order is alphabetical, and each row's distance panel is
        // INVISIBLE, keeping its space, rather than GONE.
        assertEquals(List.of("Bratislava – Aupark", "Brno – Vaňkovka", "Ostrava – Forum", "Praha – Palladium"), names(stores.items));
        GridView list = stores.getView().findViewById(R.id.fps_list);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ll_distance).getVisibility());
    }

    /**
     * Builds a shop whose opening hours all fall on one day. fromTo holds from/to pairs in order,
     * so its length must be even.
     */
    private static Shop shop(String name, int day, String... fromTo) {
        Shop shop = new Shop();
        shop.setName(name);
        List<OpeningHour> hours = new ArrayList<>();
        for (int i = 0; i < fromTo.length; i += 2) {
            OpeningHour hour = new OpeningHour();
            hour.setDay(day);
            hour.setOpenFrom(fromTo[i]);
            hour.setOpenTo(fromTo[i + 1]);
            hours.add(hour);
        }
        shop.setOpeningHours(hours);
        return shop;
    }

    /** Open within one of today's spans (Sunday given as 7), closing at the last span's end; closed on other days' hours. */
    @Test
    public void aShopIsOpenWithinTodaysHoursAndTheRowShowsItsOwnClosingHour() {
        MainActivity main = ShopHost.start();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // Sunday's 0 becomes 7, so days run from Monday 1 to Sunday 7, the numbering these shops'
        // hours use.
        today = today == 0 ? 7 : today;
        List<Shop> shops = List.of(shop("A", today, "00:00", "23:59"),
                shop("B", today, "00:00", "23:59", "02:00", "05:00"),
                shop("C", today % 7 + 1, "00:00", "23:59"));
        ShopsAdapter adapter = new ShopsAdapter(main, shops, null, null);
        GridView parent = new GridView(main);

        // Each later row gets the previous row as convertView, so the checks also prove reused
        // rows are fully rewritten; C's row drops the closing line.
        View row = adapter.getView(0, null, parent);
        // The row shows only the closing hour: A's 23:59 appears as 23:00. B's last span ends
        // 05:00 and appears as 5:00, even though its first span covers the whole day.
        assertEquals("A\notevřeno\n(zavírá ve 23:00)\n", ShopHost.texts(row));
        row = adapter.getView(1, row, parent);
        assertEquals("B\notevřeno\n(zavírá ve 5:00)\n", ShopHost.texts(row));
        row = adapter.getView(2, row, parent);
        assertEquals("C\nZavřeno\n", ShopHost.texts(row));
    }
}
