package ca.welvavik.giveblood.quiz

import java.io.Serializable

/**
 * Encapsulates all of the data required for a single eligibility quiz question.
 *
 * @param moreInfoText can include html tags for formatting, including links.
 */
data class EligibilityQuizQuestion(
    var imageResourceId: Int = 0,
    var questionText: String,
    var moreInfoText: String? = null,
    var moreInfoLink: String? = null,
    var eligibleAnswer: ANSWERS,
    var ineligibleText: String
) : Serializable {
    /**
     * Declared outside the constructor, so these are left out of equals, hashCode and copy, but
     * are still serialized.
     */
    var number: Int = 0
    var numberTotal: Int = 0
}
