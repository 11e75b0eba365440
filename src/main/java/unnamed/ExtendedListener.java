/*
 * Interface extending ItemTransformer that adds no members.
 */
package unnamed;

public interface ExtendedListener extends ItemTransformer {
}
