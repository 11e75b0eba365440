/*
 * Holds an object through a plain weak reference, so it can still be garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectReference extends WeakReference {
    public WeakObjectReference(Object obj) {
        super(obj);
    }
}
