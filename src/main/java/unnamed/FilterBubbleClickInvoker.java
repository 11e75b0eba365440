/*
 * Each invocation wraps the stored DefaultFilterBubbleState in a new FilterBubbleClickAction,
 * passes it to the callback and returns Unit, so the callback's own return value is dropped.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterBubbleClickInvoker implements Function0 {
    public final Function1 callback;
    public final DefaultFilterBubbleState state;

    public FilterBubbleClickInvoker(Function1 callback, DefaultFilterBubbleState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        WidgetUiAction.FilterBubbleClickAction action = new WidgetUiAction.FilterBubbleClickAction(this.state);
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
