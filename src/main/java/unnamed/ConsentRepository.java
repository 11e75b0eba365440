/*
 * Marker type that adds no members beyond those inherited from ItemTransformer.
 */
package unnamed;

public interface ConsentRepository extends ItemTransformer {}
