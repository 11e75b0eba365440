/*
 * Exposes DefaultValueSource.DEFAULT as a constant reachable through this interface.
 */
package unnamed;

public interface DefaultValues {
    public static final DefaultValueSource DEFAULT = DefaultValueSource.DEFAULT;
}
