/*
 * Test helper whose three inner action classes write into the fields of the enclosing instance
 * when a subscription invokes them. A test passes nextAction(), errorAction() and
 * completedAction() as callbacks, then reads the flags, counts and latest values.
 */
package ca.welvavik.giveblood.testutil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Simple action setup with ways of tracking how many times an
 * Observable has been called with onNext, onError, or onComplete
 * and what the most recent object or throwable are.
 */
public class ObservableCallChecker {

    private NextAction nextAction;
    private ErrorAction errorAction;
    private CompletedAction completedAction;

    private boolean onNext = false;
    private boolean onError = false;
    private boolean onComplete = false;

    private Object object;
    private Throwable throwable;

    private int onNextCount;
    private int onErrorCount;
    private int onCompleteCount;

    /**
     * Created lazily and reused, so every caller gets the same action, and all of them record into
     * one shared set of state.
     */
    public NextAction nextAction() {
        if (nextAction == null) {
            nextAction = new NextAction();
        }
        return nextAction;
    }

    public ErrorAction errorAction() {
        if (errorAction == null) {
            errorAction = new ErrorAction();
        }
        return errorAction;
    }

    public CompletedAction completedAction() {
        if (completedAction == null) {
            completedAction = new CompletedAction();
        }
        return completedAction;
    }

    public boolean onNextCalled() {
        return onNext;
    }

    public boolean onErrorCalled() {
        return onError;
    }

    public boolean onCompleteCalled() {
        return onComplete;
    }

    public Object getLatestOnNextObject() {
        return object;
    }

    public Throwable getLatestError() {
        return throwable;
    }

    public int getOnNextCount() {
        return onNextCount;
    }

    public int getOnErrorCount() {
        return onErrorCount;
    }

    public int getOnCompleteCount() {
        return onCompleteCount;
    }

    /**
     * Clears the recorded state but keeps the action instances, so callbacks that are already
     * subscribed go on recording into the cleared fields.
     */
    public void reset() {
        onNext = false;
        onError = false;
        onComplete = false;

        object = null;
        throwable = null;

        onNextCount = 0;
        onErrorCount = 0;
        onCompleteCount = 0;
    }

    class NextAction implements Action1<Object> {

        @Override
        public void call(Object o) {
            onNext = true;
            // Each call overwrites the latest object. For example, emitting a then b leaves a
            // count of 2 and b as the latest object.
            object = o;
            onNextCount++;
        }
    }

    class ErrorAction implements  Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            onError = true;
            // The qualified this is needed because the parameter shadows the outer field.
            ObservableCallChecker.this.throwable = throwable;
            onErrorCount++;
        }
    }

    class CompletedAction implements Action0 {

        @Override
        public void call() {
            // Completion records no value, only the flag and the count.
            onComplete = true;
            onCompleteCount++;
        }
    }
}
