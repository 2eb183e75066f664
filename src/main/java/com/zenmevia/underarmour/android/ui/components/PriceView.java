/*
 * Shows the price block of a product detail screen: the current price, the price without a code, a
 * struck-through old price, the lowest price, a promo-code line, badge rows and a live countdown
 * to when a code expires. Each price setter formats a number with Tools.formatPrice and puts it
 * into a localized string through StringTools.setStringWithReplace, using MainActivity.instance as
 * the context. The countdown shares the timer and task fields. codeValidityVisible starts a
 * once-per-second Timer, which posts getDayHoursMinutes to the UI thread to refresh the text, and
 * the timer is cancelled when the time runs out, when it is restarted, or through
 * cancelCodeValidityTask.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.Badge;
import com.zenmevia.underarmour.model.product.CouponPrice;
import com.zenmevia.underarmour.model.product.Product;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PriceView extends RelativeLayout
{

    /**
     * Holds the over_picture badges; it is a different view from underPictureBottom.
     */
    private DynamicRowLengthHorizontal dynamicRowLengthHorizontal;
    // Components
    private
        TextViewKMM
            price,
            productName,
            codeValidity,
            priceLowest,
            promoCode;


    private
        HtmlTextViewClickable
            priceWithoutCode,
            priceOld;

    private
        DynamicRowLengthHorizontal
            underPictureBottom;

    private LinearLayout promoCodeLayout;

    /**
     * The scheduled countdown and the Timer that runs it. Only one countdown is active at a time,
     * because initializeTimerTask cancels the previous Timer before creating a new one.
     */
    private TimerTask task;

    private Timer timer;

    public PriceView( Context context )
    {
        super( context );
        init( null );
    }

    public PriceView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( attrs );
    }

    public PriceView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        init( attrs );
    }

    private void init( AttributeSet attrs )
    {
        // Inflate the layout
        LayoutInflater.from( MainActivity.instance ).inflate( R.layout.price_view_product_detail, this, true );

        // Initialize components.
        price = (TextViewKMM) findViewById( R.id.price );
        priceWithoutCode = (HtmlTextViewClickable) findViewById( R.id.priceWithoutCode );
        priceOld = (HtmlTextViewClickable) findViewById( R.id.oldPrice );
        promoCode = (TextViewKMM) findViewById( R.id.promocode );
        priceLowest = (TextViewKMM) findViewById( R.id.priceLowest );
        underPictureBottom = (DynamicRowLengthHorizontal) findViewById( R.id.underPictureBottom );
        productName = (TextViewKMM) findViewById( R.id.productName );
        promoCodeLayout = (LinearLayout) findViewById( R.id.promocode_layout );
        codeValidity = (TextViewKMM) findViewById( R.id.code_validity );
        dynamicRowLengthHorizontal = (DynamicRowLengthHorizontal) findViewById( R.id.dynamic_badges_up );
    }

    public void setPrice( String priceText )
    {
        price.setText( priceText );
    }

    public String getPrice()
    {
        return price.getText().toString();
    }

    public void priceVisibility( boolean isVisible )
    {
        if ( isVisible ) {
            price.setVisibility( VISIBLE );
        } else {
            price.setVisibility( GONE );
        }
    }

    public void setPriceWithoutCode( Product p, Country cnt )
    {
        // The price without a code is the product's recommended price, formatted for the given
        // country.
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceWithoutCode,
                "price_witnout_code",
                Tools.formatPrice(p.getPrices().getRecommended(), cnt)
        );
    }

    public void setPriceWithoutCode( double price, Country cnt )
    {
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceWithoutCode,
                "price_witnout_code",
                Tools.formatPrice(price, cnt)
        );
    }

    public String getPriceWithoutCode()
    {
        return priceWithoutCode.getText().toString();
    }

    public void priceWithoutCodeVisibility( boolean isVisible )
    {
        if ( isVisible ) {
            priceWithoutCode.setVisibility( VISIBLE );
        } else {
            priceWithoutCode.setVisibility( GONE );
        }
    }

    public void setPriceOld( Product p, Country cnt )
    {
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceOld,
                "price_old",
                Tools.formatPrice(p.getPrices().getRecommended(), cnt)
        );

        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the other paint flags, and setting the old price
        // again adds the strike-through only once.
        priceOld.setPaintFlags( priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
    }

    public void setPriceOld( double price, Country cnt )
    {
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceOld,
                "price_old",
                Tools.formatPrice(price, cnt)
        );

        priceOld.setPaintFlags( priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
    }

    public String getPriceOld()
    {
        return priceOld.getText().toString();
    }

    public void priceOldVisibility( boolean isVisible )
    {
        if ( isVisible ) {
            priceOld.setVisibility( VISIBLE );
        } else {
            priceOld.setVisibility( GONE );
        }
    }

    public void setPromoCode( CouponPrice couponPrice )
    {
        // The discount percent is truncated by the int cast (15.7 becomes 15), then joined to "%"
        // with the settings' percentage glue, and the coupon code fills the second placeholder of
        // "extra_code".
        StringTools.setStringWithReplace(
                MainActivity.instance,
                promoCode, "extra_code",
                (int) couponPrice.getDiscountPercentFinalApp() + DataTools.getSettings().getPercentageGlue() + "%",
                couponPrice.getCode()
        );
    }

    public String getPromoCode()
    {
        return promoCode.getText().toString();
    }

    public void promoCodeVisibility( boolean isVisible )
    {
        if ( isVisible ) {
            promoCode.setVisibility( VISIBLE );
        } else {
            promoCode.setVisibility( GONE );
        }
    }

    public void setPriceLowest( Product p, CouponPrice couponPrice, Country cnt )
    {
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceLowest,
                "price_lowest",
                Tools.formatPrice( (p.getPrices().getLowestHistoryPrice() != 0 ? p.getPrices().getLowestHistoryPrice() : couponPrice.getPriceApp()), cnt )
        );
    }

    public void setPriceLowest( Product p, Country cnt )
    {
        StringTools.setStringWithReplace(
                MainActivity.instance,
                priceLowest,
                "price_lowest",
                Tools.formatPrice( (p.getPrices().getLowestHistoryPrice() != 0 ? p.getPrices().getLowestHistoryPrice() : p.getPrices().getSelling()), cnt )
        );
    }

    public String getPriceLowest()
    {
        return priceLowest.getText().toString();
    }

    public void priceLowestVisibility( boolean isVisible )
    {
        if ( isVisible ) {
            priceLowest.setVisibility( VISIBLE );
        } else {
            priceLowest.setVisibility( GONE );
        }
    }

    public void setUnderPictureBottom( Product product )
    {
        // Get the items
        HashMap<String, ArrayList<Badge>> badges = new HashMap<>();
        if ( product.getBadges() != null ) {
            for ( Badge b : product.getBadges() ) {
                if ( !badges.containsKey( b.getType() ) ) {
                    badges.put( b.getType(), new ArrayList<>() );
                }
                badges.get( b.getType() ).add( b );
            }
        }

        // Get items
        ArrayList<Badge> tmpBadges = badges.get( "under_picture" );

        if ( tmpBadges == null || tmpBadges.size() == 0 ) {
            underPictureBottom.setVisibility( GONE );
        } else {
            underPictureBottom.setVisibility( VISIBLE );
            underPictureBottom.setData( tmpBadges, true, R.style.TextRegular_14 );
        }
    }

    public void setProductName( String name )
    {
        productName.setText( name );
    }

    /**
     * Hides every price row and both badge containers, but not the product name, the code validity
     * line or the over_picture badge row.
     */
    public void hidePrices()
    {
        price.setVisibility(GONE);
        priceWithoutCode.setVisibility(GONE);
        priceOld.setVisibility(GONE);
        promoCode.setVisibility(GONE);
        priceLowest.setVisibility(GONE);
        underPictureBottom.setVisibility(GONE);
        promoCodeLayout.setVisibility(GONE);
    }

    public void promoCodeLayoutVisible(boolean isVisible){
        promoCodeLayout.setVisibility( isVisible ? VISIBLE : GONE );
    }

    public void codeValidityVisible(boolean isVisible, String validity, Activity context) {
        // The validity line and its countdown appear only when the expiry falls within the window
        // that isCodeValidity24h checks. A countdown starts only when the date is non-empty and an
        // activity is supplied to post UI updates through.
        if(isCodeValidity24h(validity)) {
            codeValidity.setVisibility(isVisible ? VISIBLE : GONE);
                if(!Tools.isNullOrEmpty(validity) && context != null)
                    initializeTimerTask(validity, context);
        }else{
            codeValidity.setVisibility(GONE);
        }
    }
    /**
     * Accepts ISO-8601 dates with an offset, such as 2000-01-01T10:00:00+01:00. The threshold
     * 172800000 ms is 48 × 3600 × 1000. A date already in the past gives a negative difference and
     * also passes. An unparseable date returns false.
     */
    private boolean isCodeValidity24h(String validity){
        // Without a date there is nothing to count down
        if (Tools.isNullOrEmpty(validity)) {
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        long diff = 0;
        try {
            // Parse the string into a Date object
            Date date = formatter.parse(validity);
            // Get the current time
            Date currentDate = new Date();
            // Calculate the time difference in milliseconds
            diff = date.getTime() - currentDate.getTime();
            // Check if the difference is less than 48 hours in milliseconds
            Log.v("isCodeValidity24h", "expires in "+(java.lang.Double.valueOf(diff) / 1000 / 60 / 60)+"h");
            return diff < 172800000L;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs on the UI thread once per tick. It splits the remaining milliseconds with
     * Tools.convertMillisToTime and shows the result; when all four parts are zero, it hides the
     * line and stops the timer.
     */
    private void getDayHoursMinutes(final String validity) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
            Log.d("Datum platnosti", validity);
            long d1, d2;
            Date countDownDate = simpleDateFormat.parse(validity);
            Date currentDate = new Date();
            d1 = countDownDate.getTime();
            d2 = currentDate.getTime();
            long mils = d1 - d2;
            long[] countdown = Tools.convertMillisToTime(mils);

            if (countdown[0] == 0 && countdown[1] == 0 && countdown[2] == 0 && countdown[3] == 0 ){
                // Passing a null validity makes isCodeValidity24h return false, so this call only
                // sets the validity line to GONE.
                codeValidityVisible( false,null, null);
                if(timer != null){
                    timer.cancel();
                }
            }else {
                setCodeValidityText(countdown);
            }
        } catch (ParseException e) {
            // A date that cannot be parsed is rethrown unchecked from inside the UI-thread
            // runnable; isCodeValidity24h has already parsed the same string before any timer
            // starts.
            throw new RuntimeException(e);
        }
    }

    private void setCodeValidityText(long[] countdown) {
        // Element 0 fills the pluralised "count_day" text, and elements 1 to 3 fill the other
        // "code_validity" placeholders as plain numbers.
        StringTools.setStringWithReplace(MainActivity.instance, getCodeValidity(), "code_validity", StringTools.getPlural(MainActivity.instance, "count_day", (int) countdown[0], true),
                String.valueOf(countdown[1]), String.valueOf(countdown[2]), String.valueOf(countdown[3]));
    }

    private void initializeTimerTask(final String validity, final Activity context) {
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        task = new TimerTask()          // create new TimerTask
        {
            @Override
            public void run()
            {
                if(context != null){
                    // Timer runs its tasks on a background thread, so the view update is handed to
                    // the activity's UI thread. The inner TimerTask is used only as a Runnable
                    // here.
                    context.runOnUiThread(new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            getDayHoursMinutes( validity);
                        }
                    });
                }
            }

        };
        // The first run is immediate, because the start date is now, and it repeats every 1000 ms
        // until the Timer is cancelled.
        timer.schedule(task, new Date(), 1000);// schedule the task
    }

    /**
     * Owners should call this when the view is no longer shown; otherwise the Timer keeps posting
     * updates every second.
     */
    public void cancelCodeValidityTask(){
        if(timer != null){
            timer.cancel();
        }
    }

    public void setUnderPictureItems(Product product)
    {
        // Get the items
        HashMap<String, ArrayList<Badge>> badges = new HashMap<>();
        // Same grouping as setUnderPictureBottom, but it shows the "over_picture" badges, using
        // the row's default text style.
        if ( product.getBadges() != null ) {
            for ( Badge b : product.getBadges() ) {
                if ( !badges.containsKey( b.getType() ) ) {
                    badges.put( b.getType(), new ArrayList<>() );
                }
                badges.get( b.getType() ).add( b );
            }
        }

        // Get items
        ArrayList<Badge> tmpBadges = badges.get( "over_picture" );

        if ( tmpBadges == null || tmpBadges.size() == 0 ) {
            dynamicRowLengthHorizontal.setVisibility( GONE );
        } else {
            dynamicRowLengthHorizontal.setVisibility( VISIBLE );
            dynamicRowLengthHorizontal.setData( tmpBadges, true );
        }
    }

    public TextViewKMM getCodeValidity() {
        return codeValidity;
    }

    public HtmlTextViewClickable getOldPriceTextView()
    {
        return priceOld;
    }

    public TextViewKMM getPriceTextView() { return price; }

    public LinearLayout getPromoCodeLayout() { return promoCodeLayout; }

    public TextViewKMM getPromoCodeTextView() { return promoCode; }

    public DynamicRowLengthHorizontal getUnderPictureBottom() { return underPictureBottom; }
}
