/*
 * One shared instance of a placeholder subclass that adds no state.
 */
package unnamed;

public final class EmptyValue extends AbstractPlaceholder {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
