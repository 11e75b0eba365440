/*
 * Immutable holder of a single enabled flag set at construction.
 */
package unnamed;

public final class FeatureFlag4 {

    public final boolean enabled;

    public FeatureFlag4(boolean enabled) {
        this.enabled = enabled;
    }
}
