/*
 * Function1 whose behaviour depends on type. With 0 it marks a callback node as invoked, runs that
 * node's action on the held node and invalidates it. With any other value it applies an autofilled
 * toggle value to the node's toggleable state and reports whether it did so.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class AutofillToggleHandler
implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the callback path and every other value takes the
     * toggle path.
     */
    public final int type;
    public final ResultCallback4 node;

    public AutofillToggleHandler(ResultCallback4 node, int n) {
        this.type = n;
        this.node = node;
    }

    @Override
    public final Object invoke(Object object) {
        final int n2 = this.type;
        ResultCallback4 node = this.node;
        switch (n2) {
            default: {
                // getToggleValue is read only when isToggle is true, so any other kind of value
                // leaves toggleValue null and the call returns false. A true toggle gives On and a
                // false toggle gives Off.
                AutofillValue value = ((AutofillValueHolder) object).value;
                Boolean toggleValue = null;
                if (value.isToggle()) {
                    toggleValue = value.getToggleValue();
                }
                boolean handled = false;
                if (toggleValue != null) {
                    ComponentHelper.setToggleableState(node, toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return handled;
            }
            case 1: {
                AutofillValue value = ((AutofillValueHolder) object).value;
                Boolean toggleValue = null;
                if (value.isToggle()) {
                    toggleValue = value.getToggleValue();
                }
                boolean handled = false;
                if (toggleValue != null) {
                    ComponentHelper.setToggleableState(node, toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return handled;
            }
            case 0: {
                CallbackNode callbackNode = (CallbackNode) object;
                // The flag is set before onInvoke runs, and the node is invalidated afterwards;
                // this path always returns FALSE.
                callbackNode.invoked = true;
                callbackNode.onInvoke.invoke(node);
                NodeInvalidation.invalidate(callbackNode);
                return Boolean.FALSE;
            }
        }
    }
}
