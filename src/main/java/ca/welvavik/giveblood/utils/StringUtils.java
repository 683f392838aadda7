package ca.welvavik.giveblood.utils;

import android.content.Context;

import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.validate.Format;

import java.util.List;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true if the text is null, empty or only whitespace
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * @return true if the text is null or has no characters; whitespace counts as content
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean notNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /**
     * Case-sensitive comparison where two nulls are equal.
     */
    public static boolean stringsAreEqual(String first, String second) {
        return (first == null) ? (second == null) : first.equals(second);
    }

    /**
     * @return the text with every character that is not a digit removed, or null for null
     */
    public static String stripNonDigits(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("\\D", "");
    }

    /**
     * @return only the digits of the text, in order, or null for null
     */
    public static String extractDigits(String text) {
        return stripNonDigits(text);
    }

    /**
     * @return the text with all whitespace removed; null gives an empty string
     */
    public static String removeWhiteSpace(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s", "");
    }

    /**
     * Formats a phone number as ###-###-#### (when it has ten digits; otherwise it is kept as
     * given), followed by " ext. " and the extension when there is one.
     */
    public static String formatAsPhoneNumber(Context context, String phone, String extension) {
        if (isBlank(phone)) {
            return "";
        }
        String formatted = Format.formatPhoneNumber(GlobalConstants.PHONE_FORMAT, phone);
        if (isNullOrEmpty(formatted)) {
            formatted = phone.trim();
        }
        if (isNotBlank(extension)) {
            formatted = formatted + " " + GlobalConstants.PHONE_EXTENSION_ABBREVIATED + " " + extension.trim();
        }
        return formatted;
    }

    /**
     * @return true if the text parses as an int (an optional sign and digits, within int range)
     */
    public static boolean isInteger(String text) {
        if (text == null) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @return true if the text parses as a long
     */
    public static boolean isLong(String text) {
        if (text == null) {
            return false;
        }
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @return true if the text is one or more digits and nothing else
     */
    public static boolean isNumeric(String text) {
        if (isNullOrEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the items, one per line, in list order; an empty string for a null or empty list
     */
    public static String listToString(List<String> items) {
        if (items == null) {
            return "";
        }
        return String.join("\n", items);
    }
}
