/*
 * A concrete PersistentMapBuilderIterator that adds nothing and hands the builder and path array
 * straight to the parent.
 */
package unnamed;

public final class ChainedRenderer extends PersistentMapBuilderIterator {
    public ChainedRenderer(PersistentMapBuilder persistentMapBuilder, TrieNodePath[] trieNodePathArr) {
        super(persistentMapBuilder, trieNodePathArr);
    }
}
