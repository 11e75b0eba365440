/*
 * Read access to a chained node: its next node, depth, key and value.
 */
package unnamed;

public interface MapNode {
    MapNode getNext();

    int getDepth();

    Object getKey();

    Object getValue();
}
