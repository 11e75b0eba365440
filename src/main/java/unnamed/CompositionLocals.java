/*
 * Holds one static CompositionLocalKey, created once at class load from a NodeFactory.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final CompositionLocalKey compositionLocalKey;

    static {
        NodeFactory nodeFactory = new NodeFactory(19);
        compositionLocalKey = new CompositionLocalKey(nodeFactory, 0);
    }
}
