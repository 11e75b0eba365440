/*
 * Stateless BaseMarker singleton exposed as INSTANCE, adding no members of its own.
 */
package unnamed;

public final class NoOpStrategy extends BaseMarker {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();
}
