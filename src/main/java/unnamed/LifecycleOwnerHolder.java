/*
 * Returns the mutable registry field as its lifecycle; it is null until assigned.
 */
package unnamed;

public final class LifecycleOwnerHolder implements LifecycleProvider {
    public DestroyedLifecycle registry;

    @Override
    public final SourceModel getLifecycle() {
        return registry;
    }
}
