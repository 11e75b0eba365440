/*
 * Declares no members of its own; implementers satisfy only the ItemTransformer contract.
 */
package unnamed;

public interface EventContract extends ItemTransformer {
}
