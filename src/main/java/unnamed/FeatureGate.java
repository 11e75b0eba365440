/*
 * A yes/no gate, with a shared companion instance as its default.
 */
package unnamed;

public interface FeatureGate {
    public static final FeatureGateCompanion DEFAULT_INSTANCE = new FeatureGateCompanion();

    boolean isEnabled();
}
