/*
 * Abstract callback that subclasses implement to react to each ViewModelEvent2 passed in.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(ViewModelEvent2 viewModelEvent2);
}
