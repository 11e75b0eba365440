/*
 * Diff callback that compares two ItemList snapshots by position, using sizes fixed at
 * construction. Identical references pass both checks at once. Otherwise the comparator decides,
 * with hashValue for item identity and equalsValue for content. The change payload marks only
 * unchanged references.
 */
package unnamed;

public final class ListDiffCallback2 extends ListDiffCallback {
    public final ItemList oldList;
    public final ItemList newList;
    public final ComposeHelpers5 contentComparator;
    /**
     * The sizes are taken as given and are not checked against the lists, so sizes larger than a
     * list lead get(i) past its end.
     */
    public final int oldSize;
    public final int newSize;

    public ListDiffCallback2(final ItemList oldList, final ItemList newList,
            final ComposeHelpers5 comparator, final int oldSize, final int newSize) {
        super();
        this.oldList = oldList;
        this.newList = newList;
        this.contentComparator = comparator;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public boolean areContentsTheSame(final int i, final int i1) {
        boolean equalsValue = false;
        final Object value = this.oldList.get(i);
        final Object value2 = this.newList.get(i1);
        // The reference test comes first, so the comparator is consulted only for distinct
        // objects; for example, two separate but equal entries reach equalsValue.
        if (value == value2) {
            equalsValue = true;
        }
        else if (this.contentComparator.equalsValue(value, value2)) {
            equalsValue = true;
        }
        return equalsValue;
    }

    @Override
    public boolean areItemsTheSame(final int i, final int i1) {
        boolean hashValue = false;
        final Object value = this.oldList.get(i);
        final Object value2 = this.newList.get(i1);
        // Identity follows the same pattern as content: the same object passes at once, and
        // distinct objects are judged by hashValue.
        if (value == value2) {
            hashValue = true;
        }
        else if (this.contentComparator.hashValue(value, value2)) {
            hashValue = true;
        }
        return hashValue;
    }

    @Override
    public Object getChangePayload(final int n, final int n2) {
        // TRUE is returned only when the same object sits at both positions; any other pair gets
        // null, meaning no partial-change payload.
        if (this.oldList.get(n) == this.newList.get(n2)) {
            return Boolean.TRUE;
        }
        this.contentComparator.getClass();
        return null;
    }

    @Override
    public int getNewListSize() {
        return this.newSize;
    }

    @Override
    public int getOldListSize() {
        return this.oldSize;
    }
}
