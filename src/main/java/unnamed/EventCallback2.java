/*
 * Receives cancel, error and search events; by default onEvent ignores the event.
 */
package unnamed;

public interface EventCallback2 {
    void onCancel();

    void onError(String str);

    default Object onEvent(SearchEvent event, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
