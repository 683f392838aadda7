/*
 * Carries one value, which Gson writes and reads under the JSON key "key". Two instances are equal
 * when their keys match, including when both keys are null.
 */
package ca.welvavik.giveblood.account.service.rest.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DonorAccountVerificationData {
    @SerializedName("key")
    private String key;

    public DonorAccountVerificationData() {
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
        // Uses getClass rather than instanceof, so an instance of a subclass never equals one of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DonorAccountVerificationData that = (DonorAccountVerificationData) o;
        return Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

}
