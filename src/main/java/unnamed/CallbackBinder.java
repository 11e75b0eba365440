/*
 * Modifier node that passes each ActivityHost2 event it receives to a mutable callback, which must
 * be set before the first event arrives.
 */
package unnamed;

public final class CallbackBinder extends ModifierNode implements EventReceiverNode
{
    public kotlin.jvm.functions.Function1 callback;

    @Override
    public final void onEvent(final ActivityHost2 activityHost2) {
        this.callback.invoke(activityHost2);
    }
}
