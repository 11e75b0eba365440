/*
 * Shared StateModel singleton exposed as INSTANCE, declaring no members of its own.
 */
package unnamed;

public final class NullFallbackInstance extends StateModel {

    public static final NullFallbackInstance INSTANCE = new NullFallbackInstance();
}
