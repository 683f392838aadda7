/*
 * Holds the details of one clinic as plain fields: name, address parts, coordinates, type,
 * directions, site key and timezone. An object is either created empty and filled through setters,
 * or built all at once through the eleven-argument constructor. equals and hashCode cover every
 * field, whereas ClinicLocation matches on site key alone.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Objects;

public class ClinicInformation implements Serializable {
    private String province;
    private String postalCode;
    private String name;
    /**
     * Stored as primitive doubles, so a position that was never set reads as 0.0, not null.
     */
    private double longitude;
    private double latitude;
    private String city;
    private String address;
    private String clinicType;
    private String directions;
    private String siteKey;
    /**
     * Kept as plain text; nothing in this class parses or checks it.
     */
    private String timezone;

    public ClinicInformation() {
    }

    /**
     * Takes longitude before latitude, and city after the coordinates. Swapping the two doubles
     * compiles without error and silently moves the clinic.
     */
    public ClinicInformation(String province, String postalCode, String name, double longitude, double latitude, String city, String address, String clinicType, String directions, String siteKey, String timezone) {
        this.province = province;
        this.postalCode = postalCode;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        this.address = address;
        this.clinicType = clinicType;
        this.directions = directions;
        this.siteKey = siteKey;
        this.timezone = timezone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClinicInformation that = (ClinicInformation) o;
        // The double fields go through Objects.equals and are boxed to Double. Double.equals
        // compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are not equal, unlike ==.
        return Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(name, that.name) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(latitude, that.latitude) &&
                Objects.equals(city, that.city) &&
                Objects.equals(address, that.address) &&
                Objects.equals(clinicType, that.clinicType) &&
                Objects.equals(directions, that.directions) &&
                Objects.equals(siteKey, that.siteKey) &&
                Objects.equals(timezone, that.timezone);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the doubles the same way, so hashCode stays consistent with equals.
        return Objects.hash(province, postalCode, name, longitude, latitude, city, address, clinicType, directions, siteKey, timezone);
    }

}
