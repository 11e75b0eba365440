package unnamed;

import at.syrodor.whlog.LogCategory;

import java.util.Arrays;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Logs uncaught coroutine failures to the app log under the APP category and forwards them to the
 * crash reporter.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    public final ScopedHolder holder;

    public LoggingExceptionHandler(ScopedHolder scopedHolder) {
        super(ExceptionHandlerKey.INSTANCE);
        this.holder = scopedHolder;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        LogCategory logCategory = LogCategory.APP;
        String message = TextConcat.concat("CoroutineException: ", th.getMessage());
        Object[] emptyArgs = new Object[0];
        logCategory.getClass();
        LogSink appLogger = Logger3.AppLogger;
        // The holder is passed as the log source, and no format arguments are supplied.
        appLogger.log(logCategory, this.holder, th, message, Arrays.copyOf(emptyArgs, 0));
        ActionComposables.crashReporter.report(th);
    }
}
