/*
 * Reports the device's default language code and the app-supported language, which is French when
 * LocaleUtil.isFrench(context) is true and English otherwise. isEnglish and isFrench test the
 * device default, not the app setting.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAppSupportedLanguage(Context context) {
        Locale locale = LocaleUtil.isFrench(context) ? Locale.FRENCH : Locale.ENGLISH;
        return locale.getLanguage();
    }

    public static boolean isEnglish() {
        return getLanguage().equals("en");
    }

    public static boolean isFrench() {
        return getLanguage().equals("fr");
    }
}
