package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.pfl.model.Industry;

import java.util.ArrayList;
import java.util.List;

/**
 * Rest to UI converter for Industry objects
 */
public class IndustryConverter {
    /**
     * Convert from rest to ui object
     * @param restIndustry rest object to convert
     * @return UI object, or null if restIndustry is null
     */
    public static Industry convertToUiIndustry(ca.welvavik.giveblood.pfl.service.rest.model.Industry restIndustry) {
        if (restIndustry == null) {
            return null;
        }

        Industry uiIndustry = new Industry();
        uiIndustry.setCode(restIndustry.getCode());
        // The REST field is named desc and maps to description.
        uiIndustry.setDescription(restIndustry.getDesc());
        return uiIndustry;
    }

    /**
     * Convert a List of rest Industries into a List of UI Industries
     * @param restList List of rest objects to convert
     * @return List of UI objects; could be an empty List, but will never be null
     */
    public static List<Industry> convertList(List<ca.welvavik.giveblood.pfl.service.rest.model.Industry> restList) {
        List<Industry> uiList = new ArrayList<Industry>();

        if (restList != null && !restList.isEmpty()) {
            for (ca.welvavik.giveblood.pfl.service.rest.model.Industry restIndustry : restList) {
                // A null element in restList becomes a null entry in the result rather than being
                // skipped.
                uiList.add(convertToUiIndustry(restIndustry));
            }
        }

        return uiList;
    }
}
