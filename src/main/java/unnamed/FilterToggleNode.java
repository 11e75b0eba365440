/*
 * A press-gesture node for a two-state toggle. Its click action comes from InvertedBooleanAction,
 * built from the change callback and the checked flag given at construction. applySemantics
 * publishes the current checked field as toggle state On or Off, sets a role, an autofill toggle
 * value and a click handler. The two autofill values live in static fields of HandlerRegistry, so
 * every node shares them.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

public final class FilterToggleNode extends PressGestureNode {
    public boolean checked;
    public kotlin.jvm.functions.k onCheckedChange;
    public final DeferredInitializer onClickAction;

    public FilterToggleNode(boolean checked, ListMarker listMarker, IndicationSource indicationSource, boolean useLocalIndication, boolean enabled, ClickableRole clickableRole, kotlin.jvm.functions.k onCheckedChange) {
        // The superclass gets a null in the fifth position and the inverted-boolean action, built
        // from the callback and the starting checked value, as its click action.
        super(listMarker, indicationSource, useLocalIndication, enabled, null, clickableRole, new InvertedBooleanAction(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        // The deferred initializer receives this node, so it is created only after the fields
        // above have been set.
        this.onClickAction = new DeferredInitializer(this, 2);
    }

    @Override
    public final void applySemantics(ResultCallback4 resultCallback4) {
        // The state is read from the checked field each time semantics are applied, so an updated
        // flag shows up the next time this runs.
        ComponentHelper.setToggleableState(resultCallback4, this.checked ? ToggleableState.On : ToggleableState.Off);
        ComponentHelper.setRole(resultCallback4, StaticHelpers.noopAdapter);
        // The autofill values for both states are created once and cached.
        AutofillValueWrapper autofillValue;
        if (this.checked) {
            autofillValue = HandlerRegistry.cachedToggleOn;
            if (autofillValue == null) {
                autofillValue = new AutofillValueWrapper(AutofillValue.forToggle(true));
                HandlerRegistry.cachedToggleOn = autofillValue;
            }
        } else {
            autofillValue = HandlerRegistry.cachedToggleOff;
            if (autofillValue == null) {
                autofillValue = new AutofillValueWrapper(AutofillValue.forToggle(false));
                HandlerRegistry.cachedToggleOff = autofillValue;
            }
        }
        ComponentHelper.setAutofillValue(resultCallback4, autofillValue);
        // The click handler is built around the same semantics receiver that this method has just
        // filled.
        ComponentHelper.setClickHandler(resultCallback4, new AutofillToggleHandler(resultCallback4, 1));
    }
}
