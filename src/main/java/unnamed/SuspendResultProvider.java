package unnamed;

/**
 * Declares one awaitResult method that takes a cont argument and returns an Object.
 */
public interface SuspendResultProvider {
    Object awaitResult(kotlin.coroutines.e cont);
}
