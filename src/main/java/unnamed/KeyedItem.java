/*
 * Base map node that stores a key and an index fixed at construction and reports no parent;
 * subclasses supply the rest of MapNode.
 */
package unnamed;

public abstract class KeyedItem implements MapNode {
    public final Object key;
    public final int index;

    public KeyedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public MapNode getParent() {
        return null;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }
}
