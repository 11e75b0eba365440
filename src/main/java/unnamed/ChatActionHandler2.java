/*
 * Contract for handling a user event, with a Continuation passed in explicitly and an Object
 * returned as the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChatActionHandler2 {
   Object handle(UserEventBase event, Continuation continuation);
}
