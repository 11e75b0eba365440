/*
 * Answers density and font scale by asking densityProvider for its current value on every call.
 * Replacing the provider therefore changes later results, and it starts as
 * DefaultDensity.INSTANCE.
 */
package unnamed;

public final class DelegatingDensity implements DensityConverter {
    public CorruptionHandler scope;
    public DensityProvider densityProvider = DefaultDensity.INSTANCE;

    @Override
    public final float getDensity() {
        return this.densityProvider.current().getDensity();
    }

    /**
     * Each call replaces scope with a new handler holding the callback, so only the latest scope
     * stays referenced here.
     */
    public final CorruptionHandler createScope(kotlin.jvm.functions.k changeNotification) {
        CorruptionHandler corruptionHandler = new CorruptionHandler();
        corruptionHandler.handler = changeNotification;
        this.scope = corruptionHandler;
        return corruptionHandler;
    }

    @Override
    public final float getFontScale() {
        return this.densityProvider.current().getFontScale();
    }
}
