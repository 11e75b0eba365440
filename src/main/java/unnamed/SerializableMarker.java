/*
 * Interface that extends KSerializer and adds no members of its own.
 */
package unnamed;

public interface SerializableMarker extends kotlinx.serialization.KSerializer {}
