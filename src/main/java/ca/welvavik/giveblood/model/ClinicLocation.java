/*
 * Models a clinic site and its events, with helpers that derive the event dates, the next upcoming
 * date, a one-line address and a numeric site key. compareTo orders by name first, while equals
 * looks only at siteKey. Two locations with the same key but different names are therefore equal,
 * yet compare as nonzero, so a sorted set and a hash set can keep different members for the same
 * input.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * A clinic site with its events. Two locations are equal when they have the same site key (the
 * favourite lists are merged that way); the natural order is by name, ignoring case, then by
 * site key.
 */
public class ClinicLocation implements Serializable, Comparable<ClinicLocation> {

    private String address;
    private String city;
    private String clinicType;
    private int distance;
    private boolean favouriteClinic;
    /**
     * Boxed and starts as false, but setFeaturedCentre can still store null; isFeaturedCentre maps
     * that back to false.
     */
    private Boolean featuredCentre = false;
    private double latitude;
    private double longitude;
    private String name;
    private String notes;
    private String postalCode;
    private String province;
    private String siteKey;
    private String timezone;
    /**
     * Starts empty, but setClinicEvents can set it to null; getClinicEventDates checks for that.
     */
    private List<ClinicEvent> clinicEvents = new ArrayList<>();

    public ClinicLocation() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isFavouriteClinic() {
        return favouriteClinic;
    }

    public void setFavouriteClinic(boolean favouriteClinic) {
        this.favouriteClinic = favouriteClinic;
    }

    /** Null (never set) reads as false. */
    public Boolean isFeaturedCentre() {
        return featuredCentre != null && featuredCentre;
    }

    public void setFeaturedCentre(Boolean featuredCentre) {
        this.featuredCentre = featuredCentre;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    /** The site key as a number; 0 when it is missing or not a number. */
    public int getSiteKeyAsInt() {
        if (siteKey == null) {
            return 0;
        }
        // Surrounding spaces are trimmed first, so " 123 " gives 123. "12a", or a number outside
        // int range, throws NumberFormatException and yields 0, so a result of 0 does not tell a
        // real key of 0 from a bad one.
        try {
            return Integer.parseInt(siteKey.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public List<ClinicEvent> getClinicEvents() {
        return clinicEvents;
    }

    public void setClinicEvents(List<ClinicEvent> clinicEvents) {
        this.clinicEvents = clinicEvents;
    }

    /** The dates of the events, in event order; empty when there are no events. */
    public List<LocalDate> getClinicEventDates() {
        List<LocalDate> dates = new ArrayList<>();
        if (clinicEvents != null) {
            for (ClinicEvent clinicEvent : clinicEvents) {
                // Null events and events without a date are skipped, so the returned list can be
                // shorter than clinicEvents.
                if (clinicEvent != null && clinicEvent.getEventDate() != null) {
                    dates.add(clinicEvent.getEventDate());
                }
            }
        }
        return dates;
    }

    /** The earliest event date from today on; null when no event lies ahead. */
    public LocalDate getNextEventDate() {
        // Uses the device's default time zone; the timezone field is not consulted.
        LocalDate today = LocalDate.now();
        LocalDate next = null;
        for (LocalDate date : getClinicEventDates()) {
            // An event dated today counts, because only dates strictly before today are dropped.
            // The scan keeps the smallest remaining date whatever the list order: events at
            // today+5, today-1 and today+2 give today+2.
            if (!date.isBefore(today) && (next == null || date.isBefore(next))) {
                next = date;
            }
        }
        return next;
    }

    /** "address, city, province postal code", leaving out the blank parts. */
    public String generateExtendedFormattedAddress() {
        StringBuilder sb = new StringBuilder();
        appendPart(sb, address, ", ");
        appendPart(sb, city, ", ");
        appendPart(sb, province, ", ");
        // The postal code is joined with a space, not a comma. With only city and postal code set,
        // the result is the city, a space, then the code in upper case.
        appendPart(sb, postalCode == null ? null : postalCode.toUpperCase(Locale.CANADA), " ");
        return sb.toString();
    }

    /**
     * Skips null or whitespace-only parts and trims the rest. The separator is written before a
     * part only when something is already in the builder, so a missing address leaves no leading
     * comma.
     */
    private static void appendPart(StringBuilder sb, String part, String separator) {
        if (part != null && !part.trim().isEmpty()) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part.trim());
        }
    }

    @Override
    public int compareTo(ClinicLocation other) {
        // Site key breaks ties only when the names compare equal, ignoring case.
        int byName = compareText(name, other.name);
        return byName != 0 ? byName : compareText(siteKey, other.siteKey);
    }

    /**
     * Nulls sort after any text and equal each other, so a location without a name goes last. Site
     * keys are compared as text, not numbers, so "10" sorts before "9".
     */
    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareToIgnoreCase(b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClinicLocation that = (ClinicLocation) o;
        // Two locations with null site keys are equal to each other.
        return siteKey != null ? siteKey.equals(that.siteKey) : that.siteKey == null;
    }

    @Override
    public int hashCode() {
        // A null site key hashes to 0, consistent with equals treating two null keys as equal.
        return siteKey != null ? siteKey.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Shows only siteKey and name, the fields that drive equality and ordering.
        return "ClinicLocation{siteKey='" + siteKey + "', name='" + name + "'}";
    }
}
