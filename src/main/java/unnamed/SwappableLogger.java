/*
 * Logger that forwards each call to whichever logger loggerRef holds at that moment, so replacing
 * that reference redirects later calls from any thread. NO_OP starts with the no-op provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LoggerBase {
    public static final SwappableLogger NO_OP = new SwappableLogger(NoOpProvider.INSTANCE);
    /**
     * Read on every call and never cached, so a new logger takes effect for the next message.
     */
    public final AtomicReference loggerRef;

    public SwappableLogger(LoggerBase loggerBase) {
        this.loggerRef = new AtomicReference(loggerBase);
    }

    @Override
    public final void logMessage(String str, Level level, boolean z) {
        ((LoggerBase) this.loggerRef.get()).logMessage(str, level, z);
    }

    @Override
    public final LoggingConfig getConfig() {
        return ((LoggerBase) this.loggerRef.get()).getConfig();
    }

    @Override
    public final CommonUtils getHandler() {
        return ((LoggerBase) this.loggerRef.get()).getHandler();
    }
}
