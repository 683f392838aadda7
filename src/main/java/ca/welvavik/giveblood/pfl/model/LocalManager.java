/*
 * Holds a name and an email address as strings, with value equality over both and no format check
 * on the email.
 */
package ca.welvavik.giveblood.pfl.model;

import java.io.Serializable;
import java.util.Objects;

public class LocalManager implements Serializable {
    private String name;
    private String email;

    public LocalManager() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Both fields must match, with null matching only null. hashCode uses the same pair, so equal
     * managers hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocalManager that = (LocalManager) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(email, that.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, email);
    }

}
