/*
 * Holds a java.util.logging Level, a raw Set and a RecordState in final fields, storing each
 * reference as passed without checks.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerSettings {
    public final RecordState formatter;
    public final Set handlers;
    public final Level level;

    public LoggerSettings(Level level, Set set, RecordState recordState) {
        this.level = level;
        this.handlers = set;
        this.formatter = recordState;
    }
}
