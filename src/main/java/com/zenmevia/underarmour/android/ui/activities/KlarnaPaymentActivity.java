/*
 * Hosts an embedded payment view during checkout and reports the outcome to the calling screen as
 * a result intent. onCreate builds the view from the intent's payment categories and client token
 * and adds it to ll_layout. The SDK then calls onInitialized, which loads the view, and the
 * confirm button starts authorization. onAuthorized and onFinalized use the token, the approval
 * flag and onAuthorizedEnding to choose between posting the cart in endKlarnaFlow and showing the
 * error dialog. Each exit this code triggers sets result 200 with a "finish" extra: "true" only
 * after a successful cart post, and "false" for back or error.
 */
package com.zenmevia.underarmour.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.gson.Gson;
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError;

public class KlarnaPaymentActivity extends AppCompatActivity implements KlarnaPaymentViewCallback {
    private PageTitleBar pageTitleBar;
    private RelativeLayout root;
    private LinearLayout ll_layout;
    private KlarnaPaymentView klarnaPayment;
    private CustomImageButton confirm;
    /**
     * Set once onAuthorized has passed a token to endKlarnaFlow, so that a later onFinalized
     * neither posts the cart a second time nor shows the error dialog.
     */
    private boolean onAuthorizedEnding = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tools.updateLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.klarna_payment);

        // The view gets the payment method categories from the launching intent, this activity as
        // its callback, and a return URL. It is initialized with the client token a few lines
        // below and only then added to ll_layout. The SDK answers through onInitialized, which
        // starts loading.
        klarnaPayment = new KlarnaPaymentView(this,
                getIntent().getStringExtra("paymentMethodCategories"),
                this, KlarnaResourceEndpoint.ALTERNATIVE_1,
                "csagapp://klarna");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
                );
        // Layout margins are raw pixels, not dp, so the visible inset changes with screen density.
        params.leftMargin = 24;
        params.rightMargin = 24;
        klarnaPayment.setLayoutParams(params);
        klarnaPayment.initialize(getIntent().getStringExtra("clientToken"), ApiConstants.getDefaultServerURL());

        pageTitleBar = (PageTitleBar) findViewById(R.id.pageTitleBar);
        ll_layout = (LinearLayout) findViewById(R.id.ll_layout);

        // Back returns the same result as the error dialog (200, finish "false"), so the caller
        // cannot tell a cancel from a failed payment by the extras alone.
        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type","KlarnaPaymentActivity");
                intent.putExtra("finish","false");
                setResult(200,intent);
                finish();
            }
        });

        confirm = (CustomImageButton) findViewById(R.id.positiveButton);
        confirm.setText(StringTools.getString(this,"confirm"));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button before authorize stops a second tap from starting another
                // authorization while the first is pending.
                confirm.setVisibility(View.GONE);
                klarnaPayment.authorize(false,null);
            }
        });

        root = (RelativeLayout) findViewById(R.id.root);
        ll_layout.addView(klarnaPayment);
    }

    @Override
    public void onInitialized(KlarnaPaymentView klarnaPaymentView) {
        Log.v("KlarnaPaymentActivity","onInitialized");
        // Loading waits for this callback, which follows the initialize call made in onCreate.
        klarnaPaymentView.load(null);
    }

    @Override
    public void onLoaded(@NonNull KlarnaPaymentView klarnaPaymentView) {
        Log.v("KlarnaPaymentActivity","onLoaded");
    }

    @Override
    public void onAuthorized(KlarnaPaymentView klarnaPaymentView, boolean approved, @Nullable String authToken, Boolean finalizeRequired) {

        Log.v("KlarnaPaymentActivity","onAuthorized approved:" + approved + ", hasAuthToken:" + (authToken != null) + ", finalizedRequired:" + finalizeRequired);

        // When the SDK asks for a finalization step, it is requested here and its outcome arrives
        // later in onFinalized. For example, finalizeRequired true with a null token shows no
        // dialog here and leaves the decision to onFinalized.
        if(finalizeRequired){
            klarnaPaymentView.finalize(null);
        }

        // Only the token decides the path; approved is not checked, so any non-null token posts the
        // cart and a null token shows the error dialog unless finalization is still pending.
        if(authToken != null){
            // The flag is set before the post starts, so onFinalized will skip both of its
            // branches even if it fires while the request is still running.
            onAuthorizedEnding = true;
            endKlarnaFlow(authToken);
        }else if(!finalizeRequired){
            showKlarnaError();
        }
    }

    @Override
    public void onReauthorized(KlarnaPaymentView klarnaPaymentView, boolean approved, @Nullable String authToken) {
        Log.v("KlarnaPaymentActivity","onReauthorized");
    }


    /**
     * May be called from the network listener's onStop, so the dialog is built through
     * runOnUiThread. Its only button closes the activity with finish "false".
     */
    private void showKlarnaError(){
        MessageDialog.PositiveListener positiveListener = new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
                Intent intent = new Intent();
                intent.putExtra("type","KlarnaPaymentActivity");
                intent.putExtra("finish","false");
                setResult(200,intent);
                finish();
            }
        };

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageDialog messageDialog = new MessageDialog(getApplicationContext(), null, positiveListener);
                messageDialog.setTitle(StringTools.getString(getApplicationContext(),"cartPaymentErrorTitle"));
                messageDialog.setText(StringTools.getString(getApplicationContext(),"cartPaymentErrorNoPayment"));
                messageDialog.setPositiveButtonText(StringTools.getString(getApplicationContext(),"close"));
                messageDialog.show();
            }
        });
    }

    /**
     * Posts the cart with the payment token. Only response code 200 counts as success. Any other
     * code, such as 401 or 500, shows the error dialog. The success result is also set through
     * runOnUiThread because it is reached from the listener callback.
     */
    private void endKlarnaFlow(String klarnaToken){
        ApiTasks.Companion.postCart(klarnaToken, new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {

            }

            @Override
            public void onStop(ApiTask task) {
                Log.v("CartPostResp",new Gson().toJson(task.getResponse()));
                if(task.getResponseCode() == 200){
                    KlarnaPaymentActivity klarnaPaymentActivity = KlarnaPaymentActivity.this;
                    klarnaPaymentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("type","KlarnaPaymentActivity");
                            intent.putExtra("finish","true");
                            setResult(200,intent);
                            finish();
                        }
                    });
                }else{
                    showKlarnaError();
                }
            }
        });
    }

    @Override
    public void onErrorOccurred(KlarnaPaymentView klarnaPaymentView, KlarnaPaymentsSDKError klarnaPaymentsSDKError) {
        // Only logs the error and each invalid field. The activity stays open, and no result is
        // set.
        Log.v("KlarnaPaymentActivity",klarnaPaymentsSDKError.getMessage() +" - "+ klarnaPaymentsSDKError.getAction() + " - " + klarnaPaymentsSDKError.getName());
        if(klarnaPaymentsSDKError.getInvalidFields() != null){
            for(String invalidFields:klarnaPaymentsSDKError.getInvalidFields()){
                Log.v(" --> ",invalidFields);
            }
        }

    }

    @Override
    public void onFinalized(@NonNull KlarnaPaymentView klarnaPaymentView, boolean approved, @Nullable String authToken) {
        Log.v("KlarnaPaymentActivity","onFinalized approved:" + approved + ", hasAuthToken:" + (authToken != null));
        // Posts only when a token is present, the finalization was approved, and onAuthorized has
        // not already posted. Any other finalization shows the error dialog.
        if(authToken != null && !onAuthorizedEnding && approved){
            endKlarnaFlow(authToken);
        }else if(!onAuthorizedEnding){
            showKlarnaError();
        }
    }

    @Override
    public void onLoadPaymentReview(@NonNull KlarnaPaymentView klarnaPaymentView, boolean b) {
        Log.v("KlarnaPaymentActivity","onLoadPaymentReview");
    }
}
