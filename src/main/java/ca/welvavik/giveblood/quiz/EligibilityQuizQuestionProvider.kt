/*
 * Steps through a list of eligibility quiz questions one at a time. Each question is stamped with
 * its 1-based position and the list size, and null comes back once the list is used up. The list
 * arrives either through the injected constructor or by assigning questions after the no-argument
 * constructor, and it must be set before the first getNextQuestion call. nextQuestionIndex is the
 * only progress state, and reset rewinds it so the same list can be walked again. The companion
 * builds a default seven-question list from Android string and drawable resources.
 */
package ca.welvavik.giveblood.quiz

import android.content.Context
import ca.welvavik.giveblood.R
import java.io.Serializable
import javax.inject.Inject

/**
 * OverWritten Default So We Can Inject Our Own
 */
class EligibilityQuizQuestionProvider : Serializable {

    /**
     * Leaves questions unassigned; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    constructor() {}

    /**
     * Stores the given list reference as the question list.
     */
    @Inject
    constructor(questions: List<EligibilityQuizQuestion>) {
        this.questions = questions
    }

    /**
     * 1-based position of the question the next call returns; a value above questions.size means
     * the quiz is finished.
     */
    var nextQuestionIndex = 1
    lateinit var questions: List<EligibilityQuizQuestion>

    @Throws(IllegalStateException::class)
    fun getNextQuestion(): EligibilityQuizQuestion? {
        // An empty list is treated as a setup error rather than as a quiz that is already
        // finished.
        if (questions.isEmpty()) {
            throw IllegalStateException("There needs to be at least one eligibility quiz question for the quiz to have meaning!")
        }
        if (nextQuestionIndex > questions.size) {
            return null
        }

        // Converts the 1-based index to a list position: with seven questions, index 1 reads
        // questions[0], and after seven calls index 8 exceeds the size, so null is returned.
        val question = questions[nextQuestionIndex - 1]
        // Writes the number and total onto the question object held in the list itself, e.g. 3 and
        // 7 for the third of seven.
        question.number = nextQuestionIndex
        question.numberTotal = questions.size
        nextQuestionIndex++
        return question
    }

    /**
     * Only the index is rewound; the list and the numbers already written onto its questions stay
     * as they are.
     */
    fun reset() {
        nextQuestionIndex = 1
    }

    companion object {
        @JvmStatic
        fun getDefaultQuestions(context: Context): List<EligibilityQuizQuestion> {
            // The order of this list sets the order and numbering that getNextQuestion hands out;
            // the third argument is null for questions without an extra string.
            return listOf(
                EligibilityQuizQuestion(
                    R.drawable.eligibility_age,
                    getString(context, R.string.eligibility_quiz_question_age),
                    null,
                    getString(context, R.string.eligibility_quiz_question_age_more_info_link),
                    ANSWERS.YES,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_age)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_tattoo,
                    getString(context, R.string.eligibility_quiz_question_tattoo),
                    null,
                    getString(context, R.string.eligibility_quiz_question_tattoo_more_info_link),
                    ANSWERS.NO,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_tattoo)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_travel,
                    getString(context, R.string.eligibility_quiz_question_travel),
                    getString(context, R.string.eligibility_quiz_question_travel_more_info),
                    getString(
                        context,
                        R.string.eligibility_quiz_question_travel_more_info_link
                    ),
                    ANSWERS.NO,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_travel)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_dental,
                    getString(context, R.string.eligibility_quiz_question_dental),
                    getString(context, R.string.eligibility_quiz_question_dental_more_info),
                    getString(context, R.string.eligibility_quiz_question_dental_more_info_link),
                    ANSWERS.NO,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_dental)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_pregnant,
                    getString(context, R.string.eligibility_quiz_question_pregnant),
                    null,
                    getString(
                        context,
                        R.string.eligibility_quiz_question_pregnant_more_info_link
                    ),
                    ANSWERS.NO,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_pregnant)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_medication,
                    getString(context, R.string.eligibility_quiz_question_medication),
                    null,
                    getString(
                        context,
                        R.string.eligibility_quiz_question_medication_more_info_link
                    ),
                    ANSWERS.NO,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_medication)
                ),
                EligibilityQuizQuestion(
                    R.drawable.eligibility_weight,
                    getString(context, R.string.eligibility_quiz_question_weight),
                    getString(context, R.string.eligibility_quiz_question_weight_more_info),
                    getString(context, R.string.eligibility_quiz_question_weight_more_info_link),
                    ANSWERS.YES,
                    getString(context, R.string.eligibility_quiz_ineligible_reason_weight)
                )
            )
        }

        /**
         * Looks up a string resource through the context's Resources; an unknown id makes that
         * lookup throw.
         */
        fun getString(context: Context, resourceId: Int): String {
            return context.resources.getString(resourceId)
        }
    }
}
