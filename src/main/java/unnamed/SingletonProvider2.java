/*
 * Memoizes a SerializableMarker. The factory of wraps a delegate so that its get runs at most once
 * and later calls return the same object, and it returns an existing SingletonProvider2 unchanged
 * rather than wrapping it again. The get method uses double-checked locking on the volatile
 * instance field, with UNINITIALIZED as the unset marker, so a null result is cached as well.
 */
package unnamed;

public final class SingletonProvider2 implements SerializableMarker {
    public static final Object UNINITIALIZED = new Object();
    public volatile SerializableMarker delegate;
    public volatile Object instance;

    public static SerializableMarker of(SerializableMarker delegate) {
        if (delegate instanceof SingletonProvider2) {
            return delegate;
        }
        SingletonProvider2 singleton = new SingletonProvider2();
        singleton.instance = UNINITIALIZED;
        singleton.delegate = delegate;
        return singleton;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    Object delegated = this.delegate.get();
                    // The delegate's get may re-enter this method on the same thread through the
                    // reentrant lock and store a value. Getting the same object back is accepted,
                    // but a different one is an error.
                    Object previous = this.instance;
                    if (previous != UNINITIALIZED && previous != delegated) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + delegated + ". This is likely due to a circular dependency.");
                    }
                    this.instance = delegated;
                    // Dropping the delegate lets it be collected once the value is cached.
                    this.delegate = null;
                    result = delegated;
                }
            }
        }
        return result;
    }
}
