/*
 * Computes a value on the first get and caches it, using double-checked locking on the instance.
 */
package unnamed;

public final class SynchronizedLazy implements ConfigSource {
    public volatile ConfigSource initializer;
    public volatile Object value;

    public SynchronizedLazy(ConfigSource initializer) {
        this.value = UNINITIALIZED;
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object val = this.value;
        Object uninit = UNINITIALIZED;
        // Once a value is stored, reads skip the lock.
        if (val != uninit) {
            return val;
        }

        synchronized (this) {
            Object inner = this.value;
            // The check is repeated under the lock so that a second thread does not rerun the
            // initializer; if the initializer throws, value stays UNINITIALIZED and a later get
            // tries again.
            if (inner == uninit) {
                inner = this.initializer.get();
                this.value = inner;
                this.initializer = null;
            }
            return inner;
        }
    }

    public static final Object UNINITIALIZED = new Object();
}
