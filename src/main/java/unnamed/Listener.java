/*
 * Callback type with a single method that receives an EventPayload.
 */
package unnamed;

public interface Listener {
    void onEvent(EventPayload eventPayload);
}
