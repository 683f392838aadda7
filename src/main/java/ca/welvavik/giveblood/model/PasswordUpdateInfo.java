/*
 * Groups an old password, a new password and a key into one Gson-mapped JSON object, with equality
 * over all three fields.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class PasswordUpdateInfo implements Serializable {
    /**
     * The JSON names match the field names, so the values go out under oldPassword, newPassword
     * and key.
     */
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("key")
    private String key;

    public PasswordUpdateInfo() {
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordUpdateInfo that = (PasswordUpdateInfo) o;
        // The passwords take part in equality and hashing, so two requests are equal only when the
        // old password, the new password and the key all match exactly.
        return Objects.equals(oldPassword, that.oldPassword) &&
                Objects.equals(newPassword, that.newPassword) &&
                Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldPassword, newPassword, key);
    }

}
