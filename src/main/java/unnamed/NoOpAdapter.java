/*
 * Marker implementation of AdapterMarker with no fields or methods.
 */
package unnamed;

public final class NoOpAdapter implements AdapterMarker
{
}
