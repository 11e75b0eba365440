package unnamed;

/**
 * Extends MapNode with one accessor that yields the node's MapResult.
 */
public interface ResultProvider extends MapNode {
   MapResult getResult();
}
