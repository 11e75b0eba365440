/*
 * Holds a ScrollableState with an int index. The constructor takes the value before the index.
 */
package unnamed;

public final class IndexedValue2 implements ElementWrapper {
    public final int index;
    public final ScrollableState value;

    public IndexedValue2(ScrollableState value, int index) {
        this.index = index;
        this.value = value;
    }
}
