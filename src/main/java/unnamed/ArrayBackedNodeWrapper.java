/*
 * Final TrieIterator subclass passing its node and path array unchanged to the superclass.
 */
package unnamed;

public final class ArrayBackedNodeWrapper extends TrieIterator {
    public ArrayBackedNodeWrapper(TrieNode node, TrieNodePath[] path) {
        super(node, path);
    }
}
