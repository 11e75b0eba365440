/*
 * Holds an event's payload, required priority and optional product data as an immutable value.
 * Equality and hashing use those three fields, and the text form always prints null for code and
 * event context.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class AutoValueEvent {
    public final Object payload;
    public final Priority priority;
    public final mw0 productData;

    public AutoValueEvent(Object payload, Priority priority, mw0 productData) {
        this.payload = payload;
        // A null priority stops construction here, so equals and hashCode can use priority without
        // a null check.
        if (priority == null) {
            ThrowHelper.throwNullPointer("Null priority");
            throw null;
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoValueEvent) {
            AutoValueEvent other = (AutoValueEvent) o;
            if (payload.equals(other.payload) && priority.equals(other.priority)) {
                mw0 otherProductData = other.productData;
                mw0 productData = this.productData;
                // Product data may be null on either side, and two nulls count as equal.
                if (productData == null ? otherProductData == null : productData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each slot is folded in by multiplying by 1000003 and then XOR-ing its hash; the constant
        // code slot adds nothing, so only its multiply runs.
        h *= 1_000_003;
        // the always-null code contributes 0
        h *= 1_000_003;
        h = h ^ payload.hashCode();
        h *= 1_000_003;
        h = h ^ priority.hashCode();
        h *= 1_000_003;
        mw0 productData = this.productData;
        h = h ^ (productData == null ? 0 : productData.hashCode());
        h *= 1_000_003;
        return h;
    }
}
