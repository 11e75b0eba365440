/*
 * Concrete IndexedBase that only forwards the given size to its superclass.
 */
package unnamed;

public final class SizedIndexedView extends IndexedBase {
    public SizedIndexedView(int size) {
        super(size);
    }
}
