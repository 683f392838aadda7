/*
 * Holds seven optional flags, one for each kind of donation named by the fields. Each is a Boolean
 * that starts as null, so it can be true, false or not set. Plain getters and setters read and
 * write the flags. equals and hashCode cover all seven fields, and toString prints one labelled
 * line for each.
 */
package ca.welvavik.giveblood.contactprefs.model;

import java.util.Objects;

public class NeverRecruit {
    /**
     * Null by default; no code here maps null to false, so every reader must handle the unset
     * case.
     */
    private Boolean adultStemCell = null;

    private Boolean cordBlood = null;

    private Boolean lvsp = null;

    private Boolean mltp = null;

    private Boolean plasma = null;

    private Boolean platelets = null;

    private Boolean wholeBlood = null;

    public Boolean isAdultStemCell() {
        return adultStemCell;
    }

    public void setAdultStemCell(Boolean adultStemCell) {
        this.adultStemCell = adultStemCell;
    }

    public Boolean isCordBlood() {
        return cordBlood;
    }

    public void setCordBlood(Boolean cordBlood) {
        this.cordBlood = cordBlood;
    }

    public Boolean isLvsp() {
        return lvsp;
    }

    /**
     * The parameter is in capitals, but it sets the lower-case lvsp field that isLvsp reads.
     */
    public void setLvsp(Boolean LVSP) {
        this.lvsp = LVSP;
    }

    public Boolean isMltp() {
        return mltp;
    }

    /**
     * The same naming holds here: MLTP sets the mltp field.
     */
    public void setMltp(Boolean MLTP) {
        this.mltp = MLTP;
    }

    public Boolean isPlasma() {
        return plasma;
    }

    public void setPlasma(Boolean plasma) {
        this.plasma = plasma;
    }

    public Boolean isPlatelets() {
        return platelets;
    }

    public void setPlatelets(Boolean platelets) {
        this.platelets = platelets;
    }

    public Boolean isWholeBlood() {
        return wholeBlood;
    }

    public void setWholeBlood(Boolean wholeBlood) {
        this.wholeBlood = wholeBlood;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NeverRecruit neverRecruit = (NeverRecruit) o;
        // Fields are compared in declaration order and the check stops at the first one that
        // differs; a null flag never equals false.
        return Objects.equals(this.adultStemCell, neverRecruit.adultStemCell) &&
                Objects.equals(this.cordBlood, neverRecruit.cordBlood) &&
                Objects.equals(this.lvsp, neverRecruit.lvsp) &&
                Objects.equals(this.mltp, neverRecruit.mltp) &&
                Objects.equals(this.plasma, neverRecruit.plasma) &&
                Objects.equals(this.platelets, neverRecruit.platelets) &&
                Objects.equals(this.wholeBlood, neverRecruit.wholeBlood);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, which keeps hashCode consistent with equality.
        return Objects.hash(adultStemCell, cordBlood, lvsp, mltp, plasma, platelets, wholeBlood);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Field lines below follow declaration order, so output from two objects can be compared
        // line by line.
        sb.append("class NeverRecruit {\n");

        sb.append("    adultStemCell: ").append(toIndentedString(adultStemCell)).append("\n");
        sb.append("    cordBlood: ").append(toIndentedString(cordBlood)).append("\n");
        sb.append("    lvsp: ").append(toIndentedString(lvsp)).append("\n");
        sb.append("    mltp: ").append(toIndentedString(mltp)).append("\n");
        sb.append("    plasma: ").append(toIndentedString(plasma)).append("\n");
        sb.append("    platelets: ").append(toIndentedString(platelets)).append("\n");
        sb.append("    wholeBlood: ").append(toIndentedString(wholeBlood)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Values are Booleans, so no line breaks occur and each prints as true, false or null.
        return o.toString().replace("\n", "\n    ");
    }
}
