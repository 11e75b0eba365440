/*
 * Adds no members, so implementers need only satisfy ItemTransformer.
 */
package unnamed;

public interface MarkerInterface5 extends ItemTransformer {
}
