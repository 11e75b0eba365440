/*
 * Declares failure handling, an active check, result mapping and a Continuation-based suspending
 * send.
 */
package unnamed;

public interface ChannelOps {

    boolean handleFailure(Throwable cause);

    boolean isActive();

    Object resultOf(Object value);

    Object sendSuspending(Object value, kotlin.coroutines.Continuation continuation);
}
