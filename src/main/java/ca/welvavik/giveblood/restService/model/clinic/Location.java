/*
 * Describes a site entry as carried in a locations response: identifiers, address, coordinates, a
 * distance figure, timezone, directions, a clinic type, favourite and featured flags, and the list
 * of events held there. Gson maps each field to its annotated JSON key, and the events arrive as a
 * nested array of LocationEvent objects. The whole tree, down to each event's hour blocks, takes
 * part in equality and hashing. Apart from the constructor and accessors there is no logic:
 * nothing is computed or validated, and a missing key reads back as null.
 */
package ca.welvavik.giveblood.restService.model.clinic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Location implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("refSiteKey")
    private Long refSiteKey;
    @SerializedName("siteCode")
    private String siteCode;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Coordinates are Double wrappers compared by Double.equals, so NaN matches NaN while 0.0 and
     * -0.0 differ.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Only stored: nothing here computes it from latitude and longitude, so it is whatever the
     * JSON carried, or null.
     */
    @SerializedName("distanceInKilometers")
    private Double distanceInKilometers;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("directions")
    private String directions;
    /**
     * Read from the key clinicType, not clinicTypeName as in EventLocationCore, so JSON shaped for
     * one class does not fill this value in the other.
     */
    @SerializedName("clinicType")
    private String clinicType;
    @SerializedName("favouriteLocation")
    private Boolean favouriteLocation;
    @SerializedName("featuredLocation")
    private Boolean featuredLocation;
    /**
     * A list under a singular key; with no default value it stays null when the key is absent,
     * unlike the hour list in LocationEvent.
     */
    @SerializedName("locationEvent")
    private List<LocationEvent> locationEvent;

    public Location() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRefSiteKey() {
        return refSiteKey;
    }

    public void setRefSiteKey(Long refSiteKey) {
        this.refSiteKey = refSiteKey;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistanceInKilometers() {
        return distanceInKilometers;
    }

    public void setDistanceInKilometers(Double distanceInKilometers) {
        this.distanceInKilometers = distanceInKilometers;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    /**
     * Both flag getters return the stored wrapper, so null when unset, unlike the flag getters in
     * Donor that turn null into false.
     */
    public Boolean isFavouriteLocation() {
        return favouriteLocation;
    }

    public void setFavouriteLocation(Boolean favouriteLocation) {
        this.favouriteLocation = favouriteLocation;
    }

    public Boolean isFeaturedLocation() {
        return featuredLocation;
    }

    public void setFeaturedLocation(Boolean featuredLocation) {
        this.featuredLocation = featuredLocation;
    }

    public List<LocationEvent> getLocationEvent() {
        return locationEvent;
    }

    public void setLocationEvent(List<LocationEvent> locationEvent) {
        this.locationEvent = locationEvent;
    }

    /**
     * Compares seventeen fields, the event list included; List equality is order sensitive and
     * calls LocationEvent.equals pair by pair, so the same events in another order make two
     * locations unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Location that = (Location) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(refSiteKey, that.refSiteKey) &&
                Objects.equals(siteCode, that.siteCode) &&
                Objects.equals(name, that.name) &&
                Objects.equals(address, that.address) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(latitude, that.latitude) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(distanceInKilometers, that.distanceInKilometers) &&
                Objects.equals(timezone, that.timezone) &&
                Objects.equals(directions, that.directions) &&
                Objects.equals(clinicType, that.clinicType) &&
                Objects.equals(favouriteLocation, that.favouriteLocation) &&
                Objects.equals(featuredLocation, that.featuredLocation) &&
                Objects.equals(locationEvent, that.locationEvent);
    }

    /**
     * Hashes the same seventeen fields, so the cost grows with the nested events and their hour
     * lists, and the value changes when any of them is mutated.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, refSiteKey, siteCode, name, address, city, province, postalCode, latitude, longitude, distanceInKilometers, timezone, directions, clinicType, favouriteLocation, featuredLocation, locationEvent);
    }

}
