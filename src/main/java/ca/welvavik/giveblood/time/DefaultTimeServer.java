/*
 * Answers TimeServer calls from the live clock. The Date and Calendar methods all build on
 * currentTimeMillis, while currentLocalDate, currentLocalDateTime and currentInstant call Joda's
 * now() directly. Overriding currentTimeMillis therefore moves the first group but not the Joda
 * methods, nor isToday(LocalDate) and isBeforeNow, which build on them.
 */
package ca.welvavik.giveblood.time;

import ca.welvavik.giveblood.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Instant;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * The system clock. ConstantTimeServer gives a fixed clock behind the same methods.
 */
public class DefaultTimeServer implements TimeServer {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Date currentDate() {
        return new Date(currentTimeMillis());
    }

    @Override
    public Date currentDateNoTime() {
        // Starts from the current moment in the default time zone and clears the time fields, so
        // 14:35:20.123 becomes 00:00:00.000 of the same local day.
        Calendar calendar = currentDateCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public Calendar currentDateCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar;
    }

    @Override
    public boolean isToday(Date date) {
        // True only when DateUtils.numberOfDaysBetween returns 0 for the given date and the
        // current date.
        return DateUtils.numberOfDaysBetween(date, currentDate()) == 0;
    }

    @Override
    public boolean isToday(LocalDate date) {
        return currentLocalDate().isEqual(date);
    }

    @Override
    public boolean isBeforeNow(LocalDateTime localDateTime) {
        // A null time counts as not before now instead of throwing.
        if (localDateTime == null) {
            return false;
        }
        return localDateTime.isBefore(currentLocalDateTime());
    }

    @Override
    public LocalDate currentLocalDate() {
        return LocalDate.now();
    }

    @Override
    public LocalDateTime currentLocalDateTime() {
        return LocalDateTime.now();
    }

    @Override
    public Instant currentInstant() {
        return Instant.now();
    }
}
