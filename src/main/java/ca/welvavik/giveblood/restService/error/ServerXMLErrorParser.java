package ca.welvavik.giveblood.restService.error;

import android.util.Log;

import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.model.ServiceErrors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

/**
 * Parses a string body and extracts error items from it.
 */
public class ServerXMLErrorParser {

    /**
     * Constructor
     */
    @Inject
    public ServerXMLErrorParser() {

    }

    /**
     * Extracts the error items from a string body in the XML "service errors" format.
     */
    public List<ErrorItem> extractErrorItems(String responseBodyXML) {

        ServiceErrors response = getServiceErrors(responseBodyXML);
        List<ErrorItem> errorList = getErrorList(response);
        return errorList;
    }

    /**
     * Parses a string body in the XML "service errors" format. Returns an empty {@link ServiceErrors}
     * if the body can't be parsed.
     */
    ServiceErrors getServiceErrors(String responseBodyXML) {
        // Starting from an empty object means a parse failure returns empty errors, never null.
        ServiceErrors errors = new ServiceErrors();

        try {
            Persister persister = new Persister();
            // Persister throws for malformed XML or a body that doesn't match ServiceErrors, such
            // as a JSON body; the catch turns that into empty errors.
            errors = persister.read(ServiceErrors.class, responseBodyXML);
        } catch (Exception e) { //log warning and return empty errors so that app doesn't crash if there is parsing issue
            Log.w("ServiceErrorHelper", "Could not parse the error codes using the \"service errors\" XML format.");
        }

        return errors;
    }


    List<ErrorItem> getErrorList(ServiceErrors serviceErrors) {

        // A missing list becomes a new empty list. Callers treat empty as "no XML errors found".
        if (serviceErrors != null && serviceErrors.getErrorList() != null) {
            return serviceErrors.getErrorList();
        }
        return new ArrayList<>();
    }

    /**
     * Takes a error items list and returns its corresponding error codes
     * @param errorItems
     * @return
     */
    List<String> getErrorCodes(List<ErrorItem> errorItems) {
        // Null input yields an empty list. Otherwise keys keep the item order, duplicates
        // included.
        if (errorItems == null) {
            return new ArrayList<>();
        }

        List<String> errorCodeList = new ArrayList<>();

        for (ErrorItem error : errorItems) {
            errorCodeList.add(error.getErrorKey());
        }
        return errorCodeList;
    }
}
