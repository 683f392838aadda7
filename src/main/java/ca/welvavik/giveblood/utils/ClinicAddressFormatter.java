/*
 * Builds a two-line label: the name, then street, city and postal code separated by spaces.
 */
package ca.welvavik.giveblood.utils;

public class ClinicAddressFormatter {

    public String get(String name, String addressLine1, String city, String postalCode) {
        return name + "\n" + addressLine1 + " " + city + " " + postalCode;
    }
}
