/*
 * A mutable record of one log call: its level, context, entries and arguments.
 */
package unnamed;

import java.util.ArrayList;

import org.slf4j.event.Level;

public final class LogEvent {
    public ArrayList entries;
    public LogContext intent;
    public Level logLevel;
    public Object[] varArgs;
}
