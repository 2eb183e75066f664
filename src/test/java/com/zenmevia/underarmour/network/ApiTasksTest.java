/*
 * Exercises the app's real ApiTasks and ApiClient against the in-process shop server, covering
 * parsed success and error answers, getting and renewing a token, a call that needs login, and
 * cart totals. The server is started once for the class, and the client's stored data is cleared
 * before each test. Each call goes through await, which blocks until the listener's onStop has run
 * on the main looper.
 */
package com.zenmevia.underarmour.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.requests.AddVoucherToCartReq;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.network.responces.ProductDetailResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/** The network rules, through the app's own client against the shop server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ApiTasksTest {
    @BeforeClass
    public static void startServer() {
        // serverUp starts the server only if none is running, so classes run in one process share
        // it.
        ShopHost.serverUp();
    }

    @Before
    public void freshSession() {
        // Each test starts without a token. The token check in
        // callWithoutTokenGetsOneAndAForgottenTokenIsRenewed depends on this.
        ApiClient.Companion.getInstance().removeDataFromPreferences();
    }

    /** Runs the call and waits for its listener on the main looper. */
    private static <T> ApiTask<T> await(Consumer<BasicApiListener<T>> call) throws InterruptedException {
        // onStop delivers the finished task, whatever its outcome, so both success and error tests
        // use this helper.
        AtomicReference<ApiTask<T>> done = new AtomicReference<>();
        call.accept(new BasicApiListener<T>() {
            @Override
            public void onStart(ApiTask<T> apiTask) {
            }

            @Override
            public void onStop(ApiTask<T> apiTask) {
                done.set(apiTask);
            }
        });
        // Answers are posted to the main looper from other threads, so the looper is idled and the
        // thread sleeps, for up to 1000 rounds of at least 10 ms each.
        for (int i = 0; i < 1000 && done.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A call that never reaches onStop fails here rather than hanging the test.
        assertNotNull("no answer", done.get());
        return done.get();
    }

    /**
     * The cart calls in these tests need only the size's id, which the error answer echoes back as
     * variantEcomId.
     */
    private static Size size(int id) {
        Size size = new Size();
        size.setId(id);
        return size;
    }

    @Test
    public void successAnswerIsParsed() throws Exception {
        ApiTask<ProductDetailResp> task = await(l -> ApiTasks.Companion.getProductDetail(102, l));
        assertEquals(200, task.getResponseCode());
        assertTrue(task.isSuccessful());
        Product product = task.getResponseObject().getData();
        assertEquals("Midi šaty s květinovým vzorem", product.getTitle());
        assertEquals(23.0, product.getPrices().getDiscount().getPercentage(), 0);
        assertFalse(product.getSizes()[0].isAvailable());
        assertEquals(2, product.getColorVariantsInternal().length);
    }

    @Test
    public void errorAnswerCarriesGeneralErrors() throws Exception {
        // Size 10902 is sold out on the server, so the call comes back as a 422 with the general
        // error sizeNotInStock.
        ApiTask<CartSummaryResp> task = await(l -> ApiTasks.Companion.addProductToCart(size(10902), l));
        assertEquals(422, task.getResponseCode());
        assertTrue(task.hasError());
        assertEquals("sizeNotInStock", task.getGeneralErrors()[0].getId());
        assertEquals(10902, task.getGeneralErrors()[0].getVariantEcomId());
        assertEquals("Tato velikost je vyprodaná.", task.getGeneralErrorMessage());
    }

    @Test
    public void callWithoutTokenGetsOneAndAForgottenTokenIsRenewed() throws Exception {
        // apiCheck is false because freshSession cleared the token, and the first call makes it
        // true.
        assertFalse(ApiClient.Companion.getInstance().apiCheck());
        assertEquals(200, await(l -> ApiTasks.Companion.getCountriesList((BasicApiListener) l)).getResponseCode());
        assertTrue(ApiClient.Companion.getInstance().apiCheck());
        // a new server knows none of the old tokens: the client is refused once, then renews it
        ShopHost.restartServer();
        assertEquals(200, await(l -> ApiTasks.Companion.getCountriesList((BasicApiListener) l)).getResponseCode());
    }

    @Test
    public void userCallNeedsLogin() throws Exception {
        // Without a logged-in user, the orders call is refused with 403 and notLoggedIn.
        ApiTask<?> refused = await(l -> ApiTasks.Companion.getProfileOrders((BasicApiListener) l, -1, -1));
        assertEquals(403, refused.getResponseCode());
        assertEquals("notLoggedIn", refused.getGeneralErrors()[0].getId());
        await(l -> UserDeviceManager.Companion.getInstance().loginProfile("jana@shop.example", "Heslo123", (BasicApiListener) l));
        assertTrue(UserDeviceManager.Companion.getInstance().isUserLogged());
        assertEquals(200, await(l -> ApiTasks.Companion.getProfileOrders((BasicApiListener) l, -1, -1)).getResponseCode());
    }

    @Test
    public void cartLineAddedAndTotalsRecomputed() throws Exception {
        // The first add's answer is discarded. The second add's answer carries the totals for two
        // pieces of size 10203.
        await(l -> ApiTasks.Companion.addProductToCart(size(10203), (BasicApiListener) l));
        // The cast fixes T so that getResponseObject is typed as CartSummaryResp.
        CartPrices prices = await((Consumer<BasicApiListener<CartSummaryResp>>) l -> ApiTasks.Companion.addProductToCart(size(10203), l))
                .getResponseObject().getData().getPrices();
        // Recommended 2598 plus the item discount of -600 gives the total of 1998.
        assertEquals(2598.0, prices.getRecommendedItems(), 0);
        assertEquals(-600.0, prices.getItemsDiscount(), 0);
        assertEquals(1998.0, prices.getTotal(), 0);
        // Voucher sleva100 adds a -100 line, so the total drops from 1998 to 1898.
        prices = await((Consumer<BasicApiListener<CartSummaryResp>>) l -> ApiTasks.Companion.postVoucherToCart(new AddVoucherToCartReq("sleva100"), l))
                .getResponseObject().getData().getPrices();
        assertEquals(-100.0, prices.getVouchers().get(0).getPrice(), 0);
        assertEquals(1898.0, prices.getTotal(), 0);
    }
}
