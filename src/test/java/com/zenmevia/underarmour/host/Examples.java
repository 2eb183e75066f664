package com.zenmevia.underarmour.host;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.selviren.mobile.sdk.api.KlarnaTextStyleConfiguration;
import com.selviren.mobile.sdk.api.expressbutton.KlarnaExpressButtonError;
import com.selviren.mobile.sdk.api.osm.KlarnaOSMStyleConfiguration;
import com.selviren.mobile.sdk.api.postpurchase.KlarnaPostPurchaseError;
import com.selviren.mobile.sdk.api.postpurchase.KlarnaPostPurchaseSDK;
import com.selviren.mobile.sdk.api.postpurchase.KlarnaPostPurchaseSDKCallback;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.SettingsResp;
import com.zenmevia.underarmour.shared.localization.KMMResourcesLocalizationKt;
import com.zenmevia.underarmour.shared.localization.L;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's examples of the library parts (scripts/host.sh Examples &lt;name&gt;), run under
 * Robolectric beside the shop server stand-in: localization, payment-sdk, images.
 */
@RunWith(RobolectricTestRunner.class)
public class Examples {

    /**
     * With no argument the localization demo runs. The property is set before host because the
     * test runs in this same JVM and reads it there.
     */
    public static void main(String[] args) throws IOException {
        System.setProperty("example", args.length > 0 ? args[0] : "localization");
        AppHost.host(Examples.class);
    }

    @Test
    public void example() throws IOException {
        // Read with the same default, so the test also runs on its own without main.
        String name = System.getProperty("example", "localization");
        // Any other name fails the test with the list of valid names.
        if (name.equals("localization"))
            localization();
        else if (name.equals("payment-sdk"))
            paymentSdk();
        else if (name.equals("images"))
            images();
        else
            throw new IllegalArgumentException("no example " + name + " (localization, payment-sdk, images)");
    }

    /** Brand-keyed entries of L and an accessor; a key an entry lacks gives null. */
    private static void localization() {
        // For each of four brand keys, three entries are looked up; where an entry has no text for
        // a brand, the line prints null.
        for (String brand : new String[]{"ORSAY", "GAP", "UNDERARMOUR", "NIKE"}) {
            System.out.println(brand + ": inspire=" + new L.Inspire().get(brand)
                    + ", type_of_delivery_parcelshop=" + new L.Type_of_delivery_parcelshop().get(brand)
                    + ", about_shopping=" + new L.About_shopping().get(brand));
        }
        // The generated top-level accessor returns one brand's value of the entry without passing
        // a key string.
        System.out.println("accessor About_shopping.ORSAY() = " + KMMResourcesLocalizationKt.ORSAY(new L.About_shopping()));
    }

    /** The post-purchase component driven through its public calls, the style configurations, an error. */
    private static void paymentSdk() {
        // A plain activity, built and set up by Robolectric, serves as the SDK's host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only onError is overridden; any error the SDK reports through this callback prints its
        // name, message and whether it is fatal.
        KlarnaPostPurchaseSDKCallback callback = new KlarnaPostPurchaseSDKCallback() {
            @Override
            public void onError(KlarnaPostPurchaseSDK sdk, KlarnaPostPurchaseError error) {
                System.out.println("callback onError: " + error.getName() + " - " + error.getMessage() + " (fatal " + error.isFatal() + ")");
            }
        };
        KlarnaPostPurchaseSDK sdk = new KlarnaPostPurchaseSDK(activity, callback);
        sdk.setReturnURL("shop://klarna");
        // Printed after setReturnURL and before initialize, so it shows the SDK's own defaults
        // beside the one value set here.
        System.out.println("products=" + sdk.getProducts() + ", theme=" + sdk.getTheme() + ", endpoint=" + sdk.getResourceEndpoint() + ", returnURL=" + sdk.getReturnURL());
        sdk.initialize("cs-CZ", "CZ");
        sdk.renderOperation("operation-token");
        sdk.authorizationRequest("client-id", "payment:request:create", "shop://klarna");

        // The text style is built first because the on-site-messaging builder takes it through
        // setTextStyle; the size is given in SP units.
        KlarnaTextStyleConfiguration text = new KlarnaTextStyleConfiguration.Builder()
                .setTextColor(Color.DKGRAY).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f).setTextFont(Typeface.DEFAULT_BOLD).build();
        KlarnaOSMStyleConfiguration osm = new KlarnaOSMStyleConfiguration.Builder()
                .setBackgroundColor(Color.WHITE).setTextStyle(text).build();
        // Colours print as the hex of their ARGB int: Color.WHITE gives ffffffff and Color.DKGRAY
        // gives ff444444.
        System.out.println("OSM style: background=#" + Integer.toHexString(osm.getBackgroundColor())
                + ", text colour=#" + Integer.toHexString(osm.getTextStyle().getTextColor())
                + ", size=" + osm.getTextStyle().getTextSize() + " (unit " + osm.getTextStyle().getTextSizeUnit() + ")");

        // An error built directly with the render type, a message, fatal set to false and a
        // session id, then printed through its toString.
        KlarnaExpressButtonError error = new KlarnaExpressButtonError(KlarnaExpressButtonError.KlarnaExpressButtonErrorRender, "The button could not render", false, "session-1");
        System.out.println("express button error: " + error + " fatal=" + error.isFatal());
    }

    /** ApiConstants' signed image-proxy URLs from the stand-in's settings, and the image fetched. */
    private static void images() throws IOException {
        ShopHost.serverUp();
        ApiTasks.Companion.getSettings(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Stores the settings data globally; ApiConstants signs image URLs from it.
                DataTools.setSettings(((SettingsResp) apiTask.getResponseObject()).getData());
            }
        });
        // Waits for the settings request to finish, so the settings are stored before IMAGE and
        // IMAGESvg build their URLs.
        ShopHost.settle();
        // Asks for the product image at 400 by 300; the SVG call below takes no size.
        String image = ApiConstants.getInstance().IMAGE(400, 300, "/assets/files/products/101-1.jpg");
        System.out.println("IMAGE    " + image + " -> " + fetch(image));
        String svg = ApiConstants.getInstance().IMAGESvg("/assets/files/icons/truck.svg");
        System.out.println("IMAGESvg " + svg + " -> " + fetch(svg));
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Statuses of 400 and above are read from the error stream because HttpURLConnection's
        // getInputStream throws for them. The result is the status, the content type and the body
        // length.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return connection.getResponseCode() + " " + connection.getContentType() + ", " + in.readAllBytes().length + " bytes";
        } finally {
            // Disconnects in finally, so the connection is released even when reading the body
            // throws.
            connection.disconnect();
        }
    }
}
