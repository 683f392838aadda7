package ca.welvavik.giveblood.restService.error;

import ca.welvavik.giveblood.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a string body and extracts error codes from it.
 */
public class JsonErrorParser {

    /**
     * Constructor
     */
    @Inject
    public JsonErrorParser() {

    }

    /**
     * Extracts the error codes from a string body. If the body isn't actually valid JSON or the
     * errors[] JSON field is not available, a {@link JSONException} is thrown.
     * @throws JSONException if the body is {@code null}, blank or malformed JSON, or the errors[]
     * field or an error's code field is not available.
     */
    public List<String> extractErrorCodes(String responseBody) throws IOException, JSONException {

        if(responseBody == null) {
            throw new JSONException("Cannot parse error codes from a null response body.");
        }

        if(StringUtils.isBlank(responseBody)) {
            throw new JSONException("Cannot parse error codes from an empty response body.");
        }


        // Throws JSONException when the body is malformed or its root is not a JSON object.
        JSONObject root = new JSONObject(responseBody);

        if (!root.has("errors")) {
            throw new JSONException("missing field: errors[]");
        }

        // Throws if errors is not an array. An empty array gives an empty list, not an exception.
        JSONArray array = root.getJSONArray("errors");
        List<String> codes = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject errorItem = array.getJSONObject(i);

            if (!errorItem.has("code")) {
                throw new JSONException("missing field: errors[" + i + "].code");
            }
            // Codes keep the server's order and duplicates are kept.
            codes.add(errorItem.getString("code"));
        }

        return codes;
    }
}
