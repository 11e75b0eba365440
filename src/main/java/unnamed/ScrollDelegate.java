/*
 * Adds no members of its own and only extends ItemTransformer.
 */
package unnamed;

public interface ScrollDelegate extends ItemTransformer {
}
