/*
 * Single-method contract that produces a value from the given PersistentHashMap2.
 */
package unnamed;

public interface ValueComputation {
    Object produce(final PersistentHashMap2 view);
}
