/*
 * Holds a donor record as exchanged in JSON: three identifiers, name and contact details, address
 * parts, a donation count, the abo and rh values, and last-donation and next-eligibility dates
 * kept per donation kind, plus four flags and two free strings. Gson maps each field to its
 * annotated key. Dates are Joda LocalDate values, which carry no time of day or zone. The four
 * flag getters return primitive booleans that read null as false, while every other getter hands
 * back the stored value, null included. Nothing is derived or validated, and equality and hashing
 * span all 38 fields.
 */
package ca.welvavik.giveblood.restService.model.donor;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;
import org.joda.time.LocalDate;

public class Donor implements Serializable {
    /**
     * Three separate identifiers are kept with no link enforced between them; equality needs all
     * three to match, so two copies of one donor that differ only in loginId are unequal.
     */
    @SerializedName("crmId")
    private Long crmId;
    @SerializedName("makId")
    private String makId;
    @SerializedName("loginId")
    private String loginId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    /**
     * Joda LocalDate is immutable and has no time of day or zone, so the getters can hand out the
     * stored reference, and comparisons do not move with the reader's timezone.
     */
    @SerializedName("dateOfBirth")
    private LocalDate dateOfBirth;
    /**
     * languagePreference and gender are plain strings with no set of allowed values enforced here.
     */
    @SerializedName("languagePreference")
    private String languagePreference;
    @SerializedName("gender")
    private String gender;
    /**
     * The four Boolean flags are stored as wrappers so a missing key stays null; their is-getters
     * collapse null to false.
     */
    @SerializedName("onlineMakIdReg")
    private Boolean onlineMakIdReg;
    @SerializedName("requiresLoginChange")
    private Boolean requiresLoginChange;
    /**
     * Three phone strings are kept apart with no format check; any of them may be null.
     */
    @SerializedName("homePhone")
    private String homePhone;
    @SerializedName("alternatePhone")
    private String alternatePhone;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    /**
     * Address parts are separate strings, apartment among them, each null when its key is absent.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("apartment")
    private String apartment;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * An Integer with no bounds kept here; null means the key was absent, which is not the same as
     * zero.
     */
    @SerializedName("totalDonations")
    private Integer totalDonations;
    /**
     * abo and rh are separate strings; nothing here validates, combines or normalises them.
     */
    @SerializedName("abo")
    private String abo;
    @SerializedName("rh")
    private String rh;
    /**
     * lastEligibilityDate is stored apart from the per-kind next-eligibility dates below; nothing
     * here derives one from another.
     */
    @SerializedName("lastEligibilityDate")
    private LocalDate lastEligibilityDate;
    @SerializedName("lastDonationType")
    private String lastDonationType;
    /**
     * lastDonationDate is not computed as the latest of the three per-kind last dates that follow,
     * so it can disagree with them.
     */
    @SerializedName("lastDonationDate")
    private LocalDate lastDonationDate;
    /**
     * lastDonationSiteCode and lastDonationLocation are separate strings; nothing here checks that
     * they describe the same place.
     */
    @SerializedName("lastDonationSiteCode")
    private String lastDonationSiteCode;
    @SerializedName("lastDonationLocation")
    private String lastDonationLocation;
    /**
     * One last-donation date per kind; each is set independently and may be null.
     */
    @SerializedName("lastDonationDatePlasma")
    private LocalDate lastDonationDatePlasma;
    @SerializedName("lastDonationDatePlatelets")
    private LocalDate lastDonationDatePlatelets;
    @SerializedName("lastDonationDateWholeBlood")
    private LocalDate lastDonationDateWholeBlood;
    @SerializedName("nextEligibilityDatePlasma")
    private LocalDate nextEligibilityDatePlasma;
    @SerializedName("nextEligibilityDatePlatelets")
    private LocalDate nextEligibilityDatePlatelets;
    @SerializedName("nextEligibilityDateWholeBlood")
    private LocalDate nextEligibilityDateWholeBlood;
    /**
     * A fourth next-eligibility date, with no matching last-donation date field.
     */
    @SerializedName("nextEligibilityDatePdcSourcePlasma")
    private LocalDate nextEligibilityDatePdcSourcePlasma;
    @SerializedName("oneMatchRegistrant")
    private Boolean oneMatchRegistrant;
    @SerializedName("cbuMom")
    private Boolean cbuMom;
    @SerializedName("recruitmentTrackingId")
    private String recruitmentTrackingId;
    /**
     * A free string stored and compared as is.
     */
    @SerializedName("display")
    private String display;

    public Donor() {
    }

    public Long getCrmId() {
        return crmId;
    }

    public void setCrmId(Long crmId) {
        this.crmId = crmId;
    }

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Name getters return the stored strings unchanged, with no trimming or case handling.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Stored and compared exactly, so two emails differing only in letter case make two donors
     * unequal.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(LocalDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Boolean.TRUE.equals gives true only for a stored TRUE; null and FALSE both give false, so
     * through this getter an absent key cannot be told from an explicit false.
     */
    public boolean isOnlineMakIdReg() {
        return Boolean.TRUE.equals(onlineMakIdReg);
    }

    /**
     * Accepts null, which then reads back as false through isOnlineMakIdReg but still counts as
     * distinct from FALSE in equals.
     */
    public void setOnlineMakIdReg(Boolean onlineMakIdReg) {
        this.onlineMakIdReg = onlineMakIdReg;
    }

    /**
     * Same null-as-false rule as isOnlineMakIdReg.
     */
    public boolean isRequiresLoginChange() {
        return Boolean.TRUE.equals(requiresLoginChange);
    }

    public void setRequiresLoginChange(Boolean requiresLoginChange) {
        this.requiresLoginChange = requiresLoginChange;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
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

    /**
     * Returns the Integer as stored; unboxing a null into an int throws NullPointerException.
     */
    public Integer getTotalDonations() {
        return totalDonations;
    }

    public void setTotalDonations(Integer totalDonations) {
        this.totalDonations = totalDonations;
    }

    public String getAbo() {
        return abo;
    }

    public void setAbo(String abo) {
        this.abo = abo;
    }

    public String getRh() {
        return rh;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public LocalDate getLastEligibilityDate() {
        return lastEligibilityDate;
    }

    public void setLastEligibilityDate(LocalDate lastEligibilityDate) {
        this.lastEligibilityDate = lastEligibilityDate;
    }

    public String getLastDonationType() {
        return lastDonationType;
    }

    public void setLastDonationType(String lastDonationType) {
        this.lastDonationType = lastDonationType;
    }

    public LocalDate getLastDonationDate() {
        return lastDonationDate;
    }

    public void setLastDonationDate(LocalDate lastDonationDate) {
        this.lastDonationDate = lastDonationDate;
    }

    public String getLastDonationSiteCode() {
        return lastDonationSiteCode;
    }

    public void setLastDonationSiteCode(String lastDonationSiteCode) {
        this.lastDonationSiteCode = lastDonationSiteCode;
    }

    public String getLastDonationLocation() {
        return lastDonationLocation;
    }

    public void setLastDonationLocation(String lastDonationLocation) {
        this.lastDonationLocation = lastDonationLocation;
    }

    /**
     * Returns the per-kind date as stored, or null when none was set for that kind.
     */
    public LocalDate getLastDonationDatePlasma() {
        return lastDonationDatePlasma;
    }

    public void setLastDonationDatePlasma(LocalDate lastDonationDatePlasma) {
        this.lastDonationDatePlasma = lastDonationDatePlasma;
    }

    public LocalDate getLastDonationDatePlatelets() {
        return lastDonationDatePlatelets;
    }

    public void setLastDonationDatePlatelets(LocalDate lastDonationDatePlatelets) {
        this.lastDonationDatePlatelets = lastDonationDatePlatelets;
    }

    public LocalDate getLastDonationDateWholeBlood() {
        return lastDonationDateWholeBlood;
    }

    public void setLastDonationDateWholeBlood(LocalDate lastDonationDateWholeBlood) {
        this.lastDonationDateWholeBlood = lastDonationDateWholeBlood;
    }

    /**
     * The next-eligibility dates are only stored; nothing here checks them against today or
     * against the matching last-donation date.
     */
    public LocalDate getNextEligibilityDatePlasma() {
        return nextEligibilityDatePlasma;
    }

    public void setNextEligibilityDatePlasma(LocalDate nextEligibilityDatePlasma) {
        this.nextEligibilityDatePlasma = nextEligibilityDatePlasma;
    }

    public LocalDate getNextEligibilityDatePlatelets() {
        return nextEligibilityDatePlatelets;
    }

    public void setNextEligibilityDatePlatelets(LocalDate nextEligibilityDatePlatelets) {
        this.nextEligibilityDatePlatelets = nextEligibilityDatePlatelets;
    }

    public LocalDate getNextEligibilityDateWholeBlood() {
        return nextEligibilityDateWholeBlood;
    }

    public void setNextEligibilityDateWholeBlood(LocalDate nextEligibilityDateWholeBlood) {
        this.nextEligibilityDateWholeBlood = nextEligibilityDateWholeBlood;
    }

    public LocalDate getNextEligibilityDatePdcSourcePlasma() {
        return nextEligibilityDatePdcSourcePlasma;
    }

    public void setNextEligibilityDatePdcSourcePlasma(LocalDate nextEligibilityDatePdcSourcePlasma) {
        this.nextEligibilityDatePdcSourcePlasma = nextEligibilityDatePdcSourcePlasma;
    }

    /**
     * Null-as-false, as with isOnlineMakIdReg.
     */
    public boolean isOneMatchRegistrant() {
        return Boolean.TRUE.equals(oneMatchRegistrant);
    }

    public void setOneMatchRegistrant(Boolean oneMatchRegistrant) {
        this.oneMatchRegistrant = oneMatchRegistrant;
    }

    /**
     * Null-as-false again; a setter call with null reads back false here.
     */
    public boolean isCbuMom() {
        return Boolean.TRUE.equals(cbuMom);
    }

    public void setCbuMom(Boolean cbuMom) {
        this.cbuMom = cbuMom;
    }

    public String getRecruitmentTrackingId() {
        return recruitmentTrackingId;
    }

    public void setRecruitmentTrackingId(String recruitmentTrackingId) {
        this.recruitmentTrackingId = recruitmentTrackingId;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Compares the raw wrapper flags rather than the is-getters, so a donor with a null flag and
     * one with FALSE read the same through isCbuMom yet are unequal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Donor that = (Donor) o;
        // Objects.equals treats two nulls as equal, so two donors built by the constructor with
        // nothing set are equal.
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(makId, that.makId) &&
                Objects.equals(loginId, that.loginId) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(dateOfBirth, that.dateOfBirth) &&
                Objects.equals(languagePreference, that.languagePreference) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(onlineMakIdReg, that.onlineMakIdReg) &&
                Objects.equals(requiresLoginChange, that.requiresLoginChange) &&
                Objects.equals(homePhone, that.homePhone) &&
                Objects.equals(alternatePhone, that.alternatePhone) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(address, that.address) &&
                Objects.equals(apartment, that.apartment) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(totalDonations, that.totalDonations) &&
                Objects.equals(abo, that.abo) &&
                Objects.equals(rh, that.rh) &&
                Objects.equals(lastEligibilityDate, that.lastEligibilityDate) &&
                Objects.equals(lastDonationType, that.lastDonationType) &&
                Objects.equals(lastDonationDate, that.lastDonationDate) &&
                Objects.equals(lastDonationSiteCode, that.lastDonationSiteCode) &&
                Objects.equals(lastDonationLocation, that.lastDonationLocation) &&
                Objects.equals(lastDonationDatePlasma, that.lastDonationDatePlasma) &&
                Objects.equals(lastDonationDatePlatelets, that.lastDonationDatePlatelets) &&
                Objects.equals(lastDonationDateWholeBlood, that.lastDonationDateWholeBlood) &&
                Objects.equals(nextEligibilityDatePlasma, that.nextEligibilityDatePlasma) &&
                Objects.equals(nextEligibilityDatePlatelets, that.nextEligibilityDatePlatelets) &&
                Objects.equals(nextEligibilityDateWholeBlood, that.nextEligibilityDateWholeBlood) &&
                Objects.equals(nextEligibilityDatePdcSourcePlasma, that.nextEligibilityDatePdcSourcePlasma) &&
                Objects.equals(oneMatchRegistrant, that.oneMatchRegistrant) &&
                Objects.equals(cbuMom, that.cbuMom) &&
                Objects.equals(recruitmentTrackingId, that.recruitmentTrackingId) &&
                Objects.equals(display, that.display);
    }

    /**
     * Hashes all 38 fields that equals compares, keeping equal donors' hashes equal; every field
     * has a setter, so a Donor changed while it is a hash-map key or in a hash set stays filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(crmId, makId, loginId, firstName, lastName, email, dateOfBirth, languagePreference, gender, onlineMakIdReg, requiresLoginChange, homePhone, alternatePhone, mobilePhone, address, apartment, city, province, postalCode, totalDonations, abo, rh, lastEligibilityDate, lastDonationType, lastDonationDate, lastDonationSiteCode, lastDonationLocation, lastDonationDatePlasma, lastDonationDatePlatelets, lastDonationDateWholeBlood, nextEligibilityDatePlasma, nextEligibilityDatePlatelets, nextEligibilityDateWholeBlood, nextEligibilityDatePdcSourcePlasma, oneMatchRegistrant, cbuMom, recruitmentTrackingId, display);
    }

}
