/*
 * Subtype of ItemTransformer that declares no members of its own.
 */
package unnamed;

public interface Subscription extends ItemTransformer {
}
