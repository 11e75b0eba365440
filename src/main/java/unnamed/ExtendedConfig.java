/*
 * Subclass of VectorPathNode with only a no-argument constructor and one that takes a node.
 */
package unnamed;

public final class ExtendedConfig extends VectorPathNode {
    public ExtendedConfig() {
    }

    public ExtendedConfig(VectorPathNode vectorPathNode) {
        super(vectorPathNode);
    }
}
