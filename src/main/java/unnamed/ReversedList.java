/*
 * Presents a live reversed view of a backing list: each read and write is translated to the
 * mirrored position and applied to the backing list, so changes show up on both sides. Element
 * positions map i to size-1-i. Insertion and iterator positions map i to size-i through
 * reverseIndex, because such a position lies between elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList<T> extends AbstractList<T> {
    public final List<T> backingList;

    public ReversedList(List<T> list) {
        // getClass() makes a null list fail immediately with NullPointerException.
        list.getClass();
        this.backingList = list;
    }

    // Maps a position in this view to the matching position in the backing list
    public final int reverseIndex(int index) {
        List<T> list = this.backingList;
        int size = list.size();
        ComposeHelpers.checkIndex(index, size);
        // Example: with size 5, position 0 (before the first view element) maps to 5, the end of
        // the backing list, and position 2 maps to 3.
        return size - index;
    }

    @Override
    public final void add(int index, T element) {
        List<T> list = this.backingList;
        int reversed = this.reverseIndex(index);
        list.add(reversed, element);
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final T get(int index) {
        List<T> list = this.backingList;
        int size = list.size();
        ComposeHelpers.checkElementIndex(index, size);
        // The element index maps to size-(index+1): with size 5, view index 1 reads backing index
        // 3.
        int offset = index + 1;
        int reversed = size - offset;
        return list.get(reversed);
    }

    @Override
    public final Iterator<T> iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        // The backing iterator starts at the mirrored position and is handed, together with this
        // list, to ReversedListIterator.
        int reversed = this.reverseIndex(index);
        ListIterator backingIterator = this.backingList.listIterator(reversed);
        ReversedListIterator reversedListIterator = new ReversedListIterator(this, backingIterator);
        return reversedListIterator;
    }

    @Override
    public final T remove(int index) {
        List<T> list = this.backingList;
        int size = list.size();
        ComposeHelpers.checkElementIndex(index, size);
        int offset = index + 1;
        int reversed = size - offset;
        return list.remove(reversed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Removal goes through the reversed sublist, so it lands on the matching backing range.
        this.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final T set(int index, T element) {
        List<T> list = this.backingList;
        int size = list.size();
        ComposeHelpers.checkElementIndex(index, size);
        int remaining = size - index;
        int reversed = remaining + -1;
        return list.set(reversed, element);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        List<T> list = this.backingList;
        ComposeHelpers.checkRangeBounds(fromIndex, toIndex, list.size());
        // The bounds swap: view range [from, to) becomes backing range [size-to, size-from).
        // Example: with size 5, view [1, 3) maps to backing [2, 4), which ViewUtils2.reverseView
        // then wraps again.
        int reversedFrom = this.reverseIndex(toIndex);
        int reversedTo = this.reverseIndex(fromIndex);
        return ViewUtils2.reverseView(list.subList(reversedFrom, reversedTo));
    }
}
