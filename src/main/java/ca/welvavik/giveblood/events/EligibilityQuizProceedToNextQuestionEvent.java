/*
 * Carries the number of the quiz question to move to; the no-argument constructor leaves it at 0
 * until the setter is called.
 */
package ca.welvavik.giveblood.events;

public class EligibilityQuizProceedToNextQuestionEvent {

    private int nextQuestionNumber;

    public EligibilityQuizProceedToNextQuestionEvent() {
    }

    public EligibilityQuizProceedToNextQuestionEvent(int nextQuestionNumber) {
        this.nextQuestionNumber = nextQuestionNumber;
    }

    public int getNextQuestionNumber() {
        return nextQuestionNumber;
    }

    public void setNextQuestionNumber(int nextQuestionNumber) {
        this.nextQuestionNumber = nextQuestionNumber;
    }
}
