/*
 * Formats a Joda LocalDateTime with one formatter fixed at construction from the given pattern and
 * locale. A null value becomes an empty string instead of being printed.
 */
package ca.welvavik.giveblood.utils;

import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Mapper for {@link LocalDateTime}.
 */
public class LocalDateTimeConverter {
    private DateTimeFormatter dateTimeFormatter;

    public LocalDateTimeConverter(String pattern, Locale locale) {
        this.dateTimeFormatter = DateTimeFormat.forPattern(pattern).withLocale(locale);
    }

    public String toString(LocalDateTime localDateTime) {
        return localDateTime == null ? "" : dateTimeFormatter.print(localDateTime);
    }
}
