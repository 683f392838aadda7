package ca.welvavik.giveblood.restService.util;

import ca.welvavik.giveblood.utils.CBSLogger;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Lets Java start a suspend function and ignore its result. The function resumes on the main
 * thread, so it may update LiveData after switching to another dispatcher. A failure is only
 * logged.
 */
public class SuspendFunctionContinuation<T> implements Continuation<T> {

    @Override
    public CoroutineContext getContext() {
        return Dispatchers.getMain();
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure) {
            CBSLogger.logDebug("SuspendFunctionContinuation", "resumeWith: " + ((Result.Failure) result).exception);
        }
    }
}
