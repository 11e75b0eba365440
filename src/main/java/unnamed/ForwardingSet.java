/*
 * A Set that forwards equals and hashCode to delegate(), with standard helpers built on Guava's
 * Sets that compute Set semantics over this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class ForwardingSet extends ForwardingCollection implements Set {

    public abstract Set delegate();

    @Override
    public boolean equals(Object other) {
        // The identity check comes first; otherwise the delegate decides.
        if (other == this) {
            return true;
        }
        return delegate().equals(other);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    public boolean standardEquals(Object other) {
        return com.google.common.collect.Sets.equalsImpl(this, other);
    }

    public int standardHashCode() {
        return com.google.common.collect.Sets.hashCodeImpl(this);
    }

    public boolean standardRemoveAll(Collection<?> collection) {
        // A null collection throws NullPointerException before any element is removed.
        collection.getClass();
        return com.google.common.collect.Sets.removeAllImpl(this, collection);
    }
}
