/*
 * A weak reference to a LazyValueHolder that also holds a strong reference to a payload, which
 * stays reachable after the referent is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class PayloadWeakReference extends WeakReference {
    public final Object payload;

    public PayloadWeakReference(LazyValueHolder referent, Object payload) {
        super(referent);
        this.payload = payload;
    }
}
