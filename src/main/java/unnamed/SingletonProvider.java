/*
 * Caches the first result of a delegate Provider, so every later get returns that same object.
 * Double-checked locking on volatile fields guards the first call.
 */
package unnamed;

public final class SingletonProvider implements Provider {
    /**
     * Sentinel that marks a value not yet computed, so a null from the delegate is cached like any
     * other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider delegate;

    public static Provider wrap(Provider provider) {
        // An existing SingletonProvider is returned as is, not wrapped again.
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.delegate = provider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // If the delegate calls get on this provider during its own get, the call
                    // re-enters the lock on the same thread and may store a result first. A result
                    // that differs from the stored one is then rejected.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is dropped once the result is stored. It is only read while
                    // instance still holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
