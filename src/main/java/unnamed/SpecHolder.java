/*
 * Holds one shared VariantDispatcher, built once with argument 24, as the default spec.
 */
package unnamed;

public final class SpecHolder {
    public static final VariantDispatcher DEFAULT_SPEC = new VariantDispatcher(24);
}
