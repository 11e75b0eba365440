/*
 * ListIterator over a reversed view that maps each forward step onto the opposite step of a
 * delegate iterator. canRemove records whether next or previous last returned an element, gating
 * remove and set; indexes are translated by the owning ReversedList.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator {
    public boolean canRemove;
    public final ListIterator delegate;
    public final ReversedList owner;

    public ReversedListIterator(ReversedList list, ListIterator listIterator) {
        this.delegate = listIterator;
        this.owner = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        this.delegate.add(obj);
        // Delegate add leaves its cursor after the new element; stepping back puts that element
        // behind this view's cursor, so a following previous() returns it.
        this.delegate.previous();
        this.canRemove = false;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (this.delegate.hasPrevious()) {
            this.canRemove = true;
            return this.delegate.previous();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.owner.reverseIndex(this.delegate.nextIndex());
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (this.delegate.hasNext()) {
            this.canRemove = true;
            return this.delegate.next();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Next and previous index always differ by one, so previousIndex is derived from the
        // translated next index.
        return nextIndex() - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        ViewUtils2.checkIteratorNext(this.canRemove);
        this.delegate.remove();
        this.canRemove = false;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // Unlike remove, set leaves canRemove true, so set may be repeated after one next or
        // previous.
        if (!this.canRemove) {
            MultiFactory.throwIllegalState();
        } else {
            this.delegate.set(obj);
        }
    }
}
