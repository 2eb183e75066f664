/*
 * Builds authenticated download requests for vouchers, order invoices and return labels, and hands
 * them to the system DownloadManager, which saves them as PDFs in the public Downloads folder. The
 * static helpers build an endpoint URL and a file name, then call downloadFile on a new instance.
 * downloadFile first runs connection and token checks, and retries itself after a token refresh or
 * after the user taps the retry button in an error dialog. It also provides blocking helpers that
 * fetch a URL into a String and write a String to a file; ImageAPI uses these for SVG images.
 */
package com.zenmevia.underarmour.android.api;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.model.ApiError;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.order.OrderAttachment;
import com.zenmevia.underarmour.model.user.ClubVoucher;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class FileDownloadTasks {
    Context context;
    /**
     * Counts automatic token refreshes for this instance. The retry callbacks call downloadFile on
     * the same object, so the count keeps growing across retries until the dialog's button resets
     * it.
     */
    private int authRetries = 0;

    FileDownloadTasks(Context context) {
        this.context = context;
    }

    /**
     * The {ean} and {code} placeholders are filled from the voucher, and the code plus ".pdf"
     * becomes the saved name. The localized "downloading_file" text is used as a format string
     * with that name as its only argument.
     */
    public static void getUserClubPointDownloadVoucher(RelativeLayout rl, BasicApiListener basicApiListener, ClubVoucher mVoucher) {
        String api = ApiConstants.getInstance().PROFILE_CLUB_VOUCHER_DOWNLOAD().replace("{ean}", mVoucher.getEan()).replace("{code}", mVoucher.getCode());
        String fileName = mVoucher.getCode() + ".pdf";
        String extendedDescription = String.format(StringTools.getString(MainActivity.instance, "downloading_file"), mVoucher.getCode() + ".pdf");
        new FileDownloadTasks(MainActivity.instance).downloadFile(api, fileName, extendedDescription, basicApiListener);
    }

    public static void getDownloadOrderInvoice(RelativeLayout rl, BasicApiListener basicApiListener, Order order) {
        // The order id is turned into a String by concatenating it with "" so it can fill {id}.
        // The invoice token fills {invoiceToken} and also names the file.
        String api = ApiConstants.getInstance().PROFILE_ORDER_INVOICE_DOWNLOAD().replace("{id}", "" + order.getId()).replace("{invoiceToken}", order.getInvoiceToken());
        String fileName = order.getInvoiceToken() + ".pdf";
        String extendedDescription = String.format(StringTools.getString(MainActivity.instance, "downloading_file"), order.getInvoiceToken() + ".pdf");
        new FileDownloadTasks(MainActivity.instance).downloadFile(api, fileName, extendedDescription, basicApiListener);
    }

    public static void getDownloadReturnLabel(RelativeLayout rl, BasicApiListener basicApiListener, Order order) {
        // Finds the first attachment whose type matches "returnLabel", ignoring case, and runs the
        // same search for the URL, the name and the description. If there is no such attachment,
        // Optional.get throws NoSuchElementException and nothing is enqueued. An attachment with
        // uuid "abc" gives the file "abc.pdf".
        String api = ApiConstants.getInstance().PROFILE_ORDER_RETURN_LABEL_DOWNLOAD().replace("{id}", "" + order.getId()).replace("{returnLabelUuid}", order.getOrderAttachments().stream().filter(orderAttachment -> orderAttachment.getType().equalsIgnoreCase("returnLabel")).findFirst().get().getUuid());
        String fileName = order.getOrderAttachments().stream().filter(orderAttachment -> orderAttachment.getType().equalsIgnoreCase("returnLabel")).findFirst().get().getUuid() + ".pdf";
        String extendedDescription = String.format(StringTools.getString(MainActivity.instance, "downloading_file"), order.getOrderAttachments().stream().filter(orderAttachment -> orderAttachment.getType().equalsIgnoreCase("returnLabel")).findFirst().get().getUuid() + ".pdf");
        new FileDownloadTasks(MainActivity.instance).downloadFile(api, fileName, extendedDescription, basicApiListener);
    }

    protected boolean checkConnection(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Returns null when downloading may proceed. Otherwise it returns a custom ApiTask whose
     * response code tells downloadFile which recovery to take. Connectivity is checked before the
     * token, so an offline device reports INTERNET_DOWN even if its token is also missing.
     */
    protected ApiTask runChecks() {
        if (!checkConnection(context))
            return ApiTask.Companion.getCustom(ApiTask.Companion.getINTERNET_DOWN(), "Net is down");

        if (!ApiClient.Companion.getInstance().apiCheck())
            return ApiTask.Companion.getCustom(ApiTask.Companion.getNO_TOKEN(), "API not ready. Undefined deviceId or token or old token");

        return null;
    }

    /**
     * The listener hears onStop(error) only when there is no context. On the recovery paths it
     * hears nothing until a later retry enqueues the request.
     */
    public void downloadFile(String api, String fileName, String extendedDescription, BasicApiListener basicApiListener) {
        if (context == null) {
            if (basicApiListener != null)
                basicApiListener.onStop(ApiTask.Companion.getError());
            return;
        }
        final ApiTask apiTask = runChecks();

        if (apiTask != null) {
            // A missing or stale token triggers an automatic refresh and a retry. authRetries
            // takes the values 0 to 10 on eleven refreshes; on the twelfth pass it is 11, so the
            // error dialog appears and waits for the user.
            if (apiTask.getResponseCode() == ApiTask.Companion.getNO_TOKEN()) {
                Log.v("getTokenFromServer", "authRetries:" + authRetries);
                if (authRetries > 10)
                    showNetworkError(new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {
                            // The counter is reset before the manual refresh, so after the user
                            // taps the button another eleven automatic attempts are allowed.
                            authRetries = 0;
                            ApiClient.Companion.getInstance().getToken(new BasicApiListener() {
                                @Override
                                public void onStop(ApiTask apiTask) {
                                    downloadFile(api, fileName, extendedDescription, basicApiListener);
                                }

                                @Override
                                public void onStart(ApiTask task) {
                                }
                            });
                        }
                    });
                else {
                    authRetries++;
                    ApiClient.Companion.getInstance().getToken(new BasicApiListener() {
                        @Override
                        public void onStop(ApiTask apiTask) {
                            downloadFile(api, fileName, extendedDescription, basicApiListener);
                        }

                        @Override
                        public void onStart(ApiTask task) {
                        }
                    });
                }
            } else {
                Log.v("ApiCore", "Something is wrong");

                // Any other failure, such as no network, waits for the user to tap retry. If
                // MainActivity is gone or finishing, no dialog appears and no retry happens.
                showNetworkError(new MessageDialog.PositiveListener() {
                    @Override
                    public void onPressed() {
                        downloadFile(api, fileName, extendedDescription, basicApiListener);
                    }
                });
            }
            return;
        }

        Log.v("runInternalFileDownload", "api:" + api);

        // The request may use Wi-Fi or mobile data but not roaming. It carries the device id and
        // API key headers, and it notifies the user when the download completes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(api))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
                .setDescription(extendedDescription)
                .addRequestHeader("X-Device-Id", ApiClient.Companion.getInstance().getX_Device_Id())
                .addRequestHeader("X-API-Key", ApiClient.Companion.getInstance().getX_API_Key())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true).setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The Authorization header is added only when basic-auth credentials are configured.
        if (ApiConstants.getBasicAuth() != null) {
            request.addRequestHeader("Authorization", ApiConstants.getBasicAuth());
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        // Ok here means the request was queued, not that the file has arrived; the DownloadManager
        // finishes the download later on its own.
        if (basicApiListener != null)
            basicApiListener.onStop(ApiTask.Companion.getOk());
    }

    /**
     * Blocks the calling thread, so it must not run on the UI thread. It returns null for any
     * status other than 200, 202 or 304, and "" when an exception is caught inside the try. Errors
     * from building the URL or opening the connection reach the caller, and the cast means only
     * https URLs are accepted.
     */
    public static String downloadFileToString(String api, String fileName) throws IOException {
        Log.v("downloadFileToString", api);
        // Only spaces are escaped, so "a b.svg" becomes "a%20b.svg"; any other unsafe characters
        // pass through unchanged.
        if (api.contains(" "))
            api = api.replace(" ", "%20");
        URL url = new URL(api);
        HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        try {
            urlConnection.connect();

            Log.v("downloadFileToString", url.toString());
            Log.v("downloadFileToString", urlConnection.getResponseCode() + ", " + urlConnection.getContentLength() + ", " + urlConnection.getResponseMessage()); // Print the content length to log
            if (urlConnection.getResponseCode() != 200 && urlConnection.getResponseCode() != 202 && urlConnection.getResponseCode() != 304)
                return null;

            InputStream inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];
            int bufferLength;
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                result.write(buffer, 0, bufferLength);
            }
            inputStream.close();

            // The bytes are decoded with the platform default charset.
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * The file is created or truncated, and println adds a trailing line separator. PrintWriter
     * does not throw on write errors, so true means the file could be opened.
     */
    public static boolean saveStringToFile(String folderPath, String filename, String content) {
        try {
            PrintWriter out = new PrintWriter(folderPath + "/" + filename);
            out.println(content);
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The dialog is built on the UI thread, and its positive button runs the given retry listener.
     */
    public void showNetworkError(MessageDialog.PositiveListener runnable) {
        if (MainActivity.instance != null && !MainActivity.instance.isDestroyed() && !MainActivity.instance.isFinishing())
            MainActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageDialog md = new MessageDialog(MainActivity.instance, null, runnable);
                    md.setTitle(StringTools.getString(MainActivity.instance, "internet_down_title"));
                    md.setText(StringTools.getString(MainActivity.instance, "internet_down_dsc"));
                    md.setPositiveButtonText(StringTools.getString(MainActivity.instance, "tryAgain"));
                    md.setDialogIconVisibility(View.VISIBLE);
                    md.setDialogIcon(R.drawable.ic_network_error);
                    md.show();
                }
            });
    }

    /**
     * Shows the server's general error title and body instead of the standard offline text. Any
     * failure while building the dialog, including a null apiError, is printed and no dialog
     * appears.
     */
    public void showNetworkError(MessageDialog.PositiveListener runnable, final ApiError apiError) {
        if (MainActivity.instance != null)
            MainActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MessageDialog md = new MessageDialog(MainActivity.instance, null, runnable);
                        md.setTitle(apiError.getGeneralErrorsTitle());
                        md.setText(apiError.getGeneralErrorsBody());
                        md.setPositiveButtonText(StringTools.getString(MainActivity.instance, "tryAgain"));
                        md.setDialogIconVisibility(View.VISIBLE);
                        md.setDialogIcon(R.drawable.ic_network_error);
                        md.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
}
