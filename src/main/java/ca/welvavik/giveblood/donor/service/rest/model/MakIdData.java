/*
 * Carries one makId string as a request body; Gson writes the field under the key "makId", so an
 * instance holding x is sent as {"makId":"x"}.
 */
package ca.welvavik.giveblood.donor.service.rest.model;

import com.google.gson.annotations.SerializedName;

public class MakIdData {

    @SerializedName("makId")
    private String makId;

    public MakIdData(String makId) {
        this.makId = makId;
    }

    public String getMakId() {
        return makId;
    }

    public void setMakId(String makId) {
        this.makId = makId;
    }

    @Override
    public String toString() {
        return "MakIdData{" +
                "makId='" + makId + '\'' +
                '}';
    }
}
