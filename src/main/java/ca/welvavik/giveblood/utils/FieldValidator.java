/*
 * Accepts an email only when it is not blank and fully matches Android's Patterns.EMAIL_ADDRESS.
 */
package ca.welvavik.giveblood.utils;

import android.util.Patterns;

public class FieldValidator {
    public static boolean isEmailValid(CharSequence email) {
        if (StringUtils.isBlank(email)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
