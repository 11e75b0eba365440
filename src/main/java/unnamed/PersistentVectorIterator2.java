/*
 * Iterator over chosen positions of a sequence kept in two parts, root.first followed by
 * root.second, where the positions come from a bitmask packed into the start index. Each next
 * returns the element at the current position, cast through elementClass.type, then jumps to the
 * next set bit of the mask. index becomes -1 once the mask runs out, which is all hasNext checks.
 * remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator2 implements Iterator {

    public final MergedFieldIndex root;

    public final ElementClass elementClass;

    public int index;

    public int mask;

    public PersistentVectorIterator2(MergedFieldIndex root, ElementClass elementClass, int fromIndex) {
        this.root = root;
        this.elementClass = elementClass;
        // The low five bits give the first position, 0–31; the shift then drops those five bits
        // plus index more, leaving the mask of later positions.
        this.index = fromIndex & 0x1f;
        this.mask = fromIndex >>> (index + 5);
    }

    @Override
    public boolean hasNext() {
        return index >= 0;
    }

    @Override
    public Object next() {
        int curIndex = index;
        MergedFieldIndex root = this.root;
        CommonUtils tail = root.first;
        int length1 = tail.getItemCount();
        // Positions past the first part's item count continue into the second part; with 3 items
        // in first, position 5 reads item 2 of second.
        Object element = curIndex >= length1 ? root.second.getItemId(curIndex - length1) : tail.getItemId(curIndex);
        Object value = elementClass.type.cast(element);
        int mask = this.mask;
        if (mask != 0) {
            // Step to the next set bit: index 2 with mask 0b101 returns 2, moves to 3 (mask 0b10),
            // then to 5 (mask 0), then ends.
            int index = Integer.numberOfTrailingZeros(mask) + 1;
            this.mask >>>= index;
            this.index += index;
        } else {
            this.index = -1;
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
