/*
 * Base logger whose defaults drop messages and return the shared default config and handler.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LoggerBase {
    public void logMessage(String text, Level level, boolean unused) {
    }

    public LogConfig getConfig() {
        return LogConfig.DEFAULT;
    }

    public CommonUtils getHandler() {
        return LogHandlers.DEFAULT_HANDLER;
    }
}
