/*
 * Reference-counts pins on a keyed item: the first pin registers it in its owner's list and pins
 * the parent read from its state holder, and the last release undoes both.
 */
package unnamed;

public final class PinnableItem {
    public boolean disposed;
    public final Object key;
    public final PinnedItemList owner;
    public PinnableItem parent;
    public final ParcelableMutableState stateHolder;
    /**
     * Number of outstanding pins; the item stays in owner.items while this is above zero.
     */
    public int pinCount = 0;
    public int slot;

    public PinnableItem(Object obj, PinnedItemList owner) {
        this.key = obj;
        this.owner = owner;
        this.slot = -1;
        // The holder starts with null, so an item has no parent to pin until a value is stored
        // there.
        this.stateHolder = ImageRequestUtilsKt.createStateHolder(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            Checks2.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.items.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.stateHolder.getValue();
            // The parent is captured once here, so changing the state holder later does not change
            // which parent the matching release frees.
            this.parent = pinnableItem != null ? pinnableItem.pin() : null;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            Checks2.throwIllegalState("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        // Example: two pins then one release leave the count at 1 and the item still listed; the
        // second release removes it and releases the parent once.
        if (i == 0) {
            this.owner.items.remove(this);
            PinnableItem pinnableItem = this.parent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.parent = null;
        }
    }
}
