/*
 * Builds the shop's server and image URLs. A single lazily created instance's constructor writes
 * the dev and production server and image hosts into static fields inherited from
 * BaseApiConstants, so those fields stay unset until some getInstance call has run. The image
 * methods read the proxy key, salt and base URLs from DataTools settings on every call. Each
 * strips "/assets/files" from the path and returns null when anything throws.
 */
package com.zenmevia.underarmour.android.api;

import android.content.Context;

import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.network.ImgProxy;
import com.zenmevia.underarmour.network.ImgProxyData;
import com.zenmevia.underarmour.network.ShopType;

public class ApiConstants extends BaseApiConstants  {
    private static final String URL_PROD = ShopType.ORSAY_PROD.getURL();
    private static final String URL_DEV = ShopType.ORSAY_DEV.getURL();
    private static final String IMAGE_URL_DEV = "https://shop-images.example";
    private static final String IMAGE_URL_PROD = "https://shop-images.example";
    public final static String LUIGI_API_ID_BACKUP = "255593-300727";

    private static ApiConstants instance = null;

    /**
     * The first call to either getInstance overload creates the instance, and every later call
     * returns it.
     */
    public static ApiConstants getInstance() {
        if (instance == null) {
            return instance = new ApiConstants(null);
        }
        return instance;
    }

    /**
     * The context is handed to the constructor, which does not read it, so this overload behaves
     * like the no-argument one.
     */
    public static ApiConstants getInstance(Context context) {
        if (instance == null) {
            return instance = new ApiConstants(context);
        }
        return instance;
    }

    private ApiConstants(Context context) {
        // SERVER_URL gets the dev host, but getServerURL in the base class falls back to
        // SERVER_URL_PROD.
        SERVER_URL = URL_DEV;
        SERVER_URL_PROD = URL_PROD;
        SERVER_IMAGE_URL = IMAGE_URL_DEV;
        SERVER_IMAGE_URL_PROD = IMAGE_URL_PROD;
    }

    public String IMAGE(int imgWidth, int imgHeight, String imgPath) {
        try {
            // The hex key and salt strings are turned into byte arrays before ImgProxy signs the
            // URL, so malformed settings end in the catch block.
            ImgProxyData data = new ImgProxyData(Tools.hexLoHiStringToByteArray(DataTools.getSettings().getApiKey()),
                    Tools.hexLoHiStringToByteArray(DataTools.getSettings().getApiSalt()),
                    DataTools.getSettings().getImgProxyBaseUrl(),
                    DataTools.getSettings().getImgResourceBaseUrl());

            return ImgProxy.Companion.getImageUrl(data, imgWidth, imgHeight, imgPath.replace("/assets/files", ""));
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String IMAGESvg(String path) {
        try {
            String ipd =  DataTools.getSettings().getImgProxyBaseUrl()
                    + path.replace("/assets/files", "");

            if (ipd.contains("/IMG/")){
                String imgResource = new String(ipd)
                        .replace("https://", "")
                        .replace(path.replace("/assets/files", ""), "");

                ipd = ipd.replace(imgResource.substring(imgResource.indexOf("/") + 1), "");
            }
            return ipd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
