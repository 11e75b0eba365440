/*
 * Carries a single fixed int index on top of AbstractDefault.
 */
package unnamed;

public final class IndexedItem extends AbstractDefault {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
