/*
 * Holds one shared VariantDispatcher constructed with the argument 23 and exposed as defaultValue.
 */
package unnamed;

public abstract class SharedConstants2 {
    public static final VariantDispatcher defaultValue = new VariantDispatcher(23);
}
