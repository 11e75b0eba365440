/*
 * Interface that adds no members of its own to ItemTransformer.
 */
package unnamed;

public interface ExtendedEntry
extends ItemTransformer {
}
