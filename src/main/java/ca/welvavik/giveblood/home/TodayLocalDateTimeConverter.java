/*
 * Formats a date-time as the localized "today at" text, using the caller's pattern and locale for
 * the inserted part. The day itself is not checked.
 */
package ca.welvavik.giveblood.home;

import android.content.Context;

import ca.welvavik.giveblood.R;

import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TodayLocalDateTimeConverter {

    private Context context;

    private DateTimeFormatter dateTimeFormatter;

    /**
     * The pattern is compiled once with the locale. It usually formats just the time, since the
     * surrounding text already says today.
     */
    public TodayLocalDateTimeConverter(Context context, String pattern, Locale locale) {
        this.dateTimeFormatter = DateTimeFormat.forPattern(pattern).withLocale(locale);
        this.context = context;
    }

    public String toString(LocalDateTime localDateTime) {
        // A null value yields an empty string instead of an exception.
        if(localDateTime == null) {
            return "";
        }
        // The formatted value is the single argument of today_at, whatever date the input actually
        // holds.
        return context.getString(R.string.today_at, dateTimeFormatter.print(localDateTime));
    }
}
