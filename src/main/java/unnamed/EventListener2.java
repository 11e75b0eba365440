/*
 * Interface extending ValueProvider with one method that receives a UiEvent.
 */
package unnamed;

public interface EventListener2 extends ValueProvider {
    void dispatchEvent(UiEvent uiEvent);
}
