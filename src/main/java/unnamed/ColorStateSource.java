/*
 * Adds no members; it only gives ItemTransformer another type name.
 */
package unnamed;

public interface ColorStateSource extends ItemTransformer {
}
