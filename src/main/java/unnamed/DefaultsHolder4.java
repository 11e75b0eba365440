/*
 * Exposes the constant 0 and creates a DefaultValueHolder(0) at class initialization without
 * keeping it.
 */
package unnamed;

public abstract class DefaultsHolder4 {
    public static final int DEFAULT_VALUE = 0;

    static {
        new DefaultValueHolder(0);
    }
}
