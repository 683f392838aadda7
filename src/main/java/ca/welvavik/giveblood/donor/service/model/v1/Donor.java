/*
 * Maps the legacy XML donor record through Simple XML annotations and converts it into the current
 * model's Donor. Every element is optional and the root is non-strict. Absent elements therefore
 * leave fields at their defaults (null, false or 0), and unknown elements are ignored. convertToV2
 * copies each field across and parses the five text dates through parseDate. donationHistory stays
 * on this object only; convertToV2 does not copy it.
 */
package ca.welvavik.giveblood.donor.service.model.v1;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The legacy donor: the XML profile of the v1 DonorSerializer and the body of the legacy donor
 * update call. Dates are "yyyy-MM-dd" text; convertToV2 gives the app's current donor.
 */
@Root(name = "donor", strict = false)
public class Donor implements Serializable {

    /**
     * Joda-Time formatters are immutable and thread-safe, so one shared instance serves every
     * parse.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    @Element(required = false)
    private String crmId;
    @Element(required = false)
    private String makId;
    @Element(required = false)
    private String loginId;
    @Element(required = false)
    private String firstName;
    @Element(required = false)
    private String lastName;
    @Element(required = false)
    private String email;
    @Element(required = false)
    private String dob;
    @Element(required = false)
    private String languagePreference;
    @Element(required = false)
    private String gender;
    /**
     * A primitive field, so an absent element reads as false; a missing flag cannot be told apart
     * from an explicit false. The same holds for requiresLoginChange.
     */
    @Element(required = false)
    private boolean onlineMakIdReg;
    @Element(required = false)
    private boolean requiresLoginChange;
    @Element(required = false)
    private String homePhone;
    @Element(required = false)
    private String alternatePhone;
    @Element(required = false)
    private String mobilePhone;
    @Element(required = false)
    private String address;
    @Element(required = false)
    private String apartment;
    @Element(required = false)
    private String city;
    @Element(required = false)
    private String province;
    @Element(required = false)
    private String postalCode;
    /**
     * A primitive int, so a record without this element reports 0 donations.
     */
    @Element(required = false)
    private int totalDonations;
    @Element(required = false)
    private String abo;
    @Element(required = false)
    private String rh;
    @Element(required = false)
    private String lastDonationType;
    @Element(required = false)
    private String lastDonationDate;
    @Element(required = false)
    private String nextEligibilityDateWholeBlood;
    @Element(required = false)
    private String nextEligibilityDatePlasma;
    @Element(required = false)
    private String nextEligibilityDatePlatelets;
    @Element(required = false)
    private DonationHistory donationHistory;

    /**
     * The no-argument constructor lets Simple XML create the object before filling its fields from
     * the XML.
     */
    public Donor() {
    }

    /** The same donor in the current (v2) model; text dates that do not parse stay null. */
    public ca.welvavik.giveblood.model.Donor convertToV2() {
        ca.welvavik.giveblood.model.Donor donor = new ca.welvavik.giveblood.model.Donor();
        donor.setCrmId(crmId);
        donor.setMakId(makId);
        donor.setLoginId(loginId);
        donor.setFirstName(firstName);
        donor.setLastName(lastName);
        donor.setEmail(email);
        // An unparseable or blank date of birth becomes null instead of failing the whole
        // conversion.
        donor.setDob(parseDate(dob));
        donor.setLanguagePreference(languagePreference);
        donor.setGender(gender);
        donor.setOnlineMakIdReg(onlineMakIdReg);
        donor.setRequiresLoginChange(requiresLoginChange);
        donor.setHomePhone(homePhone);
        donor.setAlternatePhone(alternatePhone);
        donor.setMobilePhone(mobilePhone);
        donor.setAddress(address);
        donor.setApartment(apartment);
        donor.setCity(city);
        donor.setProvince(province);
        donor.setPostalCode(postalCode);
        donor.setTotalDonations(totalDonations);
        donor.setAbo(abo);
        donor.setRh(rh);
        donor.setLastDonationType(lastDonationType);
        donor.setLastDonationDate(parseDate(lastDonationDate));
        donor.setNextEligibilityDateWholeBlood(parseDate(nextEligibilityDateWholeBlood));
        donor.setNextEligibilityDatePlasma(parseDate(nextEligibilityDatePlasma));
        donor.setNextEligibilityDatePlatelets(parseDate(nextEligibilityDatePlatelets));
        return donor;
    }

    /**
     * Null or whitespace-only text gives null. Otherwise the trimmed text must match yyyy-MM-dd,
     * so padding around a valid date is accepted. A value written with slashes, or with the parts
     * in another order, makes Joda throw IllegalArgumentException, and the method returns null.
     */
    private static LocalDate parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), DATE_FORMAT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The only way to reach the donation history, because convertToV2 leaves it out.
     */
    public DonationHistory getDonationHistory() {
        return donationHistory;
    }

    public void setDonationHistory(DonationHistory donationHistory) {
        this.donationHistory = donationHistory;
    }
}
