/*
 * Adds nothing to ItemTransformer, so implementers inherit exactly its contract.
 */
package unnamed;

public interface ListenerContract extends ItemTransformer {
}
