/*
 * Base for a runnable that resumes a coroutine continuation with a state supplied by its subclass.
 * run treats the delegate as a WaiterNode and installs the continuation's thread context. It then
 * resumes with a cancellation, a failure or a success, and restores the thread context on both
 * normal and exceptional exit. Subclasses provide getDelegate and takeState and may override how
 * results are extracted and onCancellation. A DispatchException goes to the context's handler with
 * its cause; every other throwable is wrapped as an internal error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;

public abstract class DispatchedTask extends TimedRunnable {

    /**
     * Modes 1 and 2 make run check the context's Job before resuming with a success.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    public Throwable getExceptionalResult(Object state) {
        Throwable throwable;
        throwable = null;
        // Only an ExceptionHolder state counts as a failure; any other state, null included,
        // yields null here.
        ExceptionHolder errorHolder = state instanceof ExceptionHolder ? (ExceptionHolder) state : null;
        return errorHolder != null ? errorHolder.cause : throwable;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        LocationPicker.handleCoroutineException(getDelegate().getContext(), coroutinesInternalError);
    }

    public void onCancellation(CancellationException cause) {
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            Continuation cause = getDelegate();
            // The delegate must be a WaiterNode; any other type throws and ends up in the fatal
            // handler.
            WaiterNode wacn = (WaiterNode) cause;
            Continuation continuation = wacn.continuation;
            Object countOrElement = wacn.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object o = LocationPicker.updateThreadContext(context, countOrElement);
            Job job = null;
            ThreadContextScope scope;
            // A resume scope is created only when updateThreadContext returned something other
            // than noThreadElements.
            if (o != LocationPicker.noThreadElements) {
                scope = SharedInstances2.resumeWithCallerFrame(continuation, context, o);
            } else {
                scope = null;
            }
            try {
                CoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                Throwable exception = getExceptionalResult(takeState);
                // The Job is looked up only for a non-exceptional state, so a stored exception
                // bypasses the cancellation check.
                if (exception == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) context2.get(JobKeyHolder.KEY);
                    }
                }
                // An inactive Job overrides a successful state: onCancellation runs first, then
                // the continuation gets the Job's CancellationException.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(cancellationException)));
                } else if (exception != null) {
                    continuation.resumeWith(Result.constructor_impl(new Result.Failure(exception)));
                } else {
                    Object successfulResult = getSuccessfulResult(takeState);
                    continuation.resumeWith(Result.constructor_impl(successfulResult));
                }
            } catch (Throwable e) {
                // The thread context is restored before rethrowing, but only when there is no
                // scope or the scope reports it should clear.
                if (scope == null || scope.clearThreadContext()) {
                    LocationPicker.restoreThreadContext(context, o);
                }
                throw e;
            }
            if (scope == null || scope.clearThreadContext()) {
                LocationPicker.restoreThreadContext(context, o);
                return;
            }
        } catch (DispatchException e) {
            // Only the DispatchException's cause reaches the context's handler.
            LocationPicker.handleCoroutineException(getDelegate().getContext(), e.getCause());
        } catch (Throwable e2) {
            handleFatalException(e2);
        }
    }
}
