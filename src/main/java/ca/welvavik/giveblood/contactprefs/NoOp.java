package ca.welvavik.giveblood.contactprefs;

import rx.functions.Func0;

/**
 * A Func0 that does nothing and returns null, for use where an action is required but none should
 * run.
 */
public class NoOp implements Func0<Void> {

    @Override
    public Void call() {
        return null;
    }
}
