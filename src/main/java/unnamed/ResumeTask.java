/*
 * A delayed task that, when run, asks its dispatcher to resume the stored continuation. The time
 * is passed to the parent task.
 */
package unnamed;

public final class ResumeTask extends DelayedTask {
    public final kotlinx.coroutines.f continuation;
    public final ContinuationHandle dispatcher;
    public ResumeTask(kotlinx.coroutines.f continuation, long time, ContinuationHandle dispatcher) {
        super(time);
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeOn(this.continuation);
    }

    @Override
    public final String toString() {
        // The dispatcher's text is appended to the parent's text, and String.valueOf turns a null
        // into "null".
        return String.valueOf(super.toString()).concat(String.valueOf(this.dispatcher));
    }
}
