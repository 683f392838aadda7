/*
 * Holds one clinic location record that Gson fills from JSON, each field taken from the key named
 * in its @SerializedName, with value equality over all twelve fields.
 */
package ca.welvavik.giveblood.restService.model.favourites;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class DonorFavouriteClinicLocation implements Serializable {
    /**
     * Boxed Long rather than long, so a key missing from the JSON leaves null here instead of 0;
     * callers must check before unboxing.
     */
    @SerializedName("id")
    private Long id;
    /**
     * Kept apart from id, and both take part in equals, so two records with the same id but a
     * different refSiteKey are not equal.
     */
    @SerializedName("refSiteKey")
    private Long refSiteKey;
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
     * Double rather than double, so a missing coordinate stays null; equals compares these with
     * Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("clinicTypeName")
    private String clinicTypeName;
    /**
     * A Boolean has three states: true, false, and null when the key is absent.
     */
    @SerializedName("featuredLocation")
    private Boolean featuredLocation;

    public DonorFavouriteClinicLocation() {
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

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getClinicTypeName() {
        return clinicTypeName;
    }

    public void setClinicTypeName(String clinicTypeName) {
        this.clinicTypeName = clinicTypeName;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when featuredLocation is null; Boolean.TRUE.equals avoids that.
     */
    public Boolean isFeaturedLocation() {
        return featuredLocation;
    }

    public void setFeaturedLocation(Boolean featuredLocation) {
        this.featuredLocation = featuredLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorFavouriteClinicLocation that = (DonorFavouriteClinicLocation) o;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(id, that.id) &&
                Objects.equals(refSiteKey, that.refSiteKey) &&
                Objects.equals(name, that.name) &&
                Objects.equals(address, that.address) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(latitude, that.latitude) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(timezone, that.timezone) &&
                Objects.equals(clinicTypeName, that.clinicTypeName) &&
                Objects.equals(featuredLocation, that.featuredLocation);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal records share a hash code;
        // a record changed through a setter while held in a HashSet or as a HashMap key can no
        // longer be found there.
        return Objects.hash(id, refSiteKey, name, address, city, province, postalCode, latitude, longitude, timezone, clinicTypeName, featuredLocation);
    }

}
