/*
 * Walks a multiset by expanding each entry from the entry iterator into as many repeats as its
 * count, and lets the caller remove the element last returned.
 */
package unnamed;

import java.util.Iterator;

public final class MultisetIterator implements Iterator {
    public final Multiset multiset;

    public final Iterator entryIterator;

    public MultisetEntry currentEntry;

    /** Count of subsequent elements equal to current element */
    public int remainingCount;

    /** Count of not-yet-removed elements equal to current element */
    public int lastCount;

    /** Flag to indicate if we have conditions to remove */
    public boolean canRemove;

    public MultisetIterator(Multiset multiset, Iterator entryIterator) {
        this.multiset = multiset;
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return remainingCount > 0 || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        // A new entry is fetched only once every copy of the current one has been returned;
        // lastCount starts at that count.
        if (remainingCount == 0) {
            currentEntry = (MultisetEntry)entryIterator.next();
            remainingCount = lastCount = currentEntry.getCount();
        }
        remainingCount--;
        canRemove = true;
        return currentEntry.getElement();
    }

    @Override
    public final void remove() {
        // next sets canRemove and this method clears it, so checkIteratorNext sees whether a next
        // has happened since the last remove.
        ViewUtils2.checkIteratorNext(canRemove);
        // When only one copy is left, the whole entry goes through the entry iterator; otherwise
        // one occurrence leaves the multiset, so a count of 3 drops lastCount to 2.
        if (lastCount == 1) {
            entryIterator.remove();
        } else {
            multiset.remove(currentEntry.getElement());
        }
        lastCount--;
        canRemove = false;
    }
}
