/*
 * Date and time helpers over java.util Date/Calendar and Joda-Time types: formatting and parsing
 * fixed patterns, shifting a Date between zones, comparing dates by day or by time of day, and
 * measuring gaps in days, minutes or seconds. Calendar-based methods read fields in the default
 * time zone through Calendar.getInstance, so the same two Dates can compare differently on devices
 * set to different zones. Null handling varies by group: compareDates sorts null first, the range
 * checks and isTimeAfter return false, isSameDay/isSameTime/isBeforeDay throw
 * IllegalArgumentException, and numberOfDaysBetween returns 0.
 */
package ca.welvavik.giveblood.utils;

import androidx.annotation.Nullable;

import ca.welvavik.giveblood.constants.GlobalConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.Seconds;

public class DateUtils {

    /**
     * Used with Locale.ENGLISH, so day and month abbreviations stay English whatever the device
     * language; the trailing z writes the zone abbreviation.
     */
    public static final String MICROSERVICES_API_DATE_FORMAT = "EEE, d MMM yyyy HH:mm:ss z";

    /**
     * Date at zero milliseconds, the Unix epoch.
     */
    final public static Date EPOCH = new Date(0);

    /**
     * Counts whole completed years between dateOfBirth and today's local date, so a birth date 30
     * years ago tomorrow gives 29 until that day arrives. A null birth date returns 0.
     */
    public static long calculateAge(@Nullable LocalDate dateOfBirth) {
        long age = 0;

        if (dateOfBirth == null) {
            return age;
        }

        LocalDate localDateNow = new LocalDate();
        age = new Period(dateOfBirth, localDateNow, PeriodType.yearMonthDay()).getYears();

        return age;
    }

    public static String formatDateForRest(Date date) {
        return formatIOSDate(date);
    }

    /**
     * The pattern has no zone designator, so the string holds local wall-clock time with
     * milliseconds. parseISODate reads it back in the parsing device's own zone.
     */
    public static String formatIOSDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(date);
    }

    /**
     * Uses the same pattern as formatIOSDate; text that does not match gives null instead of
     * propagating ParseException.
     */
    public static Date parseISODate(String dateString) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /**
     * Moves the instant by the difference between the two zones' offsets at that instant, so the
     * result shown in the source zone reads as the destination's wall-clock time. Example: source
     * at offset 0 and destination at -5 h give offset -18,000,000 ms, moving the Date back five
     * hours. An unrecognised ID falls back to GMT through TimeZone.getTimeZone.
     */
    public static Date convertToTimezone(String currentTz, String destinationTz, Date dateToConvert) {
        TimeZone tzSource = TimeZone.getTimeZone(currentTz);
        TimeZone tzDest = TimeZone.getTimeZone(destinationTz);

        // Get the date in the source timezone
        int offsetFromUTC = tzSource.getOffset(dateToConvert.getTime());

        // Get the destination timezone
        int toOffset = tzDest.getOffset(dateToConvert.getTime());

        // Calculate the timezone offset.
        long offset = toOffset - offsetFromUTC;

        // Convert the date to the correct timezone
        Date result = new Date(dateToConvert.getTime() + offset);

        return result;
    }

    public static String convertToApiDateString(Date date) {
        return new SimpleDateFormat(MICROSERVICES_API_DATE_FORMAT, Locale.ENGLISH).format(date);
    }

    // region compare
    public static void setTime(Calendar calendar, int hourOfDay, int minute, int second, int millisecond) {
        // Mutates the caller's Calendar in place. clearTime uses it to move to midnight of the
        // same day in that calendar's zone.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
    }

    public static void clearTime(Calendar calendar) {
        setTime(calendar, 0, 0, 0, 0);
    }

    /**
     * Compare dates for similarity
     *
     * @param dateA   first time
     * @param dateB   second time
     * @param ignoreTimes whether to ignore the time of day
     * @return 0 if dates are the same, < 0 if dateA is before dateB, or > 0 if dateA is after dateB
     */
    public static int compareDates(Date dateA, Date dateB, boolean ignoreTimes) {
        // Null sorts before any date: both null gives 0, only dateA null gives -1, and only dateB
        // null gives 1.
        if (dateA == null && dateB == null) {
            return 0;
        } else if (dateA == null) {
            return -1;
        } else if (dateB == null) {
            return 1;
        }

        // Fresh calendars in the default zone. With ignoreTimes both are truncated to midnight, so
        // 09:00 and 23:59 on the same local day compare as 0.
        Calendar calA = Calendar.getInstance();
        Calendar calB = Calendar.getInstance();
        calA.setTime(dateA);
        calB.setTime(dateB);
        if (ignoreTimes) {
            setTime(calA, 0, 0, 0, 0);
            setTime(calB, 0, 0, 0, 0);
        }

        return calA.getTime().compareTo(calB.getTime());
    }

    /**
     * Compare dates for similarity
     *
     * @param dateA   first time
     * @param dateB   second time
     * @return 0 if dates are the same, < 0 if dateA is before dateB, or > 0 if dateA is after dateB
     */
    public static int compareDates(LocalDate dateA, LocalDate dateB) {
        if (dateA == null && dateB == null) {
            return 0;
        } else if (dateA == null) {
            return -1;
        } else if (dateB == null) {
            return 1;
        }
        return dateA.compareTo(dateB);
    }

    /**
     * Linear scan that returns the index of the first element equal to date under compareDates, or
     * -1. A null element matches only a null date, because compareDates treats two nulls as equal.
     */
    public static int containsDate(List<Date> dates, Date date, boolean ignoreTimes) {
        int index = 0;
        for (Date dateCompared: dates) {
            if (compareDates(dateCompared, date, ignoreTimes) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Compare time of days for similarity
     *
     * @param timeA   first time
     * @param timeB   second time
     * @return true if times are the same
     */
    public static boolean isSameTimeOfDay(Date timeA, Date timeB) {

        if (timeA == null && timeB == null) {
            return true;
        }

        if (timeA == null || timeB == null) {
            return false;
        }

        // One calendar is reused for both reads. Only hour and minute are compared, so 08:15:59 on
        // one day equals 08:15:00 on another.
        Calendar mCalendar = GregorianCalendar.getInstance();

        mCalendar.setTime(timeA);
        int hourA = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minuteA = mCalendar.get(Calendar.MINUTE);
        mCalendar.setTime(timeB);
        int hourB = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minuteB = mCalendar.get(Calendar.MINUTE);

        return hourA == hourB && minuteA == minuteB;
    }

    /**
     * Check whether one time is after another
     *
     * @param timeA   first time
     * @param timeB   second time
     * @return true if timeA is after timeB
     */
    public static boolean isTimeAfter(Date timeA, Date timeB) {

        if (timeA == null && timeB == null) {
            return false;
        }

        if (timeA == null || timeB == null) {
            return false;
        }

        return timeA.after(timeB);
    }

    /**
     * Compare dates for closeness
     *
     * @param dateA   first date:hr
     * @param dateB   second date:hr
     * @param numHrdiff allowed hr difference
     * @return true if the dates are no more than numHrdiff hours apart
     */
    public static boolean isTimeWithinHourRange(Date dateA, Date dateB, int numHrdiff) {
        long numberofmilliseconds = numHrdiff * GlobalConstants.HOUR;

        if (dateA == null && dateB == null) {
            return false;
        }

        if (dateA == null || dateB == null) {
            return false;
        }

        Calendar dateACalendar = GregorianCalendar.getInstance();
        Calendar dateBCalendar = GregorianCalendar.getInstance();

        dateACalendar.setTime(dateA);
        dateBCalendar.setTime(dateB);

        long dateTimeA = dateACalendar.getTimeInMillis();
        long dateTimeB = dateBCalendar.getTimeInMillis();

        // The bound is inclusive: a gap of exactly numHrdiff hours returns true, and only a
        // strictly larger gap in either direction returns false.
        if (Math.abs(dateTimeA - dateTimeB) > numberofmilliseconds) {
            return false;
        }

        return true;
    }

    /**
     * Check whether time A is at least the given number of seconds before time B
     *
     * @param timeA   first time
     * @param timeB   second time
     * @param secondsBeforeAllowed Number Of seconds
     * @return true if timeB is at least secondsBeforeAllowed seconds after timeA
     */
    public static boolean isTimeBeforeWithinSecondsRange(Date timeA, Date timeB, int secondsBeforeAllowed) {

        if (timeA == null && timeB == null) {
            return false;
        }

        if (timeA == null || timeB == null) {
            return false;
        }

        Calendar timeACalendar = GregorianCalendar.getInstance();
        Calendar timeBCalendar = GregorianCalendar.getInstance();

        timeACalendar.setTime(timeA);
        timeBCalendar.setTime(timeB);

        long timeAmillis = timeACalendar.getTimeInMillis();
        long timeBmillis = timeBCalendar.getTimeInMillis();

        // Requires timeB to be at least secondsBeforeAllowed seconds after timeA. With 30 allowed,
        // a gap of 30,000 ms passes and 29,999 ms fails; a timeB earlier than timeA fails whenever
        // the allowance is zero or more.
        if (timeBmillis - timeAmillis < secondsBeforeAllowed * 1000L) {
            return false;
        }

        return true;
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Same day means equal YEAR and DAY_OF_YEAR fields, each read in its own calendar's zone.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isSameTime(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameTime(cal1, cal2);
    }

    public static boolean isSameTime(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Only hour and minute count; the calendar day and the seconds are ignored.
        return (   cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY) &&
                cal1.get(Calendar.MINUTE) == cal2.get(Calendar.MINUTE));
    }

    public static boolean isToday(Date date) {
        // A null date reaches isSameDay and throws IllegalArgumentException.
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isToday(LocalDate localDate) {
        // Compares against today's local date in the default zone.
        return new LocalDate().isEqual(localDate);
    }

    public static boolean isBeforeDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isBeforeDay(cal1, cal2);
    }

    public static boolean isBeforeDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Year is checked before day-of-year, so the last day of one year counts as before the
        // first day of the next even though its day-of-year is larger.
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) return true;
        if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) return false;
        return cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
    }
    // endregion

    public static int numberOfDaysBetween(Date date1, Date date2) {
        // Null on either side returns 0. Otherwise both dates are truncated to local midnight on
        // one shared calendar, and Joda counts whole days between them. A 23:00 and the next day's
        // 01:00 give 1 although they are two hours apart, and a date2 earlier than date1 gives a
        // negative count.
        if (date1 == null || date2 == null) {
            return 0;
        }
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date1);

        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        Date startTime = mCalendar.getTime();

        mCalendar.setTime(date2);

        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        Date endTime = mCalendar.getTime();

        // new LocalDate(long) interprets the millis in the default zone, the same zone used for
        // truncation above.
        return Days.daysBetween(new LocalDate(startTime.getTime()), new LocalDate(endTime.getTime())).getDays();
    }

    public static int numberOfDaysBetween(LocalDate startTime, LocalDate endTime) {
        if (startTime == null || endTime == null) {
            return 0;
        }
        // The result is negative when endTime precedes startTime.
        return Days.daysBetween(startTime, endTime).getDays();
    }


    /**
     * Parse a date string with an arbitrary format.
     *
     * @param dateString date string.
     * @param dateFormat format of date string.
     * @return a date (or null if the date or its format is invalid).
     */
    @Nullable
    public static Date parseDate(String dateString, String dateFormat) {
        // Locale.CANADA decides how month and day names in the pattern are read. A failure inside
        // the try, such as unparseable text, is logged only in debug builds and yields null.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.CANADA);
        try {
            return formatter.parse(dateString);
        } catch (Exception e) {
            CBSLogger.logDebug("DateUtils.parseDate", "Date parsing exception: " + e.getMessage());
        }

        return null;
    }

    /**
     * minutesBetween truncates to whole minutes and the test is strict. With 5 allowed, a gap of 5
     * min 59 s counts as 5 and returns false, while 4 min 59 s counts as 4 and returns true; the
     * argument order does not matter because of abs.
     */
    public static boolean isTimeWithinMinutesRange(LocalDateTime dateTimeA, LocalDateTime dateTimeB, int minutesAllowed) {
        if (dateTimeA == null && dateTimeB == null) {
            return false;
        }

        if (dateTimeA == null || dateTimeB == null) {
            return false;
        }

        Minutes minutesBetween = Minutes.minutesBetween(dateTimeA, dateTimeB);
        int diffInMinutes = minutesBetween.getMinutes();

        return Math.abs(diffInMinutes) < minutesAllowed;
    }

    /**
     * Same strict rule in seconds: a gap equal to secondsAllowed returns false, so 0 allowed never
     * matches.
     */
    public static boolean isTimeWithinSecondsRange(LocalDateTime dateTimeA, LocalDateTime timeB, int secondsAllowed) {
        if (dateTimeA == null && timeB == null) {
            return false;
        }

        if (dateTimeA == null || timeB == null) {
            return false;
        }

        Seconds minutesBetween = Seconds.secondsBetween(dateTimeA, timeB);
        int diffInSeconds = minutesBetween.getSeconds();

        return Math.abs(diffInSeconds) < secondsAllowed;
    }
}
