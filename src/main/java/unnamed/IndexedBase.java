/*
 * Base class that carries one int index, fixed at construction.
 */
package unnamed;

public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int i) {
        this.index = i;
    }
}
