/*
 * Declares a node that can step to its next and previous neighbour and report whether it is empty.
 */
package unnamed;

public interface ChainNode {
    ChainNode next();
    ChainNode previous();
    boolean isEmpty();
}
