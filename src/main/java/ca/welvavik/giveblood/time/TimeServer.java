package ca.welvavik.giveblood.time;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Instant;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Source of the current time. ConstantTimeServer gives a fixed clock behind the same methods.
 */
public interface TimeServer {

    /**
     * Gets the current time in millis
     */
    long currentTimeMillis();

    Date currentDate();

    /**
     * Gets the current date with the time set to 00:00:00:000
     */
    Date currentDateNoTime();

    Calendar currentDateCalendar();

    /**
     * Compares against the Date clock; the LocalDate overload uses the zone-free clock.
     */
    boolean isToday(Date date);

    /**
     * No timezone
     */
    boolean isToday(LocalDate localDate);

    /**
     * ConstantTimeServer returns false for null.
     */
    boolean isBeforeNow(LocalDateTime localDateTime);

    /**
     * No timezone
     */
    LocalDate currentLocalDate();

    /**
     * No timezone
     */
    LocalDateTime currentLocalDateTime();

    /**
     * UTC
     */
    Instant currentInstant();
}
