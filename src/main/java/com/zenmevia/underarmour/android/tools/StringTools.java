package com.zenmevia.underarmour.android.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.widget.TextView;

import com.zenmevia.underarmour.android.BuildConfig;

import java.util.Locale;

/**
 * Localized texts by key. A key names the string resource l_<key>_<BRAND>, BRAND being the
 * flavour in upper case (e.g. "cart_title" -> l_cart_title_ORSAY). A key without such a resource
 * is returned as it is.
 */
public class StringTools {
    private static final String BRAND = BuildConfig.FLAVOR.toUpperCase(Locale.ROOT);

    private static Context context(Context context) {
        return context != null ? context : Application.instance;
    }

    private static int getResourceId(Context context, String key) {
        if (context == null || key == null || key.isEmpty())
            return 0;
        return context.getResources().getIdentifier("l_" + key + "_" + BRAND, "string", context.getPackageName());
    }

    public static String getString(Context context, String key) {
        context = context(context);
        int id = getResourceId(context, key);
        return id == 0 ? key : context.getString(id);
    }

    /**
     * The count's form by the Czech plural rules: key_zero for 0, key_one for 1, key_two for 2,
     * key_few for 3 and 4, key_other for the rest; a missing zero or few form falls back to other,
     * a missing two form to few. withCount fills the count into the form's %s.
     */
    public static String getPlural(Context context, String key, int count, boolean withCount) {
        context = context(context);
        int abs = Math.abs(count);
        String[] forms = abs == 0 ? new String[]{"zero", "other"}
                : abs == 1 ? new String[]{"one", "other"}
                : abs == 2 ? new String[]{"two", "few", "other"}
                : abs <= 4 ? new String[]{"few", "other"}
                : new String[]{"other"};
        String text = null;
        for (String form : forms) {
            int id = getResourceId(context, key + "_" + form);
            if (id != 0) {
                text = context.getString(id);
                break;
            }
        }
        if (text == null)
            text = getString(context, key);
        return withCount ? String.format(text, String.valueOf(count)) : text;
    }

    public static void setString(Context context, TextView textView, String key) {
        textView.setText(getString(context, key));
    }

    /** The text's %s places get the values; its HTML marks (bold ...) are shown. */
    public static void setStringWithReplace(Context context, TextView textView, String key, Object... values) {
        textView.setText(Html.fromHtml(String.format(getString(context, key), values), Html.FROM_HTML_MODE_LEGACY));
    }

    /** As setStringWithReplace, but the text is shown as it is, marks included. */
    public static void setStringWithReplaceNoMarkdown(Context context, TextView textView, String key, Object... values) {
        textView.setText(String.format(getString(context, key), values));
    }

    /**
     * A text attribute of a layout holds a key: its localized text, or the attribute's own text
     * when it is no key.
     */
    public static String resolveTranslationFromXml(TypedArray typedArray, int attr) {
        String value = typedArray.getString(attr);
        if (value == null)
            return null;
        return getString(Application.instance, value);
    }
}
