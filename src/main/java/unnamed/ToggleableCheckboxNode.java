/*
 * Press-gesture node for a checkbox that publishes its toggle state to semantics and autofill.
 * Each applySemantics call reads the current state field and sets the toggleable state and content
 * data type. It then attaches a matching autofill toggle value and registers an
 * AutofillToggleHandler for fill requests.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleableCheckboxNode extends PressGestureNode {
    public ToggleableState state;

    @Override
    public final void applySemantics(ResultCallback4 resultCallback) {
        ComponentHelper.setToggleableState(resultCallback, this.state);
        ComponentHelper.setContentDataType(resultCallback, StaticHelpers.noopAdapter);

        AutofillValueHolder autofillValue;
        // Only On maps to a checked autofill value, so both Off and Indeterminate report as
        // unchecked.
        if (this.state == ToggleableState.On) {
            // Both autofill values are created once, on first use, and kept in static
            // HandlerRegistry fields, so every node reuses the same two holders.
            autofillValue = HandlerRegistry.checkedAutofillValue;
            if (autofillValue == null) {
                autofillValue = new AutofillValueHolder(AutofillValue.forToggle(true));
                HandlerRegistry.checkedAutofillValue = autofillValue;
            }
        } else {
            autofillValue = HandlerRegistry.uncheckedAutofillValue;
            if (autofillValue == null) {
                autofillValue = new AutofillValueHolder(AutofillValue.forToggle(false));
                HandlerRegistry.uncheckedAutofillValue = autofillValue;
            }
        }

        ComponentHelper.setAutofillValue(resultCallback, autofillValue);
        ComponentHelper.setOnFillData(resultCallback, new AutofillToggleHandler(resultCallback, 2));
    }

    public ToggleableCheckboxNode(ListMarker interactionSource,
                                  IndicationSource indication,
                                  boolean z,
                                  boolean z2,
                                  String str,
                                  ClickableRole role,
                                  kotlin.jvm.functions.Function0 onClick) {
        // All arguments pass unchanged to PressGestureNode. The state field stays null until it is
        // assigned.
        super(interactionSource, indication, z, z2, str, role, onClick);
    }
}
