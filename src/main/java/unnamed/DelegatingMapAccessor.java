/*
 * Saveable registry that forwards canSave, saveAll, consume and register unchanged to its
 * delegate.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMapAccessor implements SaveableRegistry {
    public final RegistryDelegate delegate;
    public final LazyActionSupplier extra;

    public DelegatingMapAccessor(RegistryDelegate delegate, LazyActionSupplier extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final boolean canSave(Object value) {
        return delegate.canSave(value);
    }

    @Override
    public final Map saveAll() {
        return delegate.saveAll();
    }

    @Override
    public final Object consume(String key) {
        return delegate.consume(key);
    }

    /**
     * Registration goes straight to the delegate, so the returned entry and any handling of a
     * duplicate key belong to the delegate.
     */
    @Override
    public final RegistryEntry register(String key, kotlin.jvm.functions.Function0 provider) {
        return delegate.register(key, provider);
    }
}
