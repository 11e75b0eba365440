/*
 * Wraps a provider so that its first successful result is cached and returned to every later
 * caller. It uses double-checked locking on the volatile instance field, so reads after the first
 * success take no lock. The wrapped provider is dropped once its result is stored.
 */
package unnamed;

public final class SingleInstanceProvider implements javax.inject.Provider {
    /**
     * A sentinel distinct from any provided value, so a null result is cached like any other.
     */
    public static final Object UNINITIALIZED;
    /**
     * Set to null after the first successful call so the wrapped provider can be released.
     */
    public volatile javax.inject.Provider provider;
    public volatile Object instance;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    public SingleInstanceProvider(final javax.inject.Provider provider) {
        this.instance = SingleInstanceProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    /**
     * Rejects null and returns an existing wrapper unchanged, so wrapping twice adds no second
     * layer.
     */
    public static javax.inject.Provider wrap(final javax.inject.Provider provider2) {
        if (provider2 == null) {
            throw new NullPointerException();
        }
        if (provider2 instanceof SingleInstanceProvider) {
            return provider2;
        }
        return new SingleInstanceProvider(provider2);
    }
    
    @Override
    public final Object get() {
        Object instance;
        // Fast path: a single volatile read once a value is stored.
        if ((instance = this.instance) == SingleInstanceProvider.UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, since another thread may have stored the value while
                // this one waited.
                instance = this.instance;
                if (instance == SingleInstanceProvider.UNINITIALIZED) {
                    final javax.inject.Provider provider = this.provider;
                    instance = provider.get();
                    // The provider may call back into this same object on the same thread, because
                    // the lock is reentrant. If that nested call already stored a result, the
                    // outer result must be the same object: nested A then outer A passes, but
                    // nested A then outer B throws.
                    final Object instance2 = this.instance;
                    if (instance2 != SingleInstanceProvider.UNINITIALIZED && instance2 != instance) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(instance2);
                        sb.append(" & ");
                        sb.append(instance);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    // If provider.get throws, nothing is stored and the provider is kept, so the
                    // next get tries again.
                    this.instance = instance;
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}
