package unnamed;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.util.Arrays;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs uncaught coroutine failures to the app log under the APP category and forwards them to the
 * crash reporter.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ScopedHolder holder;

    public LoggingExceptionHandler(ScopedHolder scopedHolder) {
        super(CoroutineExceptionHandler.Key);
        this.holder = scopedHolder;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        LogCategory logCategory = LogCategory.APP;
        String message = "CoroutineException: " + th.getMessage();
        Object[] emptyArgs = new Object[0];
        logCategory.getClass();
        // The holder is passed as the log source, and no format arguments are supplied.
        WhLogger.log(logCategory, this.holder, th, message, Arrays.copyOf(emptyArgs, 0));
        // The crash-report bridge (unnamed.AppLogger) is not in the build yet; its report goes
        // through the app log, whose delegate passes error entries on to the crash reports.
        WhLogger.logException(th);
    }
}
