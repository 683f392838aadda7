/*
 * Holds a donor's identity and profile fields. The birth date is kept as text and turned into a
 * Joda LocalDate the first time it is requested, then cached, so later changes to the string are
 * not seen until the cache is cleared through setDateOfBirthLocalDate. equals, hashCode and
 * toString all use the same ten fields and leave the cached date out.
 */
package ca.welvavik.giveblood.model;

import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class MakDonorInformation {
    private
    String crmId = null;

    private
    String dateOfBirthStr = null;

    private
    String firstName = null;

    private
    String gender = null;

    /**
     * Gson skips transient fields by default, but this field still counts in equals, hashCode and
     * toString.
     */
    private transient
    String healthQuestionnaireCode = null;

    private
    String lastName = null;

    private
    String loginId = null;

    private
    String makId = null;

    private boolean hasQPass = false;

    /**
     * A lazily filled cache derived from dateOfBirthStr. Because equals ignores it, two objects
     * can be equal while only one of them has a cached date.
     */
    private LocalDate dateOfBirthLocalDate;

    /**
     * Stays null until it is set, so callers can tell "unset" apart from false.
     */
    private Boolean qPassDownloadedSuccessfully = null;

    public String getCrmId() {
        return crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getDateOfBirthStr() {
        return dateOfBirthStr;
    }

    public void setDateOfBirthStr(String dateOfBirthStr) {
        this.dateOfBirthStr = dateOfBirthStr;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHealthQuestionnaireCode() {
        return healthQuestionnaireCode;
    }

    public void setHealthQuestionnaireCode(String healthQuestionnaireCode) {
        this.healthQuestionnaireCode = healthQuestionnaireCode;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    public boolean hasQPass() {
        return hasQPass;
    }

    public void setHasQPass(boolean hasQPass) {
        this.hasQPass = hasQPass;
    }

    /**
     * Returns the boxed value, so unboxing it in a condition throws NullPointerException while it
     * is still null.
     */
    public Boolean hasQPassDownloadedSuccessfully() {
        return qPassDownloadedSuccessfully;
    }

    public void setQPassDownloadedSuccessfully(Boolean qPassDownloadedSuccessfully) {
        this.qPassDownloadedSuccessfully = qPassDownloadedSuccessfully;
    }

    /**
     * Parses only when nothing is cached and the string passes StringUtils.isNotBlank. The string
     * must fit the yyyy-MM-dd pattern, as 1990-04-12 does.
     */
    public LocalDate getDateOfBirthLocalDate()
    {
        if(dateOfBirthLocalDate == null && StringUtils.isNotBlank(dateOfBirthStr))
        {
            Date date = DateUtils.parseDate(dateOfBirthStr, "yyyy-MM-dd");
            // When DateUtils.parseDate returns null, the cache stays empty. The bad string is then
            // parsed again on every call, and each call returns null.
            if(date != null)
            {
                dateOfBirthLocalDate = LocalDate.fromDateFields(date);
            }
        }
        return dateOfBirthLocalDate;
    }

    public void setDateOfBirthLocalDate(LocalDate dateOfBirthLocalDate) {
        this.dateOfBirthLocalDate = dateOfBirthLocalDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MakDonorInformation that = (MakDonorInformation) o;
        // hasQPass is boxed to Boolean here, and Objects.equals compares it by value.
        return Objects.equals(crmId, that.crmId) &&
                Objects.equals(dateOfBirthStr, that.dateOfBirthStr) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(healthQuestionnaireCode, that.healthQuestionnaireCode) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(loginId, that.loginId) &&
                Objects.equals(makId, that.makId) &&
                Objects.equals(hasQPass, that.hasQPass) &&
                Objects.equals(qPassDownloadedSuccessfully, that.qPassDownloadedSuccessfully);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null elements, so unset fields hash without error.
        return Objects.hash(crmId, dateOfBirthStr, firstName, gender, healthQuestionnaireCode, lastName, loginId, makId, hasQPass, qPassDownloadedSuccessfully);
    }


    /**
     * The output begins with the line class MakDonorInformation { and then lists one field per
     * line, such as "    crmId: null". The birth date is labelled dateOfBirth but prints the raw
     * string.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class MakDonorInformation {\n");

        sb.append("    crmId: ").append(toIndentedString(crmId)).append("\n");
        sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirthStr)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        sb.append("    healthQuestionnaireCode: ").append(toIndentedString(healthQuestionnaireCode)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    loginId: ").append(toIndentedString(loginId)).append("\n");
        sb.append("    makId: ").append(toIndentedString(makId)).append("\n");
        sb.append("    hasQPass: ").append(toIndentedString(hasQPass)).append("\n");
        sb.append("    qPassDownloadedSuccessfully: ").append(toIndentedString(qPassDownloadedSuccessfully)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the word null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline, so a value of a, newline, b prints as a, newline,
        // four spaces, b. Single-line values pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
