/*
 * Formats a Joda LocalDate with one formatter built at construction from the pattern and locale. A
 * null date gives an empty string instead of an exception.
 */
package ca.welvavik.giveblood.utils;

import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Mapper for {@link LocalDate}.
 */

public class LocalDateConverter {
    private DateTimeFormatter dateTimeFormatter;

    public LocalDateConverter(String pattern, Locale locale) {
        this.dateTimeFormatter = DateTimeFormat.forPattern(pattern).withLocale(locale);
    }

    public String toString(LocalDate localDate) {
        return localDate == null ? "" : dateTimeFormatter.print(localDate);
    }
}
