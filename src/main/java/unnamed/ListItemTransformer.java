/*
 * A marker subtype of ItemTransformer that adds no members of its own.
 */
package unnamed;

public interface ListItemTransformer extends ItemTransformer {
}
