/*
 * Pairs an industry code with its description, both strings bound to the JSON keys "code" and
 * "desc".
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class Industry {
    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;

    public Industry() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Both code and description must match, so the same code with differently worded descriptions
     * counts as two distinct industries, for instance in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Industry that = (Industry) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(desc, that.desc);
    }

    /**
     * Hashes both fields, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code, desc);
    }

}
