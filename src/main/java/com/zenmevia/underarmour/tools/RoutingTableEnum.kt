/*
 * Turns a controller and action from the routing table into an app screen constant. findEvent is
 * the lookup: it scans the constants in declaration order and falls back to UNKNOWN when nothing
 * matches.
 */
package com.zenmevia.underarmour.tools

/**
 * The app screens a server route can name. The routing table answers a URL with a controller and
 * an action; each constant is the pair it stands for (compared ignoring case). UNKNOWN is every
 * other pair: RoutingTableResolver opens such URLs in the browser.
 */
enum class RoutingTableEnum(val controller: String, val action: String) {
    HOMEPAGE("homepage", "default"),
    SEARCH("search", "default"),
    CATEGORY_DETAIL("category", "detail"),
    PRODUCT_DETAIL("product", "detail"),
    /**
     * The names are camelCase here, but matching ignores case, so ("LANDINGPAGE", "Detail") still
     * yields LANDING_PAGE.
     */
    LANDING_PAGE("landingPage", "detail"),
    DISCOUNT_LANDING_PAGE("discountLandingPage", "detail"),
    STATIC_PAGE("page", "detail"),
    CONTACTS("contacts", "default"),
    STORE_LIST("store", "list"),
    /**
     * Shares the store controller with STORE_LIST; only the action tells them apart.
     */
    STORE_DETAIL("store", "detail"),
    WISHLIST("wishlist", "default"),
    WISHLIST_SHARE("wishlist", "share"),
    CART_PRODUCTS("cart", "products"),
    CART_PERSONAL_INFO("cart", "personalInfo"),
    CART_SHIPPING("cart", "shipping"),
    CART_PAYMENT("cart", "payment"),
    CART_SUMMARY("cart", "summary"),
    CART_PAYU_CONTINUE("cart", "payuContinue"),
    CART_PAYU_RETRY("cart", "payuRetry"),
    CART_PAYU_RETRY_SUCCESS("cart", "payuRetrySuccess"),
    CART_PAYU_RETRY_FAIL("cart", "payuRetryFail"),
    CART_GOPAY_NOTIF("cart", "gopayNotif"),
    CART_GOPAY_RETURN("cart", "gopayReturn"),
    CART_RETRY_GOPAY("cart", "gopayRetry"),
    CART_RETRY_GOPAY_SUCCESS("cart", "gopayRetrySuccess"),
    CART_RETRY_GOPAY_FAIL("cart", "gopayRetryFail"),
    CART_ADYEN("cart", "adyen"),
    CART_ADYEN_RETURN("cart", "adyenReturn"),
    CART_ADYEN_RETRY("cart", "adyenRetry"),
    CART_ADYEN_RETRY_SUCCESS("cart", "adyenRetrySuccess"),
    CART_ADYEN_RETRY_FAIL("cart", "adyenRetryFail"),
    USER_LOGIN("user", "login"),
    USER_LOGOUT("user", "logout"),
    USER_REGISTRATION("user", "registration"),
    USER_REGISTRATION_STEP2("user", "registrationStep2"),
    USER_REGISTRATION_FINISH("user", "registrationFinish"),
    USER_REGISTRATION_EMAIL("user", "registrationEmail"),
    USER_REGISTRATION_EMAIL_VERIFY("user", "registrationEmailVerify"),
    USER_FORGOTTEN_PASSWD("user", "forgottenPassword"),
    USER_FORGOTTEN_PASSWD_VERIFY("user", "forgottenPasswordVerify"),
    /**
     * The action is profile, so a route with ("user", "profile") selects USER_PROFILE_HOME.
     */
    USER_PROFILE_HOME("user", "profile"),
    USER_PROFILE_DETAIL("user", "profileDetail"),
    USER_PROFILE_SETTINGS("user", "settings"),
    USER_PASSWD_CHANGE("user", "passwordChange"),
    USER_ADDRESS("user", "address"),
    USER_ORDER_LIST("user", "orders"),
    USER_ORDER_DETAIL("user", "orderDetail"),
    USER_VOUCHER_LIST("user", "vouchers"),
    USER_VOUCHER_DETAIL("user", "voucherDetail"),
    NEWSLETTER_LOGIN("newsletter", "login"),
    NEWSLETTER_LOGOUT("newsletter", "logout"),
    /**
     * findEvent excludes this constant from its scan, so it comes back only as the fallback.
     */
    UNKNOWN("", "");

    companion object {
        /** The constant for the pair; UNKNOWN when none matches or either part is missing. */
        fun findEvent(controller: String?, action: String?): RoutingTableEnum {
            // A null in either part cannot match any constant, so the scan is skipped.
            if (controller == null || action == null) return UNKNOWN
            // entries lists the constants in declaration order. No two constants share a pair, so
            // firstOrNull finds at most one match and the order does not change the result.
            return entries.firstOrNull {
                // For example, ("Cart", "PAYMENT") gives CART_PAYMENT, while ("cart", "checkout")
                // matches nothing and yields UNKNOWN.
                it != UNKNOWN && it.controller.equals(controller, true) && it.action.equals(action, true)
            } ?: UNKNOWN
        }
    }
}
