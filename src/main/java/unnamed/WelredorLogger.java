package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Logger that writes to Logcat and mirrors lines from the "Welredor" tag into a shared flow.
 */
public final class WelredorLogger implements Logger {
    public static final WelredorLogger instance;
    public static final kotlinx.coroutines.flow.c0 events;
    public static int minLogLevel;
    public static volatile LoggingSupervisorJob scope;

    static {
        WelredorLogger logger = new WelredorLogger();
        instance = logger;
        // Buffered flow holding up to 100 entries that drops the oldest on overflow, so emitting
        // never suspends the caller.
        events = ErrorDialogs.sharedFlow(100, 100, BufferOverflow.DROP_OLDEST);
        // Default threshold 6 equals Log.ERROR, so lower levels need Log.isLoggable or a lowered
        // threshold.
        minLogLevel = 6;
        HandlerRegistry.createScope(DispatcherProvider.dispatcher.plus(ScaffoldLayout.newJob()));
    }

    public static void log(final String tag, int level, final Function0 messageSupplier, Throwable throwable) {
        boolean enabled;
        // "Welredor" logs at or above the threshold, or when Logcat enables the tag.
        // "Welredor-Internal" logs only at or above the threshold. Every other tag always logs.
        if (tag.equals("Welredor")) {
            enabled = level >= minLogLevel || Log.isLoggable(tag, level);
        } else {
            enabled = !tag.equals("Welredor-Internal") || level >= minLogLevel;
        }
        if (!enabled) {
            return;
        }
        String message;
        if (throwable != null) {
            // The supplier runs only after the enabled check, so disabled levels never build the
            // message.
            Object string = messageSupplier.invoke();
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            throwable.printStackTrace(pw);
            pw.flush();
            String stackTrace = sw.toString();
            stackTrace.getClass();
            message = string + "\n" + stackTrace;
        } else {
            message = (String)messageSupplier.invoke();
        }

        // Messages of 4000 characters or more are split into chunks, because Logcat truncates long
        // single entries.
        if (message.length() < 4000) {
            // Level 7 equals Log.ASSERT, which is routed through Log.wtf instead.
            if (level == 7) {
                Log.wtf(tag, message);
            } else {
                Log.println(level, tag, message);
            }
        } else {
            // Long messages are logged in parts
            kotlin.sequences.g it = new kotlin.sequences.g(kotlin.sequences.m.v(new kotlin.collections.s(message, 5), new MiscFunction1(19)));

            while (it.hasNext()) {
                String nextPart = (String)it.next();
                if (level == 7) {
                    Log.wtf(tag, nextPart);
                } else {
                    Log.println(level, tag, nextPart);
                }
            }
        }

        if (tag.equals("Welredor")) {
            // The full message is emitted even when it was split into parts, and only for the
            // "Welredor" tag.
            events.i(new LogMessage(tag, level, message));
        }
    }
}
