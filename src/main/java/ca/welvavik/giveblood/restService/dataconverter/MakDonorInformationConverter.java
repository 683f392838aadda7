/*
 * Copies a REST MakDonorInformation record into the UI MakDonorInformation field by field, and
 * returns null for null input.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.model.MakDonorInformation;

/**
 * Rest to UI converter for MakDonorInformation objects
 */
public class MakDonorInformationConverter {
    /**
     * Convert from rest to ui object
     * @param restMakDonorInformation rest object to convert
     * @return UI object, or null if restMakDonorInformation is null
     */
    public static MakDonorInformation convertToUiMakDonorInformation(ca.welvavik.giveblood.qpass.rest.MakDonorInformation restMakDonorInformation) {

        if (restMakDonorInformation == null) {
            return null;
        }

        MakDonorInformation uiMakDonorInformation = new MakDonorInformation();

        uiMakDonorInformation.setCrmId(restMakDonorInformation.getCrmId());
        // The date of birth is handed to setDateOfBirthStr as received; no parsing happens here.
        uiMakDonorInformation.setDateOfBirthStr(restMakDonorInformation.getDateOfBirth());
        uiMakDonorInformation.setFirstName(restMakDonorInformation.getFirstName());
        // Gender comes from the questionnaire gender, and the health questionnaire code comes from
        // getHealthQuest.
        uiMakDonorInformation.setGender(restMakDonorInformation.getQuestionnaireGender());
        uiMakDonorInformation.setHealthQuestionnaireCode(restMakDonorInformation.getHealthQuest());
        uiMakDonorInformation.setLastName(restMakDonorInformation.getLastName());
        uiMakDonorInformation.setLoginId(restMakDonorInformation.getLoginId());
        uiMakDonorInformation.setMakId(restMakDonorInformation.getMakId());
        // hasQPass returns a Boolean that may be null, and null is treated as false. Only an
        // explicit true sets the flag, so null gives false.
        uiMakDonorInformation.setHasQPass(restMakDonorInformation.hasQPass() != null && restMakDonorInformation.hasQPass());

        return uiMakDonorInformation;
    }
}
