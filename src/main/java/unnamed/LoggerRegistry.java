/*
 * Hands out one LoggerImpl per name and caches it in a map, so repeated lookups return the same
 * logger. Every logger is given this registry's one shared queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements LoggerFactory {
    public final LinkedBlockingQueue queue;
    /**
     * Read only when a logger is created. Its value is copied into that logger as a boolean, so a
     * later change does not reach loggers that already exist.
     */
    public volatile boolean isShutdown = false;
    public final ConcurrentHashMap loggers = new ConcurrentHashMap();

    public LoggerRegistry() {
        this.queue = new LinkedBlockingQueue();
    }

    @Override
    public final synchronized Logger getLogger(String name) {
        LoggerImpl slf4jLogger;
        slf4jLogger = (LoggerImpl) this.loggers.get(name);
        if (slf4jLogger == null) {
            slf4jLogger = new LoggerImpl(name, this.queue, this.isShutdown);
            this.loggers.put(name, slf4jLogger);
        }
        return slf4jLogger;
    }
}
