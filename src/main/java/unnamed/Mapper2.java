/*
 * Adds no members of its own; it only extends ItemTransformer.
 */
package unnamed;

public interface Mapper2 extends ItemTransformer {
}
