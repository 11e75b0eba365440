package unnamed;

/**
 * Combines [ClientCallback] and [StateObserver].
 *
 * @see ClientCallback
 * @see StateObserver
 */
public interface SessionListener extends ClientCallback, StateObserver {
}
