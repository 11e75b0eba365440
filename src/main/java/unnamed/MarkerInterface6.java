/*
 * Names a subtype of ItemTransformer that adds no members of its own.
 */
package unnamed;

public interface MarkerInterface6 extends ItemTransformer {}
