/*
 * Holds one disposition record for an appointment: the action and disposition texts, the audit
 * date and the user who made the change. Simple XML fills every field from optional attributes,
 * and there are no setters, so values come only from parsing or from code in this package.
 */
package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AppointmentDispo implements Serializable {

    @Attribute(required = false)
    String appointmentActionText;
    @Attribute(required = false)
    Date auditDate;
    @Attribute(required = false)
    String dispositionText;
    @Attribute(required = false)
    String userExternalId;
    @Attribute(required = false)
    String userFirstName;
    /**
     * A primitive int, so a missing attribute leaves 0 rather than null.
     */
    @Attribute(required = false)
    int userId;
    @Attribute(required = false)
    String userLastName;

    public String getAppointmentActionText() {
        return appointmentActionText;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public String getDispositionText() {
        return dispositionText;
    }

    public String getUserExternalId() {
        return userExternalId;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserLastName() {
        return userLastName;
    }

    /**
     * Prints every field, including the raw Date through its own toString.
     */
    @Override
    public String toString() {
        return "AppointmentDispo{" +
                "appointmentActionText='" + appointmentActionText + '\'' +
                ", auditDate=" + auditDate +
                ", dispositionText='" + dispositionText + '\'' +
                ", userExternalId='" + userExternalId + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userId=" + userId +
                ", userLastName='" + userLastName + '\'' +
                '}';
    }
}
