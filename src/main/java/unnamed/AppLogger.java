/*
 * Formats log lines and passes errors to the crash-reporting core obtained from
 * CrashlyticsProvider. The static log method builds a tagged line and queues it on the core's
 * common worker, but only while ActionComposables.i is true. logException and logNonIoException
 * always log the message through WhLogger under LogCategory.APP first. Then, behind the same flag,
 * they submit an ExceptionReportTask, skipping cancellations and, in the second method, anything
 * with an IOException in its cause chain.
 */
package unnamed;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.LogLevel;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class AppLogger {
    public static void log(LogLevel logLevel, LogCategory logCategory, Throwable th, Object obj, String str, Object... objArr) {
        logLevel.getClass();
        // When ActionComposables.i is false, nothing is built, formatted or queued.
        if (!ActionComposables.i) {
            return;
        }
        StringBuilder sb = new StringBuilder("[");
        sb.append(logLevel.toString());
        sb.append('/');
        sb.append(logCategory.toString());
        sb.append("] ");
        // The instance is shown by its simple class name plus its hex hash, so a Foo whose
        // hashCode is 255 prints as "Foo#ff"; a null instance prints "unknown instance".
        if (obj != null) {
            sb.append(obj.getClass().getSimpleName());
            sb.append('#');
            sb.append(Integer.toHexString(obj.hashCode()));
        } else {
            sb.append("unknown instance");
        }
        // Formatting runs only when arguments are given, so a message that holds a literal percent
        // sign and has no arguments passes through unchanged instead of reaching String.format.
        if (objArr.length != 0) {
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
            str = String.format(str, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
        }
        sb.append(" signals ");
        sb.append(str);
        if (th != null) {
            sb.append(" with exception of type <");
            sb.append(th.getClass().getName());
            sb.append('>');
        }
        CrashlyticsProvider crashlyticsProvider = CrashlyticsProvider.getInstance();
        String string = sb.toString();
        CrashReportCore core = crashlyticsProvider.core;
        // Timestamp relative to the core's start time
        long elapsed = System.currentTimeMillis() - core.startTime;
        core.workers.common.enqueue(new LogMessageTask(core, elapsed, string));
    }

    public final void logException(Throwable th) {
        th.getClass();
        LogCategory logCategory = LogCategory.APP;
        String message = th.getMessage();
        // A null message becomes the empty string, so the logger always receives text.
        String text = message == null ? "" : message;
        Object[] args = new Object[0];
        logCategory.getClass();
        WhLogger.INSTANCE.log(logCategory, this, text, Arrays.copyOf(args, 0));
        // Cancellations are logged above but never reported.
        if (ActionComposables.i && !(th instanceof CancellationException)) {
            CrashReportCore core = CrashlyticsProvider.getInstance().core;
            Map map = Collections.EMPTY_MAP;
            core.workers.common.submit(new ExceptionReportTask(core, th));
        }
    }

    public final void logNonIoException(Exception exc) {
        LogCategory logCategory = LogCategory.APP;
        String message = exc.getMessage();
        String text = message == null ? "" : message;
        Object[] args = new Object[0];
        logCategory.getClass();
        WhLogger.INSTANCE.log(logCategory, this, text, Arrays.copyOf(args, 0));
        if (ActionComposables.i) {
            // Walks the whole cause chain, so an IOException wrapped as the cause of a
            // RuntimeException still suppresses the report, even though the message was already
            // logged.
            for (Throwable th = exc; th != null; th = th.getCause()) {
                if (th instanceof IOException) {
                    return;
                }
            }
            if (exc instanceof CancellationException) {
                return;
            }
            CrashReportCore core = CrashlyticsProvider.getInstance().core;
            Map map = Collections.EMPTY_MAP;
            core.workers.common.submit(new ExceptionReportTask(core, exc));
        }
    }
}
