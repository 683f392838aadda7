/*
 * Formats a next-eligibility date for display. Any date on or before the current date from the
 * time server becomes the localized "eligible today" text. Later dates are printed with the given
 * pattern and locale.
 */
package ca.welvavik.giveblood.home;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.time.TimeServer;

import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NextEligibilityLocalDateConverter {

    private Context context;

    private DateTimeFormatter dateTimeFormatter;

    private TimeServer timeServer;

    /**
     * The pattern is supplied by the caller and compiled once. An invalid pattern throws here
     * rather than at formatting time.
     */
    public NextEligibilityLocalDateConverter(Context context, String pattern, Locale locale, TimeServer timeServer) {
        this.dateTimeFormatter = DateTimeFormat.forPattern(pattern).withLocale(locale);
        this.timeServer = timeServer;
        this.context = context;
    }

    public String toString(LocalDate localDate) {
        // A missing eligibility date renders as an empty string.
        if(localDate == null) {
            return "";
        }
        // Dates in the past count as eligible now. For example, if the current date is 2020-04-28,
        // both 2020-04-27 and 2020-04-28 give eligible_today, while 2020-04-29 is formatted.
        if(localDate.isBefore(timeServer.currentLocalDate()) || localDate.isEqual(timeServer.currentLocalDate())) {
            return context.getString(R.string.eligible_today);
        }
        // Only future dates reach the formatter.
        return dateTimeFormatter.print(localDate);
    }
}
