/*
 * Single-method callback that receives one EventPayload per onEvent call.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload event);
}
