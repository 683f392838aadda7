/*
 * Holds one tip card's resource ids, plus an optional button action string and label id.
 */
package ca.welvavik.giveblood.tips

import java.io.Serializable

data class DonationTip(val key: Int, val headerImageId: Int, val tipHeaderTextResourceId: Int?,
                       val tipDetailTextResourceId: Int, val buttonAction: String?,
                       val buttonTextResourceId: Int?) : Serializable {

    companion object {
        /**
         * This is the only action the tips fragment reacts to; it opens the eligibility quiz.
         */
        const val ACTION_GO_TO_ELIGIBILITY_QUIZ = "GO_TO_ELIGIBILITY_QUIZ"
        const val ACTION_LAUNCH_PHONE_CALL = "LAUNCH_PHONE_CALL"
    }
}
