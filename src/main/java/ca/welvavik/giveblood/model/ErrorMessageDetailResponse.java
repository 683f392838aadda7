/*
 * Holds a list of ErrorMessageRest items read from a response body, and skips unknown JSON
 * properties instead of failing the read.
 */
package ca.welvavik.giveblood.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorMessageDetailResponse {

    /**
     * Gson maps the errorMessageDetail key onto this field. The list starts empty, but the setter
     * can replace it with null.
     */
    @SerializedName("errorMessageDetail")
    private List<ErrorMessageRest> errorMessagesList = new ArrayList<>();

    public List<ErrorMessageRest> getErrorMessagesList() {
        return errorMessagesList;
    }

    public void setErrorMessagesList(List<ErrorMessageRest> errorMessagesList) {
        this.errorMessagesList = errorMessagesList;
    }
}
