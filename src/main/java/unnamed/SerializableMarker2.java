/*
 * An interface that adds nothing of its own to ItemTransformer.
 */
package unnamed;

public interface SerializableMarker2 extends ItemTransformer
{
}
