/*
 * Carries an employee's email and name as read from the JSON keys of the same names. It has only
 * setters and a no-argument constructor, so Gson or callers fill it field by field.
 */
package ca.welvavik.giveblood.pfl.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class EmployeeResp {
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;

    public EmployeeResp() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality needs both strings to match exactly, case included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmployeeResp that = (EmployeeResp) o;
        return Objects.equals(email, that.email) &&
                Objects.equals(name, that.name);
    }

    /**
     * Hashes the pair that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(email, name);
    }

}
