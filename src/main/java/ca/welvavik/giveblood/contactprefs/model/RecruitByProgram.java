/*
 * Holds one recruitment program's settings as a collection type string and four Boolean flags,
 * each starting as null so that "not set" stays distinct from false. The getters and setters only
 * store and return values. equals, hashCode and toString each cover all five fields, so two
 * instances are equal only when every field matches, with two nulls counting as a match.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class RecruitByProgram {
    /**
     * Every field starts null, so a freshly built instance reports no preference at all rather
     * than false.
     */
    private String collectionType = null;
    private Boolean recruitCollectionType = null;
    private Boolean recruitCordBlood = null;
    private Boolean recruitStemCell = null;
    private Boolean onlyPflRecruitment = null;

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it straight into a primitive boolean
     * would throw NullPointerException.
     */
    public Boolean isRecruitCollectionType() {
        return recruitCollectionType;
    }

    public void setRecruitCollectionType(Boolean recruitCollectionType) {
        this.recruitCollectionType = recruitCollectionType;
    }

    public Boolean isRecruitCordBlood() {
        return recruitCordBlood;
    }

    public void setRecruitCordBlood(Boolean recruitCordBlood) {
        this.recruitCordBlood = recruitCordBlood;
    }

    public Boolean isRecruitStemCell() {
        return recruitStemCell;
    }

    public void setRecruitStemCell(Boolean recruitStemCell) {
        this.recruitStemCell = recruitStemCell;
    }

    public Boolean isOnlyPflRecruitment() {
        return onlyPflRecruitment;
    }

    public void setOnlyPflRecruitment(Boolean onlyPflRecruitment) {
        this.onlyPflRecruitment = onlyPflRecruitment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to a plain RecruitByProgram.
        if (o == null || getClass() != o.getClass()) return false;
        RecruitByProgram program = (RecruitByProgram) o;
        return Objects.equals(collectionType, program.collectionType) &&
                Objects.equals(recruitCollectionType, program.recruitCollectionType) &&
                Objects.equals(recruitCordBlood, program.recruitCordBlood) &&
                Objects.equals(recruitStemCell, program.recruitStemCell) &&
                Objects.equals(onlyPflRecruitment, program.onlyPflRecruitment);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always produce
        // equal hash codes.
        return Objects.hash(collectionType, recruitCollectionType, recruitCordBlood, recruitStemCell, onlyPflRecruitment);
    }

    @Override
    public String toString() {
        return "class RecruitByProgram {\n" +
                "    collectionType: " + toIndentedString(collectionType) + "\n" +
                "    recruitCollectionType: " + toIndentedString(recruitCollectionType) + "\n" +
                "    recruitCordBlood: " + toIndentedString(recruitCordBlood) + "\n" +
                "    recruitStemCell: " + toIndentedString(recruitStemCell) + "\n" +
                "    onlyPflRecruitment: " + toIndentedString(onlyPflRecruitment) + "\n" +
                "}";
    }
    /**
     * Indents any line breaks inside a value by four spaces so that nested multi-line text lines
     * up under its field; for example, "a\nb" becomes "a\n    b", and a null field prints as
     * "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
