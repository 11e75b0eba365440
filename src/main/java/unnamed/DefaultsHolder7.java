/*
 * Holds a flag fixed at 0 and constructs a DefaultFlags object when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder7 {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new DefaultFlags(kotlin.collections.d0.Z(), false);
    }
}
