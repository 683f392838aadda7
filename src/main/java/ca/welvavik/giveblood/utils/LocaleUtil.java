package ca.welvavik.giveblood.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class LocaleUtil {

    public static final String LANGUAGE_FRENCH = "French";

    /**
     * This checks if the current configuration language is French.
     * This returns true only in case of French language, not French country.
     */

    public static boolean isFrench(Context context) {
        // getLanguage ignores the region, so fr_CA and fr_FR both give "fr" and count as French.
        String currentLanguage = getCurrentLocale(context).getLanguage();
        String frLanguage = new Locale("fr").getLanguage();
        return frLanguage.equals(currentLanguage) ||
                "fr".equals(currentLanguage) ||
                LANGUAGE_FRENCH.equalsIgnoreCase(currentLanguage);
    }

    public static Locale getCurrentLocale(Context context) {
        // With no context the result falls back to English Canada instead of throwing.
        if (context == null) {
            return Locale.CANADA;
        }
        Locale currentLocale;
        // From API 24 the configuration holds a list of locales; take the first one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Always reads the application context's configuration, not the passed context's own,
            // so a per-screen locale override is not seen.
            currentLocale = context.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = context.getApplicationContext().getResources().getConfiguration().locale;
        }
        return currentLocale;
    }

    public static Locale getAppSupportedLocale(Context context) {
        // Only the app's chosen language decides; any value other than "fr" in any case, including
        // null, yields English Canada.
        if ("fr".equalsIgnoreCase(LanguageUtils.getAppSupportedLanguage(context))) {
            return Locale.CANADA_FRENCH;
        } else {
            return Locale.CANADA;
        }
    }

}
