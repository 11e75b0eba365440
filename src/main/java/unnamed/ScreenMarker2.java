/*
 * Extends ItemTransformer without adding members, so its contract applies unchanged.
 */
package unnamed;

public interface ScreenMarker2 extends ItemTransformer {
}
