package ca.welvavik.giveblood.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.welvavik.giveblood.validate.Format;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void blankAndEmptyChecksTellWhitespaceApart() {
        // Required-field checks use isBlank; stored values use isNullOrEmpty.
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertFalse(StringUtils.isBlank(" a "));
        assertTrue(StringUtils.isNullOrEmpty(""));
        assertFalse(StringUtils.isNullOrEmpty(" "));
        assertFalse(StringUtils.notNullOrEmpty(null));
        assertTrue(StringUtils.stringsAreEqual(null, null));
        assertFalse(StringUtils.stringsAreEqual("https://a/", null));
        assertFalse(StringUtils.stringsAreEqual("a", "A"));
    }

    @Test
    public void numberChecksAcceptOnlyWhatParses() {
        // Screens parse the text right after these checks, so anything accepted must parse.
        assertTrue(StringUtils.isInteger("-25"));
        assertFalse(StringUtils.isInteger(null));
        assertFalse(StringUtils.isInteger("12a"));
        assertFalse(StringUtils.isInteger("3000000000"));
        assertTrue(StringUtils.isLong("3000000000"));
        assertFalse(StringUtils.isLong(""));
        // A phone extension is digits only.
        assertTrue(StringUtils.isNumeric("0123"));
        assertFalse(StringUtils.isNumeric("-1"));
        assertFalse(StringUtils.isNumeric(""));
    }

    @Test
    public void phoneNumbersAreReducedToDigitsAndFormatted() {
        assertEquals("4165551234", StringUtils.stripNonDigits("(416) 555-1234"));
        assertEquals("123456789", StringUtils.extractDigits(" 123-456 789 "));
        assertEquals("416-555-1234 ext. 12", StringUtils.formatAsPhoneNumber(null, "4165551234", "12"));
        assertEquals("416-555-1234", StringUtils.formatAsPhoneNumber(null, "416 555 1234", null));
        // A number that does not fit the pattern is shown as given rather than dropped.
        assertEquals("5551234", StringUtils.formatAsPhoneNumber(null, "5551234", ""));
        // Postal codes are formatted after their spaces are removed.
        assertEquals("M5V 2T6", Format.formatText("### ###", " M5V  2T6 "));
    }

    @Test
    public void listToStringPutsEachItemOnItsOwnLine() {
        assertEquals("1 Main St\nToronto\nON", StringUtils.listToString(Arrays.asList("1 Main St", "Toronto", "ON")));
        assertEquals("M5V 2T6", StringUtils.listToString(Arrays.asList("M5V 2T6")));
    }
}
