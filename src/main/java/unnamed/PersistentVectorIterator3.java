/*
 * Iterates a persistent vector in both directions: elements in full 32-slot leaves come from
 * trieIterator, and the rest come from the tail array.
 */
package unnamed;

public final class PersistentVectorIterator3 extends AbstractVectorList {
    public final Object[] tail;
    public final TrieIterator2 trieIterator;

    public PersistentVectorIterator3(final Object[] root, final int index, final Object[] tail, final int size, final int shift) {
        super(index, size);
        this.tail = tail;
        // Clearing the low five bits of size - 1 gives the first tail index. Example: size 70
        // gives 64, so indices 0 to 63 come from the trie and 64 to 69 from tail[index - 64].
        final int offset = size - 1 & 0xFFFFFFE0;
        this.trieIterator = new TrieIterator2(root, index > offset ? offset : index, offset, shift);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            if (this.trieIterator.hasNext()) {
                ++this.index;
                return this.trieIterator.next();
            } else {
                return this.tail[this.index++ - this.trieIterator.offset];
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            final int offset = this.trieIterator.offset;
            if (this.index > offset) {
                return this.tail[--this.index - offset];
            } else {
                --this.index;
                return this.trieIterator.previous();
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }
}
