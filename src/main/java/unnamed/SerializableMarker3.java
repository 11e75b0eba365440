/*
 * Adds no members of its own, so implementers carry only the ItemTransformer contract.
 */
package unnamed;

public interface SerializableMarker3 extends ItemTransformer {}
