/*
 * Implements a list iterator over a PersistentVector whose elements live in a trie of 32-slot
 * nodes under root, plus a separate tail array. Positions before the tail offset are read through
 * a TrieIterator2, and positions from it onward are read directly from tail. Every mutation goes
 * through the vector. Afterwards the iterator copies the vector's new size and modCount and
 * rebuilds its trie position with resetTrieIterator, so checkForComodification detects only
 * changes made elsewhere.
 */
package unnamed;

/** @noinspection unchecked*/
public final class PersistentVectorIterator extends AbstractVectorList {
    public TrieIterator2 trieIterator;
    public final PersistentVector vector;
    /**
     * Snapshot of the vector's modCount, refreshed after each of this iterator's own writes.
     */
    public int modCount;
    /**
     * Index of the element last returned by next or previous, or -1 when there is none that remove
     * or set may act on.
     */
    public int lastReturned;

    public PersistentVectorIterator(PersistentVector vector, int startIndex) {
        super(startIndex, vector.size());
        this.vector = vector;
        this.modCount = vector.modCount();
        this.lastReturned = -1;
        this.resetTrieIterator();
    }

    @Override
    public final void add(Object element) {
        this.checkForComodification();
        this.vector.add(this.index, element);
        ++this.index;
        this.size = this.vector.size();
        this.modCount = this.vector.modCount();
        this.lastReturned = -1;
        this.resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.modCount()) {
            SharedFunctions.throwConcurrentModification();
        }
    }

    // Points the trie iterator at the current index, or drops it when the vector has no root.
    public final void resetTrieIterator() {
        Object[] root = this.vector.root;
        if (root == null) {
            this.trieIterator = null;
        } else {
            // Start of the tail: size - 1 rounded down to a multiple of 32. For example, size 70
            // gives 64, so positions 64..69 are in tail.
            int tailOffset = this.vector.size() - 1 & -32;
            // The trie position is clamped to the tail offset because the trie holds nothing past
            // it.
            int index = this.index > tailOffset ? tailOffset : this.index;
            // Trie levels derived from shift at five bits per level; for example, shift 5 gives
            // height 2.
            int height = this.vector.shift / 5 + 1;
            TrieIterator2 trieIterator;
            if ((trieIterator = this.trieIterator) == null) {
                this.trieIterator = new TrieIterator2(root, index, tailOffset, height);
            } else {
                trieIterator.index = index;
                trieIterator.tailOffset = tailOffset;
                trieIterator.height = height;
                Object[] path = trieIterator.path;
                // The path array is reused and grown only when the trie has become deeper.
                if (path.length < height) {
                    path = new Object[height];
                    trieIterator.path = path;
                }

                path[0] = root;
                // At the tail offset, atTail is set and the path is rebuilt for the preceding
                // index instead.
                int atTail = index != tailOffset ? 0 : 1;
                trieIterator.atTail = atTail != 0;
                trieIterator.resetPath(index - atTail, 1);
            }
        }
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (hasNext()) {
            int index = this.index;
            this.lastReturned = index;
            TrieIterator2 trieIterator = this.trieIterator;
            // With no root, all elements sit in tail, indexed directly by position.
            if (trieIterator == null) {
                Object[] tail = this.vector.tail;
                this.index = index + 1;
                return tail[index];
            } else if (trieIterator.hasNext()) {
                ++this.index;
                return trieIterator.next();
            } else {
                Object[] tail = this.vector.tail;
                this.index++;
                return tail[index - trieIterator.tailOffset];
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (hasPrevious()) {
            int index = this.index;
            this.lastReturned = index - 1;
            TrieIterator2 trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] tail = this.vector.tail;
                this.index = index - 1;
                return tail[this.index];
            } else if (index > trieIterator.tailOffset) {
                Object[] tail = this.vector.tail;
                this.index = index - 1;
                return tail[this.index - trieIterator.tailOffset];
            } else {
                --this.index;
                return trieIterator.previous();
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        if (this.lastReturned != -1) {
            this.vector.remove(this.lastReturned);
            // After next, lastReturned is index - 1, so the cursor moves back onto the slot that
            // now holds the following element. After previous the two are equal and the cursor
            // stays.
            if (this.lastReturned < this.index) {
                this.index = this.lastReturned;
            }

            this.size = this.vector.size();
            this.modCount = this.vector.modCount();
            // Cleared so that a second remove without an intervening next or previous fails with
            // illegal state.
            this.lastReturned = -1;
            this.resetTrieIterator();
        } else {
            MultiFactory.throwIllegalState();
        }
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        if (this.lastReturned != -1) {
            this.vector.set(this.lastReturned, element);
            // Adopting the new modCount keeps this iterator's own write from being flagged as
            // concurrent modification.
            this.modCount = this.vector.modCount();
            this.resetTrieIterator();
        } else {
            MultiFactory.throwIllegalState();
        }
    }
}
