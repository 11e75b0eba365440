/*
 * An abstract asynchronous task API. It offers completion, cancellation, failure and success
 * listener registration, optionally on an Executor, each returning a Task for chaining. It also
 * offers continuations that run on an Executor, and queries for completion, cancellation, the
 * result and the exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    public abstract Task addOnCompleteListener(Executor p0, ErrorCallback2 p1);

    public abstract Task addOnCanceledListenerOn(Executor p0, ResultCallback7 p1);

    public abstract Task addOnFailureListenerOn(Executor p0, Committable p1);

    public abstract Task addOnFailureListener(Committable p0);

    public abstract Task addOnCanceledListener(ResultCallback7 p0);

    public abstract Task addOnSuccessListener(Executor p0, Observable p1);

    public abstract Task continueWith(Executor p0, TagSink p1);

    public abstract Task continueWithTask(Executor p0, TaskSource p1);

    public abstract Exception getException();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract Object getResult();
}
