/*
 * Immutable pair of SMS flags, one for whether it is permitted and one for whether it is verified.
 * Both are fixed by the constructor, and the class has no setters.
 */
package ca.welvavik.giveblood.model;

public class SMSPermission {
    private final boolean permitted;

    private final boolean verified;

    public SMSPermission(boolean permitted, boolean verified) {
        this.permitted = permitted;
        this.verified = verified;
    }

    public boolean isPermitted() {
        return permitted;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public String toString() {
        return "SMSPermission{" +
                "permitted=" + permitted +
                ", verified=" + verified +
                '}';
    }
}
