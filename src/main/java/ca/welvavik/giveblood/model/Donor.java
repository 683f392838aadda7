/*
 * Holds one donor's profile and eligibility dates in a mutable, serializable bean, and derives
 * display strings and booking dates from them. The blank checks and the name and address builders
 * all go through isNotBlank, so a null or whitespace-only field counts as absent, and any part
 * that is used gets trimmed. The next-eligibility dates feed two private helpers:
 * isPermanentDeferral decides deferral, and searchStartDate moves a date forward to today.
 * getNextBookDate picks the date for a collection type, and getNextBookDateAsString formats it.
 * Only the setters change fields.
 */
package ca.welvavik.giveblood.model;

import android.content.Context;

import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.io.Serializable;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * The app's donor, filled from the REST donor by DonorConverter and stored as JSON by the v2
 * DonorSerializer. Eligibility rules: a next-eligibility date on or after
 * PERMANENT_DEFERRAL_DATE means the donor is permanently deferred for that product; the search
 * and booking start date of a product is its next-eligibility date, or today when that date is
 * missing or already past.
 */
public class Donor implements Serializable {

    /** Eligibility dates on or after this day stand for a permanent deferral. */
    public static final LocalDate PERMANENT_DEFERRAL_DATE = new LocalDate(2099, 12, 31);

    /**
     * Every field starts as null, false or 0 and no field is required, so each reader of a getter
     * must cope with null values.
     */
    private String crmId;
    private String makId;
    private String loginId;
    private String firstName;
    private String lastName;
    private String email;
    private boolean emailVerified;
    private LocalDate dob;
    private String languagePreference;
    private String gender;
    private boolean onlineMakIdReg;
    private boolean requiresLoginChange;
    private String homePhone;
    private String alternatePhone;
    private String mobilePhone;
    private String address;
    private String apartment;
    private String city;
    private String province;
    private String postalCode;
    /**
     * A primitive, so it reads 0 until set and the getter can never return null.
     */
    private int totalDonations;
    private String abo;
    private String rh;
    private LocalDate lastEligibilityDate;
    private String lastDonationType;
    private LocalDate lastDonationDate;
    private String lastDonationSiteCode;
    private String lastDonationLocation;
    private LocalDate lastDonationDatePlasma;
    private LocalDate lastDonationDatePlatelets;
    private LocalDate lastDonationDateWholeBlood;
    /**
     * These dates drive the deferral and start-date methods below. A null date means unknown: it
     * is never a deferral, and the booking date falls back to today.
     */
    private LocalDate nextEligibilityDatePlasma;
    private LocalDate nextEligibilityDatePlatelets;
    private LocalDate nextEligibilityDateWholeBlood;
    private LocalDate nextEligibilityDatePdcSourcePlasma;
    private boolean oneMatchRegistrant;
    private boolean cordBloodRegistrant;
    private String recruitmentTrackingId;
    private String display;

    /**
     * Lets the dependency-injection framework create an empty donor; the fields keep their
     * defaults until the setters run.
     */
    @Inject
    public Donor() {
    }

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    public boolean hasMakId() {
        // A donor number made only of spaces counts as missing, the same as null.
        return isNotBlank(makId);
    }

    /** Donor access (stats, donations) needs a donor number on the profile. */
    public boolean hasDonorAccess() {
        // Depends only on the donor number; an online login is not needed.
        return hasMakId();
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public boolean hasOnlineAccount() {
        // An account is recognised by a non-blank login id alone; the email plays no part.
        return isNotBlank(loginId);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean isValidFirstName() {
        return isNotBlank(firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** First and last name joined by a space; a blank part is left out. */
    public String getFullName() {
        // Example: first name " A " and last name "B" give "A B"; a null first name gives "B";
        // both blank give "".
        StringBuilder sb = new StringBuilder();
        if (isNotBlank(firstName)) {
            sb.append(firstName.trim());
        }
        if (isNotBlank(lastName)) {
            // The space is added only when something comes before it, so a missing first name
            // leaves no leading space.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(lastName.trim());
        }
        return sb.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return isNotBlank(email);
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public LocalDate getDob() {
        return dob;
    }

    public void setDob(LocalDate dob) {
        this.dob = dob;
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

    public boolean isOnlineMakIdReg() {
        return onlineMakIdReg;
    }

    public void setOnlineMakIdReg(boolean onlineMakIdReg) {
        this.onlineMakIdReg = onlineMakIdReg;
    }

    public boolean isRequiresLoginChange() {
        return requiresLoginChange;
    }

    public void setRequiresLoginChange(boolean requiresLoginChange) {
        this.requiresLoginChange = requiresLoginChange;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public boolean hasHomePhone() {
        return isNotBlank(homePhone);
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public boolean hasAlternatePhone() {
        return isNotBlank(alternatePhone);
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public boolean hasMobilePhone() {
        return isNotBlank(mobilePhone);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** A mailing address needs the street line, the city and the postal code. */
    public boolean hasAddress() {
        // The apartment and the province are not checked, so a donor with neither still passes.
        return isNotBlank(address) && isNotBlank(city) && isNotBlank(postalCode);
    }

    /** "apartment-street, city": the one-line form shown beside the mail switch. */
    public String getShortFormattedAddress() {
        // Example: apartment "A", street "S" and city "C" give "A-S, C"; street and city alone
        // give "S, C"; all blank give "".
        StringBuilder sb = new StringBuilder();
        if (isNotBlank(apartment)) {
            sb.append(apartment.trim()).append('-');
        }
        if (isNotBlank(address)) {
            sb.append(address.trim());
        }
        if (isNotBlank(city)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(city.trim());
        }
        return sb.toString();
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

    public int getTotalDonations() {
        return totalDonations;
    }

    /** A null count (no custom count stored) is taken as 0. */
    public void setTotalDonations(Integer totalDonations) {
        // Unboxing a null Integer would throw NullPointerException, which is why the check comes
        // first.
        this.totalDonations = totalDonations == null ? 0 : totalDonations;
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

    /** ABO group followed by the Rh sign, e.g. "O+"; empty when the group is unknown. */
    public String getFullBloodType() {
        // A blank group returns "" even when rh is set, so a lone sign is never shown. rh is
        // trimmed, so group "A" with rh " - " gives "A-".
        if (!isNotBlank(abo)) {
            return "";
        }
        return abo.trim() + (rh == null ? "" : rh.trim());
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
     * The first day the donor may give any kind of plasma: the earlier of the plasma and the
     * PDC source plasma dates; null when neither is known.
     */
    public LocalDate getNextEligibilityDateAllPlasmaLocalDate() {
        // Example: plasma on the 20th and PDC source plasma on the 12th give the 12th. If one date
        // is null, the other is returned as it is, which may be null too. Equal dates return the
        // PDC one, which is the same day.
        if (nextEligibilityDatePlasma == null) {
            return nextEligibilityDatePdcSourcePlasma;
        }
        if (nextEligibilityDatePdcSourcePlasma == null) {
            return nextEligibilityDatePlasma;
        }
        return nextEligibilityDatePlasma.isBefore(nextEligibilityDatePdcSourcePlasma)
                ? nextEligibilityDatePlasma : nextEligibilityDatePdcSourcePlasma;
    }

    public boolean isDonorPermanentlyDeferredForWholeBlood() {
        return isPermanentDeferral(nextEligibilityDateWholeBlood);
    }

    public boolean isDonorPermanentlyDeferredForPlasma() {
        // Because this uses the earlier of the two plasma dates, plasma counts as permanently
        // deferred only when every known plasma date is on or after PERMANENT_DEFERRAL_DATE. A
        // single ordinary date keeps plasma open.
        return isPermanentDeferral(getNextEligibilityDateAllPlasmaLocalDate());
    }

    /** Deferred for good when neither whole blood nor plasma can ever be given. */
    public boolean isDonorPermanentlyDeferred() {
        // The platelets date plays no part in this test.
        return isDonorPermanentlyDeferredForWholeBlood() && isDonorPermanentlyDeferredForPlasma();
    }

    public LocalDate computeSearchStartDateForWholeBlood() {
        // For a permanently deferred product the result is the far-off deferral date itself, since
        // that date is never before today.
        return searchStartDate(nextEligibilityDateWholeBlood);
    }

    public LocalDate computeSearchStartDateForPlasma() {
        return searchStartDate(getNextEligibilityDateAllPlasmaLocalDate());
    }

    public LocalDate computeSearchStartDateForPlatelets() {
        return searchStartDate(nextEligibilityDatePlatelets);
    }

    /**
     * The first day the donor may book the given collection type: plasma types use the plasma
     * date, platelets the platelets date, any other (or blank) type the whole-blood date.
     */
    public LocalDate getNextBookDate(String collectionType) {
        // Each branch goes through searchStartDate, so the result is never null and never earlier
        // than today.
        if (CollectionTypeValues.isPlasma(collectionType)) {
            return computeSearchStartDateForPlasma();
        } else if (CollectionTypeValues.isPlatelets(collectionType)) {
            return computeSearchStartDateForPlatelets();
        }
        return computeSearchStartDateForWholeBlood();
    }

    /** getNextBookDate as a long date ("MMMM d, yyyy") in the app's language. */
    public String getNextBookDateAsString(String collectionType, Context context) {
        // In Joda's pattern, MMMM prints the full month name in the chosen locale, d prints the
        // day without a leading zero, and yyyy prints the year, so the fifth of a month reads
        // "<Month> 5, <year>". A new formatter is built on each call.
        return DateTimeFormat.forPattern("MMMM d, yyyy")
                .withLocale(LocaleUtil.getAppSupportedLocale(context))
                .print(getNextBookDate(collectionType));
    }

    public boolean isOneMatchRegistrant() {
        return oneMatchRegistrant;
    }

    public void setOneMatchRegistrant(boolean oneMatchRegistrant) {
        this.oneMatchRegistrant = oneMatchRegistrant;
    }

    public boolean isCordBloodRegistrant() {
        return cordBloodRegistrant;
    }

    public void setCordBloodRegistrant(boolean cordBloodRegistrant) {
        this.cordBloodRegistrant = cordBloodRegistrant;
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

    private static boolean isPermanentDeferral(LocalDate eligibilityDate) {
        // !isBefore makes the boundary inclusive: the deferral date itself and any later date
        // count as a deferral, and null never does.
        return eligibilityDate != null && !eligibilityDate.isBefore(PERMANENT_DEFERRAL_DATE);
    }

    private static LocalDate searchStartDate(LocalDate eligibilityDate) {
        // LocalDate.now() reads the clock in Joda's default time zone. Example: with today the
        // 10th, an eligibility date of the 5th gives the 10th, the 20th gives the 20th, and null
        // gives the 10th.
        LocalDate today = LocalDate.now();
        return eligibilityDate == null || eligibilityDate.isBefore(today) ? today : eligibilityDate;
    }

    private static boolean isNotBlank(String s) {
        // String.trim strips every leading and trailing character up to the space character, so a
        // string of only tabs or newlines also counts as blank.
        return s != null && !s.trim().isEmpty();
    }
}
