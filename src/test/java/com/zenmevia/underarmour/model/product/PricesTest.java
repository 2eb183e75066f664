/*
 * Checks which coupon Prices picks when four active coupons differ in display channel and in when
 * their publication ends.
 */
package com.zenmevia.underarmour.model.product;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The coupon price a product shows: the lowest app price among the coupons published now. */
public class PricesTest {

    /**
     * Only the code, app price, channels and end of publication vary; every coupon is active and
     * published from the start of 2020, so that start never excludes one.
     */
    private static CouponPrice coupon(String code, double priceApp, String channels, String to) {
        CouponPrice coupon = new CouponPrice();
        coupon.setCode(code);
        coupon.setPriceApp(priceApp);
        coupon.setDisplayChannels(channels);
        coupon.setActive(true);
        coupon.setPublishedFrom("2020-01-01T00:00:00Z");
        coupon.setPublishedTo(to);
        return coupon;
    }

    @Test
    public void theLowestAppPriceOfTheCouponsPublishedNowWins() {
        Prices prices = new Prices(null);
        prices.setCouponPrices(new CouponPrice[]{
                coupon("JARO20", 639.2, "app", "2099-12-31T23:59:59Z"),
                coupon("LETO30", 559.3, "both", "2099-12-31T23:59:59Z"),
                coupon("WEB40", 479.4, "web", "2099-12-31T23:59:59Z"),
                coupon("ZIMA50", 399.5, "app", "2021-01-01T00:00:00Z")});
        // The test expects LETO30 (559.3, "both"). It expects neither WEB40 (479.4, web only) nor
        // ZIMA50 (399.5, publication ended in 2021), and LETO30 is cheaper than JARO20 (639.2).
        assertEquals("LETO30", prices.getActualLowestCouponPrice().getCode());
    }
}
