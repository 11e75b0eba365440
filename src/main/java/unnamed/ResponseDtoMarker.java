/*
 * Adds no members of its own to ItemTransformer.
 */
package unnamed;

public interface ResponseDtoMarker extends ItemTransformer {
}
