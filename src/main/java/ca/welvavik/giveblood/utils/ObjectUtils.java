/*
 * Null-safe equality: two nulls are equal, and otherwise lhs.equals decides.
 */
package ca.welvavik.giveblood.utils;

public class ObjectUtils {

    public static boolean equals(Object lhs, Object rhs) {
        if (lhs == null) {
            return lhs == rhs;
        } else {
            return lhs.equals(rhs);
        }
    }
}
