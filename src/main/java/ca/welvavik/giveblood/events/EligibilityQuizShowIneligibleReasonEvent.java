/*
 * Carries the quiz question whose ineligibility reason should be shown; the no-argument
 * constructor leaves the question null until it is set.
 */
package ca.welvavik.giveblood.events;

import ca.welvavik.giveblood.quiz.EligibilityQuizQuestion;

/**
 * There is an ineligibility reason to show.
 */
public class EligibilityQuizShowIneligibleReasonEvent {

    /**
     * Package-private, so classes in this package can read or write it without going through the
     * accessors.
     */
    EligibilityQuizQuestion currentQuestion;

    public EligibilityQuizShowIneligibleReasonEvent() {
    }

    public EligibilityQuizShowIneligibleReasonEvent(EligibilityQuizQuestion currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public EligibilityQuizQuestion getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(EligibilityQuizQuestion currentQuestion) {
        this.currentQuestion = currentQuestion;
    }
}
