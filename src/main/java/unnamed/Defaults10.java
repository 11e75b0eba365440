/*
 * Sets DEFAULT_LEVEL to 0 and, during class initialization, passes a NodeFactory of kind 26 to
 * kotlin.i.c.
 */
package unnamed;

public abstract class Defaults10 {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        kotlin.i.c(new NodeFactory(26));
    }
}
