/*
 * Declares no members of its own beyond those of ValueProvider.
 */
package unnamed;

public interface ScreenMarker extends ValueProvider {
}
