/*
 * Holds two VariantDispatcher instances, both created with argument 1 when the pair is built.
 */
package unnamed;

public final class SemaphorePair {
    public final VariantDispatcher primary;
    public final VariantDispatcher secondary;

    public SemaphorePair() {
        this.primary = new VariantDispatcher(1);
        this.secondary = new VariantDispatcher(1);
    }
}
