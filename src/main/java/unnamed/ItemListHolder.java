/*
 * Holds a non-null list of items and carries the serializer objects for it. The public constructor
 * requires the list; the flags constructor requires bit 0 of flags to mark the list as present.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class ItemListHolder {
    public final List items;
    public static final ItemListHolderCompanion Companion = new ItemListHolderCompanion();
    /**
     * A single lazy serializer slot in PUBLICATION mode, so concurrent first reads may each
     * compute a value, but only one is published.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerSupplier(28))};

    public ItemListHolder(List items) {
        // getClass() dereferences items, so a null list throws NullPointerException before the
        // field is set.
        items.getClass();
        this.items = items;
    }

    // deserialization constructor: bit 0 of flags marks items as present
    public ItemListHolder(int flags, List items) {
        // Example: flags 0 gives 0 & 1 = 0, so the missing-fields error is raised with required
        // mask 1.
        if (1 != (flags & 1)) {
            SerializationErrors.throwMissingFields(flags, 1, MarkUnreadRequestSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises NullPointerException, so an object
            // without its field is never built.
            throw null;
        }
        this.items = items;
    }
}
