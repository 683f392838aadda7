/*
 * Records whether a one-argument action ran and the argument of its most recent call. reset()
 * restores the state to not called with a null argument.
 */
package ca.welvavik.giveblood.testutil;

import rx.functions.Action1;

public class TestableAction1<T> implements Action1<T> {

    private boolean called;
    private T arg;

    @Override
    public void call(T arg) {
        this.called = true;
        this.arg = arg;
    }

    public boolean wasCalled() {
        return this.called;
    }

    public T callArg() {
        return this.arg;
    }

    public void reset() {
        this.called = false;
        this.arg = null;
    }
}
