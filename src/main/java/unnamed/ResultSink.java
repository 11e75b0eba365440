/*
 * Marker type that adds no members to ItemTransformer.
 */
package unnamed;

public interface ResultSink extends ItemTransformer
{
}
