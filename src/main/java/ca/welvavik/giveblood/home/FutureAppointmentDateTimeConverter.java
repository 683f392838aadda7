/*
 * Turns an appointment date-time into display text. The date and the time are formatted separately
 * with patterns taken from string resources and the given locale, then combined through a third
 * string resource.
 */
package ca.welvavik.giveblood.home;

import android.content.Context;

import ca.welvavik.giveblood.R;

import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FutureAppointmentDateTimeConverter {

    private Context context;

    private DateTimeFormatter dateFormatter;
    private DateTimeFormatter timeFormatter;

    /**
     * Both patterns are read from resources once, here, so a later change of resources or locale
     * needs a new converter. withLocale controls localized day and month names.
     */
    public FutureAppointmentDateTimeConverter(Context context, Locale locale) {
        this.context = context;
        this.dateFormatter = DateTimeFormat.forPattern(context.getString(R.string.EEEE_MMM_d)).withLocale(locale);
        this.timeFormatter = DateTimeFormat.forPattern(context.getString(R.string.appointment_time_format)).withLocale(locale);
    }

    public String toString(LocalDateTime localDateTime) {
        // A null appointment time produces an empty string instead of an exception.
        if(localDateTime == null) {
            return "";
        }
        // Formats the same value twice, once with the date pattern and once with the time pattern.
        // The results are passed in that order as the first and second arguments of
        // appointment_at.
        return context.getString(R.string.appointment_at, dateFormatter.print(localDateTime), timeFormatter.print(localDateTime));
    }
}
