/*
 * Holds a postal address as five plain strings: two address lines, a city, a postal code and a
 * province. No field is checked or normalized, so equality is an exact string comparison. A
 * trailing space or a different letter case in any part makes two addresses unequal.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class AddressDetails implements Serializable {
    private String address;
    /**
     * The second address line takes part in equality like the other fields, so null and an empty
     * string are not treated as the same.
     */
    private String address2;
    private String city;
    private String postalCode;
    private String province;

    public AddressDetails() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    /**
     * Compares field by field, with null matching null. hashCode uses the same five fields, so
     * equal addresses always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressDetails that = (AddressDetails) o;
        return Objects.equals(address, that.address) &&
                Objects.equals(address2, that.address2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(province, that.province);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, address2, city, postalCode, province);
    }

}
