/*
 * Holds a start time and an end time, both read as optional XML attributes, and orders instances
 * by start time alone. compareTo parses both start times with TIME_FORMAT. If either one fails to
 * parse, it falls back to isUnparseable so the result is still a consistent order.
 */
package ca.welvavik.giveblood.model;

import ca.welvavik.giveblood.utils.CBSLogger;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Attribute;

public class EventHours implements Serializable, Comparable<EventHours> {

    public final static String TIME_FORMAT = "HH:mm:ss";

    @Attribute(required = false)
    private String startTime;
    @Attribute(required = false)
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "EventHours{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int compareTo(EventHours otherEventHours) {
        // The same format instance is handed to isUnparseable, so the fallback checks use exactly
        // the pattern the first attempt used.
        DateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT);
        try {
            Date thisDate = dateFormat.parse(startTime);
            Date otherDate = dateFormat.parse(otherEventHours.getStartTime());

            // Times are compared as instants on one common day, so 09:30:00 sorts before 14:00:00.
            return thisDate.compareTo(otherDate);
        } catch (ParseException e) {
            // Only ParseException is caught; on it unparseable start times sort after parseable ones.
            CBSLogger.logDebug("EventHours", "Exception when trying to compare EventHours. Exception: " + e);
        }
        // Boolean.compare puts false before true. If this time is bad and the other is valid, it
        // returns 1. If both are bad, it returns 0, so unparseable entries keep no order among
        // themselves.
        return Boolean.compare(isUnparseable(dateFormat, startTime),
                isUnparseable(dateFormat, otherEventHours.getStartTime()));
    }

    /**
     * Tells whether the text fails TIME_FORMAT by attempting a parse and discarding the result.
     */
    private static boolean isUnparseable(DateFormat dateFormat, String time) {
        try {
            dateFormat.parse(time);
            return false;
        } catch (ParseException e) {
            return true;
        }
    }
}
