/*
 * Holds one static AtomicReference, shared by all callers, that starts at null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceHolder {
    public static final AtomicReference reference = new AtomicReference(null);
}
