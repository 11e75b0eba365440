/*
 * Offers one shared INSTANCE of this kotlin.coroutines.h implementation, which declares no
 * members.
 */
package unnamed;

public final class NoOpCoroutineContext implements kotlin.coroutines.h {
    public static final NoOpCoroutineContext INSTANCE = new NoOpCoroutineContext();
}
