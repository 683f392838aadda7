/*
 * Carries an email address and its verification key as a Gson-mapped JSON body. Equality and
 * hashing use both fields, so two instances with the same pair are interchangeable as map keys or
 * set entries.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class EmailConfirmationData implements Serializable {
    @SerializedName("email")
    private String email;
    @SerializedName("verificationKey")
    private String verificationKey;

    public EmailConfirmationData() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerificationKey() {
        return verificationKey;
    }

    public void setVerificationKey(String verificationKey) {
        this.verificationKey = verificationKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmailConfirmationData that = (EmailConfirmationData) o;
        return Objects.equals(email, that.email) &&
                Objects.equals(verificationKey, that.verificationKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, verificationKey);
    }

}
