/*
 * An AttributeProvider whose model is a SynchronousResult built with 12 and whose style is a
 * LoggerRegistry. Both are created once per instance and returned as the same reference on every
 * call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachingStore implements AttributeProvider {
    public final SynchronousResult cache;
    public final LoggerRegistry store = new LoggerRegistry();

    public CachingStore() {
        new ConcurrentHashMap<>();
        cache = new SynchronousResult(12);
    }

    @Override
    public final String getKey() {
        // Key lookup is unsupported, so every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Model getStyle() {
        return this.store;
    }

    @Override
    public final ContainerHelper getModel() {
        return this.cache;
    }
}
