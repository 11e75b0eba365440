/*
 * Relays each node event to its listener's function; the listener must be set first.
 */
package unnamed;

public final class CallbackReceiver extends ModifierNode implements NodeEventListener {
    public FunctionAdapter2 listener;

    @Override
    public final void onEvent(NodeEvent event) {
        this.listener.function.invoke(event);
    }
}
