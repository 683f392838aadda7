/*
 * Holds shared REST string constants: parameter and header names, plus two client ID values.
 */
package ca.welvavik.giveblood.restService.api;

// Static declarations of REST API constants
public interface ApiConstants {

    String REST_CLIENT_ID = "restClientId";
    String CLIENT_ID_GIVEBLOOD = "android";
    String CLIENT_ID_IN_CLINIC = "inclinic";
    String EVENT_ID = "eventId";
    /**
     * Standard HTTP conditional-request header name.
     */
    String IF_MODIFIED_SINCE = "If-Modified-Since";
    String USER_ID = "userId";
    String LOGIN_ID = "loginId";
    String LANGUAGE = "language";
    String APPOINTMENT_ID = "appointmentId";
    String START_DATE = "startDate";
    String EMAIL_ADDRESS = "emailAddress";
    String CLINIC_ID = "clinicId";
    String CRM_ID = "crmId";
    String SITE_KEY = "siteKey";
    String CONF_NO = "confNumber";
    String PARTNER_ID = "partnerId";
    String ORG_PARTNER_ID = "orgPartnerId";
    String ORG_PFL_ID = "pflId";
    String REF_GROUP_ID = "refGroupId";
    String APPT_OVERRIDE = "overrideApptLimit";
    String PROPOSED_APPT_DATE = "proposedAppointmentDate";
}
