package com.zenmevia.underarmour.android.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.location.Location;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.BuildConfig;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.CountryPhoneCode;
import com.zenmevia.underarmour.model.OpeningHour;
import com.zenmevia.underarmour.model.Shop;
import com.zenmevia.underarmour.model.user.User;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's helpers: language and locale, dates, prices, colours, views (show and hide, expand
 * and collapse), the clipboard, the keyboard, shops' places and hours, and the app's own state
 * (environment, user, restart).
 */
public class Tools {
    private static final int ANIMATION_DURATION = 250;
    /** The server's dates: ISO-8601 with a zone, e.g. 2024-05-01T10:00:00+02:00. */
    private static final String DATE_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssXXX";
    /** Shops' opening times: a time of day, or a date-time without zone. */
    private static final String[] SHOP_TIME_FORMATS = {"HH:mm:ss", "HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    /** A picture handed from one screen to the next (e.g. the screen under a bottom dialog). */
    private static Bitmap bitmapForExchange;

    // ---- text ----

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Also true for a text of blanks only. */
    public static boolean nullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The extension of a path or URL, lower case, without the query ("" if none). */
    public static String getFileExtension(String path) {
        if (path == null)
            return "";
        int query = path.indexOf('?');
        if (query >= 0)
            path = path.substring(0, query);
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Hex text as bytes, two digits a byte in the text's order ("0a1b" -> 0x0a, 0x1b). */
    public static byte[] hexLoHiStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    // ---- language and locale ----

    /** The language of the shop's content: the selected country's, else the device's. */
    public static String getCurrentLanguage() {
        Country country = DataTools.getSelectedCountry();
        if (country != null && !isNullOrEmpty(country.getDefaultLang()))
            return country.getDefaultLang();
        return Locale.getDefault().getLanguage();
    }

    /** "cs" -> "cs-CZ": the language with the selected country's two-letter code. */
    public static String convert2cTo5cLanguageCode(String language) {
        Country country = DataTools.getSelectedCountry();
        if (country != null && country.getCode() != null) {
            for (Locale locale : Locale.getAvailableLocales()) {
                try {
                    if (!locale.getCountry().isEmpty() && locale.getISO3Country().equalsIgnoreCase(country.getCode()))
                        return language + "-" + locale.getCountry();
                } catch (Exception ignored) {
                }
            }
            if (country.getCode().length() >= 2)
                return language + "-" + country.getCode().substring(0, 2).toUpperCase(Locale.ROOT);
        }
        return language + "-" + language.toUpperCase(Locale.ROOT);
    }

    /** Puts the context's resources in the shop's language. */
    public static void updateLocale(Context context) {
        updateResources(context, getCurrentLanguage());
    }

    public static void updateResources(Context context, String language) {
        if (context == null || isNullOrEmpty(language))
            return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The ISO 4217 code of the country's currency symbol ("Kč" -> "CZK"); the symbol if unknown. */
    public static String getCurrencyISO4712(Country.NumberFormat numberFormat) {
        String symbol = numberFormat == null || numberFormat.getCurrencySymbol() == null ? "" : numberFormat.getCurrencySymbol().trim();
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                if (locale.getCountry().isEmpty())
                    continue;
                Currency currency = Currency.getInstance(locale);
                if (currency != null && (currency.getSymbol(locale).equals(symbol) || currency.getCurrencyCode().equalsIgnoreCase(symbol)))
                    return currency.getCurrencyCode();
            } catch (Exception ignored) {
            }
        }
        return symbol;
    }

    // ---- dates ----

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDate(long time, String format) {
        return formatDate(new Date(time), format);
    }

    /** The time as the server writes dates (ISO-8601 with the zone). */
    public static String formatDateWithTimezone(long time) {
        return new SimpleDateFormat(DATE_WITH_TIMEZONE, Locale.ROOT).format(new Date(time));
    }

    /** Throws for text that is no date in that format. */
    public static Date parseDate(String text, String format) throws ParseException {
        return text == null ? null : new SimpleDateFormat(format, Locale.getDefault()).parse(text);
    }

    /** Null for text that is no date in that format. */
    private static Date parseDateOrNull(String text, String format) {
        try {
            return parseDate(text, format);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A server date (ISO-8601, with or without the zone); null if it is none. */
    public static Date parseDateWithTimezone(String text) {
        Date date = parseDateOrNull(text, DATE_WITH_TIMEZONE);
        if (date == null)
            date = parseDateOrNull(text, "yyyy-MM-dd'T'HH:mm:ss");
        if (date == null)
            date = parseDateOrNull(text, "yyyy-MM-dd");
        return date;
    }

    /** A shop's opening time. */
    public static Date parseDateShops(String text) {
        for (String format : SHOP_TIME_FORMATS) {
            Date date = parseDateOrNull(text, format);
            if (date != null)
                return date;
        }
        return null;
    }

    /** Milliseconds as {days, hours, minutes, seconds}; none below 0. */
    public static long[] convertMillisToTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }

    // ---- prices ----

    public static String formatPrice(double price, Country country) {
        return formatPrice(price, country, true);
    }

    /**
     * The price with a space between thousands and a decimal comma, decimals only when it has
     * some ("1 299", "99,90"); withCurrency adds the country's symbol (which brings its own space).
     */
    public static String formatPrice(double price, Country country, boolean withCurrency) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        DecimalFormat format = new DecimalFormat(Math.round(price * 100) % 100 == 0 ? "#,##0" : "#,##0.00", symbols);
        String text = format.format(price);
        if (withCurrency && country != null && country.getNumberFormat() != null && country.getNumberFormat().getCurrencySymbol() != null)
            text += country.getNumberFormat().getCurrencySymbol();
        return text;
    }

    /** A discount, shown with a minus sign whichever sign it comes with ("-200 Kč"); 0 without one. */
    public static String formatPriceDiscount(double discount, boolean withCurrency, Country country) {
        String text = formatPrice(Math.abs(discount), country, withCurrency);
        return discount == 0 ? text : "-" + text;
    }

    // ---- colours ----

    /**
     * A server colour as Android reads it: "#" added when missing, "#RGB" spelled out as
     * "#RRGGBB", a CSS "#RRGGBBAA" turned into "#AARRGGBB".
     */
    public static String normalizeColor(String color) {
        if (color == null)
            return null;
        String c = color.trim();
        if (!c.startsWith("#"))
            c = "#" + c;
        if (c.length() == 4)
            c = "#" + c.charAt(1) + c.charAt(1) + c.charAt(2) + c.charAt(2) + c.charAt(3) + c.charAt(3);
        else if (c.length() == 9)
            c = "#" + c.substring(7, 9) + c.substring(1, 7);
        return c;
    }

    /** The colour's value; transparent for no colour or text that is none. */
    public static int parseColor(String color) {
        try {
            return isNullOrEmpty(color) ? Color.TRANSPARENT : Color.parseColor(normalizeColor(color));
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /** Whether light text reads better on the colour (its luminance is below one half). */
    public static boolean isColorDark(String color) {
        int c = parseColor(color);
        double luminance = (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255;
        return luminance < 0.5;
    }

    /** Sets the colour of a view's background drawable, whatever its kind. */
    public static void setBackgroundColorToDrawable(Drawable drawable, int color) {
        if (drawable instanceof GradientDrawable)
            ((GradientDrawable) drawable.mutate()).setColor(color);
        else if (drawable instanceof ShapeDrawable)
            ((ShapeDrawable) drawable.mutate()).getPaint().setColor(color);
        else if (drawable instanceof ColorDrawable)
            ((ColorDrawable) drawable.mutate()).setColor(color);
        else if (drawable != null)
            drawable.mutate().setTint(color);
    }

    // ---- views ----

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Fades the view in. */
    public static void showView(View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
    }

    public static void hideView(View view) {
        hideView(view, null);
    }

    /** Fades the view out, then removes it from the layout and calls the listener. */
    public static void hideView(View view, BasicListener listener) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
                view.animate().setListener(null);
                if (listener != null)
                    listener.onEvent();
            }
        });
    }

    /** Grows the view from nothing to its full height. */
    public static void expand(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    /** Shrinks the view to nothing and removes it from the layout. */
    public static void collapse(View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void fixPortraitOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static int getImageResourceWidth(Context context, int resource) {
        return decodeBounds(context, resource).outWidth;
    }

    public static int getImageResourceHeight(Context context, int resource) {
        return decodeBounds(context, resource).outHeight;
    }

    private static BitmapFactory.Options decodeBounds(Context context, int resource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inScaled = false;
        BitmapFactory.decodeResource(context.getResources(), resource, options);
        return options;
    }

    /** The named drawable drawn at the given size (map markers). */
    public static Bitmap resizeMapIcons(Context context, String drawableName, int width, int height) {
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public static Bitmap getBitmapFroExchange() {
        return bitmapForExchange;
    }

    public static void setBitmapForExchange(Bitmap bitmap) {
        bitmapForExchange = bitmap;
    }

    // ---- system ----

    /** Copies the text and says so with a toast. */
    public static void setClipboard(Context context, String message, String text) {
        setClipboard(context, text);
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static void openSystemBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.v("openSystemBrowser", "no browser for " + url);
        }
    }

    public static boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Opens the app's page in the store for a rating (the store's web page without the store app). */
    public static void askRatings(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openSystemBrowser(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
        DataTools.setBooleanParam(activity, "app_rated", true);
    }

    /**
     * Asks the shop which app versions it still serves. The listener's task code: 0 no update,
     * 1 an update is offered, 2 an update is required. No answer counts as no update.
     */
    public static void checkAppUpdate(Activity activity, BasicApiListener listener) {
        ApiTasks.Companion.getAppVersion(new BasicApiListener<ApiTasks.AppVersionResp>() {
            @Override
            public void onStart(ApiTask<ApiTasks.AppVersionResp> apiTask) {
                listener.onStart(apiTask);
            }

            @Override
            public void onStop(ApiTask<ApiTasks.AppVersionResp> apiTask) {
                int code = 0;
                ApiTasks.AppVersionResp resp = apiTask.getResponseObject();
                if (apiTask.getResponseCode() == 200 && resp != null && resp.getData() != null) {
                    if (BuildConfig.VERSION_CODE < resp.getData().getMinVersionCode())
                        code = 2;
                    else if (BuildConfig.VERSION_CODE < resp.getData().getLatestVersionCode())
                        code = 1;
                }
                ApiTask result = ApiTask.Companion.getCustom(code);
                activity.runOnUiThread(() -> listener.onStop(result));
            }
        });
    }

    /** The server environment picked in the debug settings: 0 production, 1 stage, 2 dev. */
    public static int getSelectedEnvironment() {
        return Application.instance == null ? 0 : DataTools.getIntParam(Application.instance, "api_dev_switch", 0);
    }

    /**
     * Logs the user of this device out here (no server call): the user stays, marked not logged,
     * with the e-mail and password that the biometric login fills in.
     */
    public static void removeUser() {
        User user = UserDeviceManager.Companion.getInstance().getLoggedUser();
        if (user != null) {
            user.setLoggedUser(false);
            UserDeviceManager.Companion.getInstance().setLoggedUser(user);
        }
        DataTools.setFBLog(false);
    }

    /** Keeps the newly chosen country and starts the app again in it. */
    public static void saveCountyChangeData(Activity activity, Country country) {
        DataTools.setSelectedCountry(country);
        updateResources(activity, country.getDefaultLang());
        restartApp(activity);
    }

    /** Starts the launcher activity anew and closes the current one. */
    public static void restartApp(Activity activity) {
        if (activity == null)
            return;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    // ---- shops ----

    public static Location getShopLocation(Shop shop) {
        Location location = new Location("shop");
        try {
            location.setLatitude(Double.parseDouble(shop.getLatitude()));
            location.setLongitude(Double.parseDouble(shop.getLongitude()));
        } catch (NullPointerException | NumberFormatException ignored) {
        }
        return location;
    }

    /** "350 m", "4,2 km". */
    public static String formatDistance(Location from, Location to) {
        float meters = from.distanceTo(to);
        if (meters < 1000)
            return Math.round(meters) + " m";
        return new DecimalFormat("0.0", new DecimalFormatSymbols(new Locale("cs"))).format(meters / 1000) + " km";
    }

    /**
     * Whether the shop's hours of that day (Monday 1 ... Sunday 7 or 0) hold the time of day it is
     * now.
     */
    public static boolean isShopOpen(Shop shop, int day) {
        List<OpeningHour> hours = shop.getOpeningHours(day);
        if (hours == null)
            return false;
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (OpeningHour hour : hours) {
            Date from = parseDateShops(hour.getOpenFrom());
            Date to = parseDateShops(hour.getOpenTo());
            if (from != null && to != null && minutes >= minutesOfDay(from) && minutes < minutesOfDay(to))
                return true;
        }
        return false;
    }

    private static int minutesOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    // ---- phone codes ----

    public static void sortCountryPhoneCodesByName(List<CountryPhoneCode> codes) {
        codes.sort((a, b) -> nullToEmpty(a.getName()).compareToIgnoreCase(nullToEmpty(b.getName())));
    }
}
