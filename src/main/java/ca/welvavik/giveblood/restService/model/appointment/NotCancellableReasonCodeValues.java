/*
 * Collects the reason codes the service can give for an appointment that cannot be cancelled, as
 * string constants plus a lint-only @StringDef.
 */
package ca.welvavik.giveblood.restService.model.appointment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotCancellableReasonCodeValues {
    public static final String NOPLASMACANCELLATIONS = "NOPLASMACANCELLATIONS";
    public static final String NOPLATELETCANCELLATIONS = "NOPLATELETCANCELLATIONS";
    public static final String APPOINTMENTINPAST = "APPOINTMENTINPAST";
    public static final String TOOSOONTOCANCEL = "TOOSOONTOCANCEL";
    public static final String NOSAMEDAYCANCEL = "NOSAMEDAYCANCEL";

    /**
     * Lists all five codes, so every declared constant passes lint; a new code must be added here
     * as well.
     */
    @StringDef(value = {NOPLASMACANCELLATIONS, NOPLATELETCANCELLATIONS, APPOINTMENTINPAST, TOOSOONTOCANCEL, NOSAMEDAYCANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotCancellableReasonCodeValuesDef {}

}
