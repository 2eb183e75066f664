/*
 * Turns each of the shop's calls into a task and hands it to the client. For a shop call, the path
 * goes through api() to become a full URL with the server and the user's language. query() appends
 * the encoded parameters, and call() picks the JSON body before execute runs the task. A body is
 * taken from a string as it is, built from any other object by Gson, or set to "{}" for a POST or
 * PUT that has none. Calls to the search service, the place search and the Graph API build
 * absolute URLs and create their task directly. The only stored state is a pair of preference keys
 * that stop an unchanged push token from being posted again.
 */
package com.zenmevia.underarmour.network

import com.google.gson.Gson
import com.zenmevia.underarmour.android.api.ApiConstants
import com.zenmevia.underarmour.android.api.BaseApiConstants
import com.zenmevia.underarmour.android.tools.Application
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools
import com.zenmevia.underarmour.model.FacebookData
import com.zenmevia.underarmour.model.IsicCardReq
import com.zenmevia.underarmour.model.product.Size
import com.zenmevia.underarmour.model.user.User
import com.zenmevia.underarmour.network.requests.AddVoucherToCartReq
import com.zenmevia.underarmour.network.requests.CartContactReq
import com.zenmevia.underarmour.network.requests.FacebookLoginReq
import com.zenmevia.underarmour.network.requests.PaymentRequest
import com.zenmevia.underarmour.network.requests.ProfileVerificationRequest
import com.zenmevia.underarmour.network.requests.RefundsCreateReq
import com.zenmevia.underarmour.network.requests.SearchOrderReq
import com.zenmevia.underarmour.network.requests.ShippingRequest
import com.zenmevia.underarmour.network.requests.UpdateProfileNewPasswordReq
import com.zenmevia.underarmour.network.requests.UpdateProfilePasswordForgottenReq
import com.zenmevia.underarmour.network.requests.UpdateProfilePasswordReq
import com.zenmevia.underarmour.network.requests.UpdateProfilePreferences
import com.zenmevia.underarmour.network.requests.ValidationReq
import com.zenmevia.underarmour.network.responces.AresResp
import com.zenmevia.underarmour.network.responces.BasicResp
import com.zenmevia.underarmour.network.responces.BenefitListResp
import com.zenmevia.underarmour.network.responces.CartPaymentListResp
import com.zenmevia.underarmour.network.responces.CartPostResp
import com.zenmevia.underarmour.network.responces.CartShippingListResp
import com.zenmevia.underarmour.network.responces.CartSummaryResp
import com.zenmevia.underarmour.network.responces.CategoryDataResp
import com.zenmevia.underarmour.network.responces.ClubPointsResp
import com.zenmevia.underarmour.network.responces.ClubVoucherListResp
import com.zenmevia.underarmour.network.responces.CountriesListResp
import com.zenmevia.underarmour.network.responces.DistrictResp
import com.zenmevia.underarmour.network.responces.FilterDataResp
import com.zenmevia.underarmour.network.responces.GooglePlaceSearchResp
import com.zenmevia.underarmour.network.responces.HomePageResp
import com.zenmevia.underarmour.network.responces.LandingPageInspirationResp
import com.zenmevia.underarmour.network.responces.LuigisSearchResp
import com.zenmevia.underarmour.network.responces.OrderDetailResp
import com.zenmevia.underarmour.network.responces.OrderListResp
import com.zenmevia.underarmour.network.responces.OrderRefundResp
import com.zenmevia.underarmour.network.responces.OrderRefundSummaryResp
import com.zenmevia.underarmour.network.responces.ProductDetailResp
import com.zenmevia.underarmour.network.responces.ProductListNewResp
import com.zenmevia.underarmour.network.responces.ProductListResp
import com.zenmevia.underarmour.network.responces.RoutingTableResp
import com.zenmevia.underarmour.network.responces.SearchOrderResp
import com.zenmevia.underarmour.network.responces.SettingsResp
import com.zenmevia.underarmour.network.responces.StoreListResp
import com.zenmevia.underarmour.network.responces.ValidationResp
import com.zenmevia.underarmour.network.responces.WebPageDetailResp
import com.zenmevia.underarmour.network.responces.WebPageListResp
import com.zenmevia.underarmour.network.responces.WishListShareResp
import com.zenmevia.underarmour.network.responces.WishlistResp
import com.zenmevia.underarmour.tools.UserDeviceManager
import com.zenmevia.underarmour.tools.listeners.BasicApiListener
import java.net.URLEncoder

/**
 * Every call the app makes to the shop's server (and to the search service and the place
 * search): method, path and body as /work/notes/API.md gives them, the answer parsed into the
 * response class the callers read. Each call returns its task.
 */
class ApiTasks {

    /** The answer of app-version: the oldest version the shop still serves and the newest. */
    class AppVersionResp : BasicResp() {
        /**
         * Null when the answer carries no data object, and the version codes below then cannot be
         * read.
         */
        var data: Data? = null

        /**
         * Both codes stay 0 when the server leaves that field out, so a missing field reads as
         * version 0.
         */
        class Data {
            var minVersionCode: Int = 0
            var latestVersionCode: Int = 0
        }
    }

    /**
     * Holds no per-instance state: every call is built from its arguments, from the server
     * constants read at call time and from the two preference keys below.
     */
    companion object {
        /**
         * Preference key of the push token waiting to be sent; checkFirebaseTokenToSend reads it.
         */
        private const val PUSH_TOKEN = "firebaseToken"
        /**
         * Preference key of the last token the server answered with 200; it is compared with the
         * key above so the same token is not posted again.
         */
        private const val PUSH_TOKEN_SENT = "firebaseTokenSent"

        /** The API's URL for the path: server + "/mobile-api/v1/" + language + "/" + path. */
        internal fun api(path: String): String {
            ApiConstants.getInstance()
            // Server and language are read on every call, so a language switch takes effect on the
            // next request; path may already carry a query, as in "routing-table?path=...".
            return BaseApiConstants.getServerURL() + "/mobile-api/v1/" + BaseApiConstants.getUserLanguageCodeCode() + "/" + path
        }

        /**
         * Form-encodes in UTF-8, with null becoming an empty string: "a b/c" becomes "a+b%2Fc", so
         * a value with a slash stays one path segment.
         */
        private fun encode(value: Any?): String = URLEncoder.encode(value?.toString() ?: "", "UTF-8")

        /** "a=1&b=" for the pairs, filters (already a query) appended as they are. */
        private fun query(vararg params: Pair<String, Any?>, filters: String? = null): String {
            // Pairs with a null value are dropped, but an empty string is kept ("b" to "" gives
            // "b="); only values are encoded, and keys go out as written.
            val parts = params.filter { it.second != null }.map { it.first + "=" + encode(it.second) }.toMutableList()
            // Filters must arrive already encoded, since they are appended unchanged after the
            // pairs.
            if (!filters.isNullOrEmpty())
                parts.add(filters)
            // Example: ("page" to 2, "q" to null) with filters "color=red" gives
            // "?page=2&color=red"; with nothing at all the result is "", so no stray "?" is added.
            return if (parts.isEmpty()) "" else "?" + parts.joinToString("&")
        }

        /**
         * Every shop call passes through here; the listener may be null, as logToApi passes it.
         */
        internal fun <T> call(method: String, path: String, responseClass: Class<T>, listener: BasicApiListener<T>?,
                              body: Any? = null): ApiTask<T> {
            // A String body is taken as finished JSON (see postCartShippingList); maps and request
            // objects are written by Gson from their fields, whatever kotlinx annotations they
            // carry.
            val json = when (body) {
                // A POST or PUT without a body still sends "{}" (addToWishlist posts that), while
                // GET and DELETE send no body at all.
                null -> if (method == "POST" || method == "PUT") "{}" else null
                is String -> body
                else -> Gson().toJson(body)
            }
            // The relative path is made absolute here, so no caller of call() passes a full URL.
            return ApiClient.getInstance().execute(ApiTask(method, api(path), json, responseClass, listener))
        }

        /**
         * Plain reads: no body, only the path with any query already appended.
         */
        private fun <T> get(path: String, responseClass: Class<T>, listener: BasicApiListener<T>?): ApiTask<T> =
            call("GET", path, responseClass, listener)

        // ---- shop data ----

        fun getCountriesList(listener: BasicApiListener<CountriesListResp>?) =
            get("countries", CountriesListResp::class.java, listener)

        fun getSettings(listener: BasicApiListener<SettingsResp>?) = get("settings", SettingsResp::class.java, listener)

        fun getCategoryData(listener: BasicApiListener<CategoryDataResp>?) =
            get("categories", CategoryDataResp::class.java, listener)

        fun downloadHomePage(listener: BasicApiListener<HomePageResp>?) = get("homepage", HomePageResp::class.java, listener)

        fun getShopList(listener: BasicApiListener<StoreListResp>?) = get("shops", StoreListResp::class.java, listener)

        fun getDistricts(listener: BasicApiListener<DistrictResp>?) = get("districts", DistrictResp::class.java, listener)

        fun getShoppingPageList(listener: BasicApiListener<WebPageListResp>?) =
            get("pages", WebPageListResp::class.java, listener)

        /**
         * The id goes into the path as a number: 12 gives "pages/12", and the inspiration call
         * below adds "/inspiration" to the same page.
         */
        fun getShoppingPageDetail(ecomId: Int, listener: BasicApiListener<WebPageDetailResp>?) =
            get("pages/$ecomId", WebPageDetailResp::class.java, listener)

        fun getInspirationPageDetail(ecomId: Int, listener: BasicApiListener<LandingPageInspirationResp>?) =
            get("pages/$ecomId/inspiration", LandingPageInspirationResp::class.java, listener)

        fun getBenefitList(listener: BasicApiListener<BenefitListResp>?) = get("benefits", BenefitListResp::class.java, listener)

        /**
         * The route is sent as an encoded query value: "/men/shoes" gives
         * "routing-table?path=%2Fmen%2Fshoes".
         */
        fun getRoute(path: String, listener: BasicApiListener<RoutingTableResp>?) =
            get("routing-table" + query("path" to path), RoutingTableResp::class.java, listener)

        /** Asks which app versions the shop serves (Tools.checkAppUpdate). */
        fun getAppVersion(listener: BasicApiListener<AppVersionResp>?) =
            get("app-version" + query("platform" to BaseApiConstants.DEVICE_TYPE), AppVersionResp::class.java, listener)

        // ---- products ----

        fun getProductDetail(productId: Int, listener: BasicApiListener<ProductDetailResp>?) =
            get("products/$productId", ProductDetailResp::class.java, listener)

        /** A page of the products the filters choose; the flag is not sent. */
        fun getProductList(pageSize: Int, page: Int, filters: String?, flag: Boolean, listener: BasicApiListener<ProductListResp>?) =
            get("products" + query("pageSize" to pageSize, "page" to page, filters = filters), ProductListResp::class.java, listener)

        /** Products of the category (the product's main category), a page of them. */
        fun getProductSimilarList(pageSize: Int, page: Int, categoryId: String?, listener: BasicApiListener<ProductListResp>?) =
            get("products" + query("pageSize" to pageSize, "page" to page, "category" to categoryId), ProductListResp::class.java, listener)

        /** A page of the category's catalogue (products and banners); nextPage is the server's own token of the next page. */
        fun getProductListNew(pageSize: Int, page: Int, filters: String?, flag: Boolean, categoryId: String?, nextPage: String?,
                              listener: BasicApiListener<ProductListNewResp>?) =
            get("catalog/" + encode(categoryId) + query("pageSize" to pageSize, "page" to page, "nextPage" to nextPage, filters = filters),
                ProductListNewResp::class.java, listener)

        /** How many products the filters choose: the answer's body is the number (getResponse()). */
        fun getProductListSize(filters: String?, listener: BasicApiListener<BasicResp>?) =
            get("products/count" + query(filters = filters), BasicResp::class.java, listener)

        /**
         * An empty category or subCategory becomes null and drops out of the query: "" and "run"
         * give "filters?subCategory=run", followed by any filters.
         */
        fun getFilterData(category: String?, subCategory: String?, filters: String?, listener: BasicApiListener<FilterDataResp>?) =
            get("filters" + query("category" to category?.ifEmpty { null }, "subCategory" to subCategory?.ifEmpty { null }, filters = filters),
                FilterDataResp::class.java, listener)

        // ---- search ----

        fun getLuigiSearchList(text: String, size: Int, trackerId: String?, listener: BasicApiListener<LuigisSearchResp>?) =
            getLuigiSearchList(text, size, 1, trackerId, listener)

        /**
         * The other overload asks for page 1; this one lets callers ask for later pages.
         */
        fun getLuigiSearchList(text: String, size: Int, page: Int, trackerId: String?, listener: BasicApiListener<LuigisSearchResp>?): ApiTask<LuigisSearchResp> {
            // The URL is absolute and skips api(). Keys are not encoded, so "f[]" goes out with
            // its brackets while its value becomes "type%3Aitem"; a null trackerId drops out.
            val url = ApiConstants.getInstance().LUIGI_SEARCH() + query("tracker_id" to trackerId, "q" to text, "size" to size,
                "page" to page, "f[]" to "type:item", "quicksearch_types" to "category")
            // The task is created here with a null body because call() would put the shop's server
            // path in front of the URL.
            return ApiClient.getInstance().execute(ApiTask("GET", url, null, LuigisSearchResp::class.java, listener, apiCall = false))
        }

        /**
         * A radius of 0 or below leaves out locationbias, and a null key drops out of the query.
         */
        fun getPlaceSearchGoogle(text: String, lat: Double, lng: Double, radius: Int, key: String?,
                                 listener: BasicApiListener<GooglePlaceSearchResp>?): ApiTask<GooglePlaceSearchResp> {
            val url = ApiConstants.getInstance().GOOGLE_PLACE_SEARCH() + query("input" to text, "inputtype" to "textquery",
                "fields" to "formatted_address,name,geometry", "key" to key,
                "locationbias" to if (radius > 0) "circle:$radius@$lat,$lng" else null)
            return ApiClient.getInstance().execute(ApiTask("GET", url, null, GooglePlaceSearchResp::class.java, listener, apiCall = false))
        }

        // ---- cart ----

        fun getProductsInCart(listener: BasicApiListener<ProductListResp>?) = getProductsInCart(listener, false)

        /** The cart's products; the flag is not sent. */
        fun getProductsInCart(listener: BasicApiListener<ProductListResp>?, flag: Boolean) =
            get("cart/products", ProductListResp::class.java, listener)

        /**
         * Most cart changes below also answer with CartSummaryResp, the type this read returns.
         */
        fun getCartSummary(listener: BasicApiListener<CartSummaryResp>?) = get("cart", CartSummaryResp::class.java, listener)

        /** Adds one piece of the size. */
        fun addProductToCart(size: Size?, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/products", CartSummaryResp::class.java, listener,
                mapOf("sizeVariantId" to (size?.id ?: 0), "quantity" to 1))

        /** Sets the line of the size to count pieces of the size newSizeId (the same size, or another of the product). */
        fun patchProductInCart(size: Size, count: Int, newSizeId: Int, listener: BasicApiListener<CartSummaryResp>?) =
            call("PUT", "cart/products/" + size.id, CartSummaryResp::class.java, listener,
                mapOf("sizeVariantId" to newSizeId, "quantity" to count))

        /**
         * The line is addressed by the size's id; as a DELETE it carries no body.
         */
        fun deleteProductFromCart(size: Size, listener: BasicApiListener<CartSummaryResp>?) =
            call("DELETE", "cart/products/" + size.id, CartSummaryResp::class.java, listener)

        /**
         * Shares the cart/products/ prefix with the per-size delete, with the literal segment
         * "sold-out" in the id's place.
         */
        fun deleteAllSoldOutProducts(listener: BasicApiListener<CartSummaryResp>?) =
            call("DELETE", "cart/products/sold-out", CartSummaryResp::class.java, listener)

        /**
         * Gson writes the request's code field into the body, e.g. {"code":"SALE10"}.
         */
        fun postVoucherToCart(req: AddVoucherToCartReq, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/vouchers", CartSummaryResp::class.java, listener, req)

        /**
         * The code is encoded into the path: "SALE 10" gives "cart/vouchers/SALE+10".
         */
        fun deleteVoucherFromCart(code: String, listener: BasicApiListener<CartSummaryResp>?) =
            call("DELETE", "cart/vouchers/" + encode(code), CartSummaryResp::class.java, listener)

        /**
         * The whole card request goes as the body, and the answer is the cart summary.
         */
        fun getIsicResult(req: IsicCardReq, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/isic", CartSummaryResp::class.java, listener, req)

        /**
         * Only req.number is sent, encoded into the path, and there is no body.
         */
        fun removeIsicCard(req: IsicCardReq, listener: BasicApiListener<CartSummaryResp>?) =
            call("DELETE", "cart/isic/" + encode(req.number), CartSummaryResp::class.java, listener)

        /**
         * The contact is nested under "contact" in the body, as CartContactReq holds it.
         */
        fun postContactToCart(req: CartContactReq, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/contact", CartSummaryResp::class.java, listener, req)

        fun getCartShippingList(listener: BasicApiListener<CartShippingListResp>?) =
            get("cart/shipping", CartShippingListResp::class.java, listener)

        /** The shipping choice goes as the request writes it (getJSONBody). */
        fun postCartShippingList(req: ShippingRequest, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/shipping", CartSummaryResp::class.java, listener, req.getJSONBody())

        fun getCartPaymentList(listener: BasicApiListener<CartPaymentListResp>?) =
            get("cart/payment", CartPaymentListResp::class.java, listener)

        /**
         * Gson writes the request's fields into the body; paymentId and isGooglePay always have
         * values since they are not nullable.
         */
        fun postCartPaymentList(req: PaymentRequest, listener: BasicApiListener<CartSummaryResp>?) =
            call("POST", "cart/payment", CartSummaryResp::class.java, listener, req)

        /** Orders the cart; a Klarna payment brings its authorization token. */
        fun postCart(klarnaToken: String?, listener: BasicApiListener<CartPostResp>?) =
            call("POST", "cart/order", CartPostResp::class.java, listener,
                if (klarnaToken == null) null else mapOf("klarnaToken" to klarnaToken))

        /**
         * The body is {"transactionId": ...}; the answer has no fields beyond BasicResp.
         */
        fun postCartGoPayTransactionID(transactionId: String, listener: BasicApiListener<BasicResp>?) =
            call("POST", "cart/gopay", BasicResp::class.java, listener, mapOf("transactionId" to transactionId))

        /**
         * The request's type and value go as the body.
         */
        fun validateData(req: ValidationReq, listener: BasicApiListener<ValidationResp>?) =
            call("POST", "validate", ValidationResp::class.java, listener, req)

        /** The company of the business register with that id. */
        fun getAresInfo(companyId: String, listener: BasicApiListener<AresResp>?) =
            get("company/" + encode(companyId), AresResp::class.java, listener)

        // ---- wish list ----

        fun getWishlist(listener: BasicApiListener<WishlistResp>?) = get("wishlist", WishlistResp::class.java, listener)

        /**
         * The product id goes in the path; as a POST without a body, it sends "{}".
         */
        fun addToWishlist(productId: Int, listener: BasicApiListener<WishlistResp>?) =
            call("POST", "wishlist/$productId", WishlistResp::class.java, listener)

        /**
         * Same path as addToWishlist, but removed by DELETE with no body; both answer with
         * WishlistResp.
         */
        fun removeFromWishlist(productId: Int, listener: BasicApiListener<WishlistResp>?) =
            call("DELETE", "wishlist/$productId", WishlistResp::class.java, listener)

        fun getWishlistShare(listener: BasicApiListener<WishListShareResp>?) =
            get("wishlist/share", WishListShareResp::class.java, listener)

        /**
         * The share hash is encoded as one path segment, so a "/" inside it cannot split the path.
         */
        fun getSharedWishList(hash: String, listener: BasicApiListener<WishlistResp>?) =
            get("wishlist/shared/" + encode(hash), WishlistResp::class.java, listener)

        // ---- profile ----

        /** A page of the user's orders, the newest first; page and pageSize below 1 ask for all of them. */
        fun getProfileOrders(listener: BasicApiListener<OrderListResp>?, page: Int, pageSize: Int) =
            get("profile/orders" + query("page" to page.takeIf { it > 0 }, "pageSize" to pageSize.takeIf { it > 0 }),
                OrderListResp::class.java, listener)

        /**
         * orderId is a Long and is written in full into the path.
         */
        fun getProfileOrderDetail(orderId: Long, listener: BasicApiListener<OrderDetailResp>?) =
            get("profile/orders/$orderId", OrderDetailResp::class.java, listener)

        fun getProfileClubPoints(listener: BasicApiListener<ClubPointsResp>?) =
            get("profile/club-points", ClubPointsResp::class.java, listener)

        fun getUserClubPointVouchers(listener: BasicApiListener<ClubVoucherListResp>?) =
            get("profile/club-vouchers", ClubVoucherListResp::class.java, listener)

        /**
         * Changes the password with PUT, unlike the two reset calls below, which POST.
         */
        fun updateProfilePassword(req: UpdateProfilePasswordReq, listener: BasicApiListener<BasicResp>?) =
            call("PUT", "profile/password", BasicResp::class.java, listener, req)

        fun updateProfilePreferences(req: UpdateProfilePreferences, listener: BasicApiListener<BasicResp>?) =
            call("PUT", "profile/preferences", BasicResp::class.java, listener, req)

        /**
         * Posts only the e-mail; the answer has no fields beyond BasicResp.
         */
        fun updateProfilePasswordForgotten(req: UpdateProfilePasswordForgottenReq, listener: BasicApiListener<BasicResp>?) =
            call("POST", "profile/password-forgotten", BasicResp::class.java, listener, req)

        /**
         * Carries the verification code together with the new password twice.
         */
        fun updateProfileNewPassword(req: UpdateProfileNewPasswordReq, listener: BasicApiListener<BasicResp>?) =
            call("POST", "profile/new-password", BasicResp::class.java, listener, req)

        fun postProfileVerification(req: ProfileVerificationRequest, listener: BasicApiListener<BasicResp>?) =
            call("POST", "profile/verification", BasicResp::class.java, listener, req)

        /**
         * A null user still sends the request, with a null e-mail in the body's map.
         */
        fun postProfileVerificationResend(user: User?, listener: BasicApiListener<BasicResp>?) =
            call("POST", "profile/verification/resend", BasicResp::class.java, listener, mapOf("email" to user?.email))

        /** Logs in with a Facebook account; the user is then the logged one, marked as from Facebook. */
        fun postLoginFacebook(req: FacebookLoginReq, listener: BasicApiListener<UserDeviceManager.UserResp>?): ApiTask<UserDeviceManager.UserResp> =
            call("POST", "profile/login/facebook", UserDeviceManager.UserResp::class.java,
                UserDeviceManager.getInstance().keepUser(listener, null, true, facebook = true), req)

        /** The e-mail and id of the Facebook account of the token (the Graph API's "me"). */
        fun getFacebookEmail(token: String, listener: BasicApiListener<FacebookData>?): ApiTask<FacebookData> {
            // An absolute URL outside the shop's server; the token is encoded as a query value,
            // and so are the comma-separated fields.
            val url = "https://graph.facebook.com/me" + query("fields" to "id,email", "access_token" to token)
            // Built directly because call() would put the shop's path in front of the URL; it
            // carries no body.
            return ApiClient.getInstance().execute(ApiTask("GET", url, null, FacebookData::class.java, listener, apiCall = false))
        }

        // ---- returns ----

        fun searchOrder(req: SearchOrderReq, listener: BasicApiListener<SearchOrderResp>?) =
            call("POST", "returns/search", SearchOrderResp::class.java, listener, req)

        /**
         * Both hashes are encoded as separate path segments; postOrderRefund and
         * getOrderRefundSummary use the same two segments.
         */
        fun getOrderRefund(orderNumberHash: String, emailHash: String, listener: BasicApiListener<OrderRefundResp>?) =
            get("returns/" + encode(orderNumberHash) + "/" + encode(emailHash), OrderRefundResp::class.java, listener)

        /**
         * Same path as the read above, but a POST with the refund request as its body.
         */
        fun postOrderRefund(orderNumberHash: String, emailHash: String, req: RefundsCreateReq, listener: BasicApiListener<BasicResp>?) =
            call("POST", "returns/" + encode(orderNumberHash) + "/" + encode(emailHash), BasicResp::class.java, listener, req)

        /**
         * Appends "/summary" after the two hashes.
         */
        fun getOrderRefundSummary(orderNumberHash: String, emailHash: String, listener: BasicApiListener<OrderRefundSummaryResp>?) =
            get("returns/" + encode(orderNumberHash) + "/" + encode(emailHash) + "/summary", OrderRefundSummaryResp::class.java, listener)

        // ---- device ----

        /** Sends a line to the server's log (no answer is awaited). */
        fun logToApi(message: String) {
            // No listener is given and the returned task is dropped, so the outcome is never
            // looked at here.
            call("POST", "log", BasicResp::class.java, null, mapOf("message" to message))
        }

        /** Sends the push token stored for this device if it has not been sent yet. */
        fun checkFirebaseTokenToSend() {
            // Without an application instance there is no context for the preferences, so nothing
            // is sent.
            val context = Application.instance ?: return
            val pushToken = DataTools.getStringParam(context, PUSH_TOKEN)
            // Example: a stored "abc" that was already sent as "abc" ends here; once the stored
            // token becomes "xyz" it differs and is posted. An empty or missing token is never
            // posted.
            if (pushToken.isNullOrEmpty() || pushToken == DataTools.getStringParam(context, PUSH_TOKEN_SENT))
                return
            // The listener's only job is to record the token once the server accepts it.
            call("POST", "device/push-token", BasicResp::class.java, object : BasicApiListener<BasicResp> {
                // Nothing needs to happen when the request starts.
                override fun onStart(apiTask: ApiTask<BasicResp>) {}

                override fun onStop(apiTask: ApiTask<BasicResp>) {
                    // Any code other than 200 leaves the sent key as it was, so the next check
                    // posts the same token again.
                    if (apiTask.responseCode == 200)
                        // Stores the token captured before the call, so if the stored token
                        // changed in the meantime, it still differs and goes out on the next
                        // check.
                        DataTools.setStringParam(context, PUSH_TOKEN_SENT, pushToken)
                }
            }, mapOf("token" to pushToken))
        }
    }
}
