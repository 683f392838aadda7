package ca.welvavik.giveblood.model;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * One entry of the FutureAppointments XML list; its content is not read by the app.
 */
@Root(name = "futureAppointment", strict = false)
public class FutureAppointment implements Serializable {

    public FutureAppointment() {
    }
}
