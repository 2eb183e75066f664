/*
 * Places a whole order on the shop server under a separate session, so stock that the app's cart
 * counts on is taken meanwhile. buys authenticates, keeps the returned token, then posts the cart
 * line, contact, shipping, payment and order in that order. post builds each URL from the server
 * system property, sends the JSON body as UTF-8 and parses the reply as a JSON object.
 */
package com.zenmevia.underarmour.android.ui.cart;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.underarmour.network.ShopType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Another customer of the stand-in, on a session of its own: buys sizes away from the app's cart. */
final class OtherCustomer {
    private String token;

    static void buys(int sizeId, int quantity) throws IOException {
        OtherCustomer c = new OtherCustomer();
        // The token comes from data.token of the auth reply and must be set before the next post,
        // because post sends the API key header only once it is non-null.
        c.token = c.post("auth", "{\"deviceId\":\"other\"}").getAsJsonObject("data").get("token").getAsString();
        c.post("cart/products", "{\"sizeVariantId\":" + sizeId + ",\"quantity\":" + quantity + "}");
        c.post("cart/contact", "{\"contact\":{\"firstname\":\"Eva\",\"lastname\":\"Malá\",\"email\":\"eva@example.cz\",\"phoneNumber\":\"+420777123456\","
                + "\"streetAddress\":\"Dlouhá 1\",\"city\":\"Praha\",\"postalCode\":\"11000\",\"agreeWithTerms\":true}}");
        c.post("cart/shipping", "{\"shippingId\":31}");
        c.post("cart/payment", "{\"paymentId\":12}");
        c.post("cart/order", "{}");
    }

    private JsonObject post(String path, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(ShopType.SERVER_PROPERTY) + "/mobile-api/v1/cs/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (token != null)
            http.setRequestProperty("X-API-Key", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 reply throws with the path and code, so none of the later steps run.
        if (http.getResponseCode() != 200)
            throw new IOException(path + ": " + http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
