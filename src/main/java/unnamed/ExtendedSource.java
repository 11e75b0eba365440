/*
 * Marker interface that adds nothing to ItemTransformer beyond its own type name.
 */
package unnamed;

public interface ExtendedSource extends ItemTransformer {
}
