/*
 * A marker that adds no members to ItemTransformer; any implementer can be used wherever an
 * ItemTransformer is expected.
 */
package unnamed;

public interface SourceMarker extends ItemTransformer {
}
