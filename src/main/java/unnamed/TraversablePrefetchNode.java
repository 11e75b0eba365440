/*
 * Modifier node that holds a prefetch state and can be found during node traversal under a fixed
 * key.
 */
package unnamed;

public final class TraversablePrefetchNode extends ModifierNode implements TraversableModifierNode {
    public PrefetchState state;

    @Override
    public final Object getTraversalKey() {
        // Nodes that return this same key are matched together when the tree is traversed by key.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
