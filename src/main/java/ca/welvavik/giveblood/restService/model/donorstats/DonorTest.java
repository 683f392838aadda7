/*
 * Models one donor test record as six nullable String fields, each bound to a JSON key of the same
 * name through Gson's SerializedName. Every field has a getter, a void setter and a chaining
 * variant that sets and returns this, so a record can be built in one expression such as new
 * DonorTest().testTypeCode(x).testResult(y). equals and hashCode both use all six fields, and
 * toString lists them in declaration order through toIndentedString.
 */
package ca.welvavik.giveblood.restService.model.donorstats;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Details about donor test
 */
public class DonorTest {

    @SerializedName("collectionType")
    private String collectionType = null;

    /**
     * Kept as the raw text received; no date parsing or format check happens here, so equals
     * compares it as an exact string.
     */
    @SerializedName("testDateTime")
    private String testDateTime = null;

    /**
     * The result is a String too, so any numeric value arrives and is compared as text, e.g. "12"
     * and "12.0" are unequal.
     */
    @SerializedName("testResult")
    private String testResult = null;

    /**
     * Not checked against TestTypeCodeValues; any string, including null, is accepted.
     */
    @SerializedName("testTypeCode")
    private String testTypeCode = null;

    @SerializedName("testTypeDescription")
    private String testTypeDescription = null;

    @SerializedName("testTypeKey")
    private String testTypeKey = null;

    /**
     * Chaining form of setCollectionType; the same pattern repeats for each field below.
     */
    public DonorTest collectionType(String collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    /**
     * Get collectionType
     *
     * @return collectionType
     */

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public DonorTest testDateTime(String testDateTime) {
        this.testDateTime = testDateTime;
        return this;
    }

    /**
     * Get testDateTime
     *
     * @return testDateTime
     */

    public String getTestDateTime() {
        return testDateTime;
    }

    public void setTestDateTime(String testDateTime) {
        this.testDateTime = testDateTime;
    }

    public DonorTest testResult(String testResult) {
        this.testResult = testResult;
        return this;
    }

    /**
     * Get testResult
     *
     * @return testResult
     */

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public DonorTest testTypeCode(String testTypeCode) {
        this.testTypeCode = testTypeCode;
        return this;
    }

    /**
     * Get testTypeCode
     *
     * @return testTypeCode
     */

    public String getTestTypeCode() {
        return testTypeCode;
    }

    public void setTestTypeCode(String testTypeCode) {
        this.testTypeCode = testTypeCode;
    }

    public DonorTest testTypeDescription(String testTypeDescription) {
        this.testTypeDescription = testTypeDescription;
        return this;
    }

    /**
     * Get testTypeDescription
     *
     * @return testTypeDescription
     */

    public String getTestTypeDescription() {
        return testTypeDescription;
    }

    public void setTestTypeDescription(String testTypeDescription) {
        this.testTypeDescription = testTypeDescription;
    }

    public DonorTest testTypeKey(String testTypeKey) {
        this.testTypeKey = testTypeKey;
        return this;
    }

    /**
     * Get testTypeKey
     *
     * @return testTypeKey
     */

    public String getTestTypeKey() {
        return testTypeKey;
    }

    public void setTestTypeKey(String testTypeKey) {
        this.testTypeKey = testTypeKey;
    }


    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * DonorTest; fields are compared with Objects.equals, so two nulls match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorTest DonorTest = (DonorTest) o;
        return Objects.equals(this.collectionType, DonorTest.collectionType) &&
            Objects.equals(this.testDateTime, DonorTest.testDateTime) &&
            Objects.equals(this.testResult, DonorTest.testResult) &&
            Objects.equals(this.testTypeCode, DonorTest.testTypeCode) &&
            Objects.equals(this.testTypeDescription, DonorTest.testTypeDescription) &&
            Objects.equals(this.testTypeKey, DonorTest.testTypeKey);
    }

    /**
     * Hashes the same six fields equals compares, keeping equal records on equal hash codes for
     * use in sets and as map keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(collectionType, testDateTime, testResult, testTypeCode, testTypeDescription, testTypeKey);
    }

    /**
     * Each field goes on its own four-space-indented line; a null field prints as the word null,
     * e.g. a record with only testResult "5" shows testResult: 5 and null for the other five.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DonorTest {\n");

        sb.append("    collectionType: ").append(toIndentedString(collectionType)).append("\n");
        sb.append("    testDateTime: ").append(toIndentedString(testDateTime)).append("\n");
        sb.append("    testResult: ").append(toIndentedString(testResult)).append("\n");
        sb.append("    testTypeCode: ").append(toIndentedString(testTypeCode)).append("\n");
        sb.append("    testTypeDescription: ").append(toIndentedString(testTypeDescription)).append("\n");
        sb.append("    testTypeKey: ").append(toIndentedString(testTypeKey)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces so a multi-line value stays
        // nested under its label, e.g. text with a line break between a and b gets four spaces
        // before b.
        return o.toString().replace("\n", "\n    ");
    }

}
