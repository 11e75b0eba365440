/*
 * Stateless MarkerType exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultMarker implements MarkerType {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
