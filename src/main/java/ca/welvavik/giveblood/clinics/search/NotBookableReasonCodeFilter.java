/*
 * Two fixed reason-code strings, each compared exactly by equalsCode and returned as is by
 * toString.
 */
package ca.welvavik.giveblood.clinics.search;

public enum NotBookableReasonCodeFilter {

        NEW_APPOINTMENT_CODES(",NOSAMEDAY"),
        RESCHEDULE_CODES(",GAP,PROSPECT");

        private final String reasonCodeValue;

        NotBookableReasonCodeFilter(String code) {
            this.reasonCodeValue = code;
        }

        /**
         * The leading comma is part of the value, so "NOSAMEDAY" does not match, and null gives
         * false.
         */
        public boolean equalsCode(String otherCode) {
            return reasonCodeValue.equals(otherCode);
        }

        @Override
        public String toString() {
            return this.reasonCodeValue;
        }

}
