package unnamed;

/**
 * Coroutine job that sends every exception to the shared coroutine exception handler and reports
 * it as handled.
 */
public class LoggingSupervisorJob extends AbstractCoroutine {
    @Override
    public final boolean L(Throwable exception) {
        LocationPicker.handleCoroutineException(this.d, exception);
        // Returning true marks the exception as handled, so it is not passed on further.
        return true;
    }

    public LoggingSupervisorJob(kotlin.coroutines.i context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }
}
