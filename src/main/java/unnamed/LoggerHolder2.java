/*
 * Builds the one static logger of the class, named "Phlogger", when the class loads, wrapped in a
 * ProxyHolder. If root logger settings already exist, it gets a configured backend straight away.
 * Otherwise it gets a queuing handler that is added to a shared pending queue and configured
 * later, once root settings appear. Until then, the handler's backend depends on three static
 * flags: a simple backend, a silenced configured backend, or none.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Level;

public abstract class LoggerHolder2 {
    public static final ProxyHolder logger;

    static {
        LoggerBackend backend;
        ProxyHolder proxyHolder2 = ProxyHolder.DEFAULT_INSTANCE;
        String str = "Phlogger";
        if (((PlatformImpl) PlatformProvider.platform) == null) {
            // Class loading fails with a NullPointerException when no platform implementation is
            // set.
            throw null;
        }
        if (QueuingLogHandler.rootHandler.get() == null) {
            // a '$' in the simple name is replaced by '.'; a '.' ends the scan
            for (int length = "Phlogger".length() - 1; length >= 0; length--) {
                char cCharAt = "Phlogger".charAt(length);
                if (cCharAt == '$') {
                    str = "Phlogger".replace('$', '.');
                    break;
                } else if (cCharAt == '.') {
                    break;
                }
            }
            QueuingLogHandler queuingLogHandler = new QueuingLogHandler(str);
            // A simple backend is used when it was requested or set as a fallback. Otherwise,
            // startSilent gives a configured backend at Level.OFF with the default handlers and
            // formatter, and anything else leaves the backend null.
            if (!QueuingLogHandler.simpleBackendRequested && !QueuingLogHandler.simpleBackendFallback) {
                if (QueuingLogHandler.startSilent) {
                    LoggerSettings defaultSettings = ConfiguredBackend.defaultSettings;
                    queuingLogHandler.backend = new ConfiguredBackend(str, Level.OFF, defaultSettings.handlers, defaultSettings.formatter);
                } else {
                    queuingLogHandler.backend = null;
                }
            } else {
                queuingLogHandler.backend = new SimpleBackend(str);
            }
            ConcurrentLinkedQueue concurrentLinkedQueue = PendingLoggers.queue;
            concurrentLinkedQueue.offer(queuingLogHandler);
            // once a root configuration exists, every queued logger is configured from it
            if (QueuingLogHandler.rootHandler.get() != null) {
                while (true) {
                    QueuingLogHandler queuingLogHandler2 = (QueuingLogHandler) concurrentLinkedQueue.poll();
                    if (queuingLogHandler2 == null) {
                        break;
                    }
                    LoggerSettings loggerSettings = (LoggerSettings) QueuingLogHandler.rootHandler.get();
                    // Each drained handler keeps its own name but takes its level, handlers and
                    // formatter from the current root settings.
                    queuingLogHandler2.backend = new ConfiguredBackend(queuingLogHandler2.name, loggerSettings.level, loggerSettings.handlers, loggerSettings.formatter);
                }
                QueuingLogHandler.finishQueueDrain();
            }
            backend = queuingLogHandler;
        } else {
            LoggerSettings loggerSettings = (LoggerSettings) QueuingLogHandler.rootHandler.get();
            backend = new ConfiguredBackend(str, loggerSettings.level, loggerSettings.handlers, loggerSettings.formatter);
        }
        // The ProxyHolder receives whichever backend was chosen above, together with the value 3.
        logger = new ProxyHolder(backend, 3);
    }
}
