/*
 * Carries a new login id as the JSON field loginId, read and written by Gson. The empty
 * constructor lets Gson create the object, and the one-argument form builds it directly. Equality
 * and the hash depend only on loginId, with null equal to null.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class ChangeLoginIdData implements Serializable {
    @SerializedName("loginId")
    private String loginId;

    public ChangeLoginIdData() {
    }

    public ChangeLoginIdData(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeLoginIdData that = (ChangeLoginIdData) o;
        return Objects.equals(loginId, that.loginId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loginId);
    }

}
