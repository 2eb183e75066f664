/*
 * Uses Steps.loggedIn to reach a user's orders list, then checks paging on scroll, one order's
 * detail, its tracking link and its two downloads. Robolectric's download manager only records
 * requests, so fetch carries out a request itself over HttpURLConnection with the recorded headers
 * and writes the body to the request's destination, where the test reads it. The other tests cover
 * a user with no orders and an OrdersAdapter fed directly with a Gson-parsed order that has no
 * items.
 */
package com.zenmevia.underarmour.android.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.OrdersAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.order.Order;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

/** A logged user's orders, one order's detail, its downloads and tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void ordersPageOnScrollAndAnOrderShowsItsDetailDownloadsAndTracking() throws Exception {
        MainActivity main = Steps.loggedIn("marek@shop.example", R.id.orders);
        RecyclerView list = Steps.top(main).findViewById(R.id.fpo_list);
        // The first page holds 8 orders; scrolling to the last one (position 7) loads the next
        // page, giving 10.
        assertEquals(8, list.getAdapter().getItemCount());
        String first = ShopHost.texts(list.getChildAt(0));
        // The first row is the newest order, 2400020.
        assertTrue(first, first.contains("2400020") && first.contains("Přijatá"));
        list.scrollToPosition(7);
        ShopHost.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls back to position 2 first.
        list.scrollToPosition(2);
        ShopHost.settle();

        // Position 2 is the third order, 2400018 (after 2400020 and 2400019).
        ShopHost.click(list.findViewHolderForAdapterPosition(2).itemView);
        View detail = Steps.top(main);
        String shown = ShopHost.texts(detail);
        for (String text : new String[]{"2400018", "Odesláno", "Šátek s potiskem", "Množství: 2", "Platba kartou online", "Kurýr na adresu\nStandardní doručení", "Krátká 7", "Celkem"})
            assertTrue(text + " in\n" + shown, shown.contains(text));
        ShopHost.click(detail.findViewById(R.id.track));
        Intent track = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, track.getAction());
        // Tracking opens an ACTION_VIEW URL that ends with the order number.
        assertTrue(track.getDataString(), track.getDataString().endsWith("/tracking/2400018"));

        ShopHost.click(detail.findViewById(R.id.download_invoice));
        ShopHost.click(detail.findViewById(R.id.download_returnLabel));
        // The two clicks queue two requests, fetched below as ids 0 and 1 in click order.
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        // The invoice's file name is 16 lowercase hex digits plus ".pdf", while the return label
        // keeps a fixed UUID name.
        assertTrue(fetch(downloads, 0).getName().matches("[0-9a-f]{16}\\.pdf"));
        File label = fetch(downloads, 1);
        assertEquals("9a7e2c41-6b3d-4f58-8e21-0c4d5b6a7f80.pdf", label.getName());
        // The PDF bytes are read as text to find the order line.
        assertTrue(new String(Files.readAllBytes(label.toPath())).contains("Objednavka 2400018"));

        ShopHost.click(detail.findViewById(R.id.backButton));
        list.scrollToPosition(0);
        ShopHost.settle();
        // Order 2400020 has neither tracking nor a return label, so both controls are GONE.
        ShopHost.click(list.findViewHolderForAdapterPosition(0).itemView);
        detail = Steps.top(main);
        assertTrue(ShopHost.texts(detail).contains("2400020"));
        for (int id : new int[]{R.id.track, R.id.download_returnLabel})
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyText() {
        MainActivity main = Steps.loggedIn("lenka@shop.example", R.id.orders);
        View orders = Steps.top(main);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.not_items).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.fpo_list).getVisibility());
    }

    /** An order whose item list is empty has its row, without photos. */
    @Test
    public void anOrderWithoutItemsShowsItsRowWithoutPhotos() {
        MainActivity main = ShopHost.start();
        // A minimal order: a number, a creation time, a total of 0 and an empty items array.
        Order order = new Gson().fromJson("{\"number\":2400030,\"createdAt\":\"2024-02-01T09:00:00+01:00\","
                + "\"prices\":{\"total\":0},\"items\":[]}", Order.class);
        OrdersAdapter adapter = new OrdersAdapter(main, List.of(order), null);
        // The FrameLayout serves only as the parent for inflation; view type 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(ShopHost.texts(row.itemView).contains("2400030"));
        // INVISIBLE rather than GONE, so the empty photo slots keep their space in the row.
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.photo_first).getVisibility());
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.photo_second).getVisibility());
    }

    /**
     * The download manager's part: the queued request is fetched from the stand-in with the headers
     * the app gave it into its destination file, as a PDF.
     */
    private static File fetch(ShadowDownloadManager downloads, long id) throws Exception {
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(id));
        // The cast requires an http or https URI.
        HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (Pair<String, String> header : request.getRequestHeaders())
            c.setRequestProperty(header.first, header.second);
        // Status 200 and the PDF content type are checked before anything is written.
        assertEquals(200, c.getResponseCode());
        assertEquals("application/pdf", c.getContentType());
        File file = new File(request.getDestination().getPath());
        // Creates missing parent directories; REPLACE_EXISTING lets a second fetch of the same id
        // overwrite the file.
        file.getParentFile().mkdirs();
        try (InputStream in = c.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
