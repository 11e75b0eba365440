/*
 * Extends ItemTransformer without declaring any members of its own.
 */
package unnamed;

public interface ImageMarker extends ItemTransformer {
}
