/*
 * A mutable logging setup for the Ktor client: two empty lists, the default format, and a level
 * that starts at HEADERS and may be reassigned.
 */
package unnamed;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingFormat;

import java.util.ArrayList;

public final class LoggingConfig {
    public final ArrayList a = new ArrayList<>();
    public final ArrayList b = new ArrayList<>();
    public final LoggingFormat format = LoggingFormat.Default;
    public LogLevel level = LogLevel.HEADERS;
    public w5c c;
}
