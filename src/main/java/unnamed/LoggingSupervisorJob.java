/*
 * A coroutine whose failing job exceptions are passed to handleCoroutineException with its own
 * context. Returning true reports each exception as handled.
 */
package unnamed;

public class LoggingSupervisorJob extends kotlinx.coroutines.AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public LoggingSupervisorJob(kotlin.coroutines.CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }
}
