/*
 * Gives every holder its own new kotlinx.coroutines.sync.a, created in the constructor and never
 * replaced.
 */
package unnamed;

public final class MutexHolder {

    public final kotlinx.coroutines.sync.a mutex;

    public MutexHolder() {
        super();
        this.mutex = new kotlinx.coroutines.sync.a();
    }
}
