/*
 * Holds one Boolean element keyed by the name do_not_log_to_logcat.
 */
package unnamed;

public abstract class LoggingFlags {
    public static final ElementClass doNotLogToLogcat = new ElementClass("do_not_log_to_logcat", Boolean.class, false, false);
}
