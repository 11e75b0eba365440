/*
 * Defines thirteen logging methods, one per level name, each taking a LogCategory, a logger
 * object, a message and variadic arguments. Only error, critical, alert and emergency also take a
 * Throwable, which comes before the message.
 */
package unnamed;

import at.syrodor.whlog.LogCategory;

/**
 * A logger sink.
 */
public interface LogSink2 {

    /**
     * The message and its arguments arrive separately, so any formatting is up to the
     * implementation.
     */
    void debug(LogCategory category, Object logger, String message, Object... args);

    void info(LogCategory category, Object logger, String message, Object... args);

    void warning(LogCategory category, Object logger, String message, Object... args);

    void error(LogCategory category, Object logger, Throwable throwable, String message, Object... args);

    void verbose(LogCategory category, Object logger, String message, Object... args);

    void notice(LogCategory category, Object logger, String message, Object... args);

    void hint(LogCategory category, Object logger, String message, Object... args);

    void critical(LogCategory category, Object logger, Throwable throwable, String message, Object... args);

    void trace(LogCategory category, Object logger, String message, Object... args);

    void alert(LogCategory category, Object logger, Throwable throwable, String message, Object... args);

    void emergency(LogCategory category, Object logger, Throwable throwable, String message, Object... args);

    void fine(LogCategory category, Object logger, String message, Object... args);

    void config(LogCategory category, Object logger, String message, Object... args);
}
