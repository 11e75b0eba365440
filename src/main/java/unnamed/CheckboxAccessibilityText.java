/*
 * Function1 that receives an AccessibilityNodeInfo and sets its text to one of two string
 * resources, chosen by whether the form screen's give-away switch is checked, then returns Unit.
 * The switch is read on each call, so the text follows the current state rather than the state at
 * construction.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import at.syrodor.aza.bapAza.BapAzaFormScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** Sets the accessibility text of the give-away switch according to its checked state. */
public final class CheckboxAccessibilityText implements Function1 {
    public final int variant;
    public final BapAzaFormScreen screen;

    public CheckboxAccessibilityText(BapAzaFormScreen screen, int i) {
        this.variant = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        BapAzaFormScreen formScreenController = this.screen;
        AccessibilityNodeInfo accessibilityNode = (AccessibilityNodeInfo) obj;
        // Every variant value takes the same path: variant 0 and any other value produce identical
        // text.
        switch (i) {
            case 0:
                KProperty[] delegatedProperties = BapAzaFormScreen.viewProperties3;
                // Example: with the switch checked the node text becomes the is-checked resource
                // string; unchecked yields the is-not-checked string.
                String string = formScreenController.getGiveAwaySwitch2().isChecked() ? formScreenController.activityHost.getContext().getString(R.string.accessibility_bap_giveaway_checkbox_is_checked) : formScreenController.activityHost.getContext().getString(R.string.accessibility_bap_giveaway_checkbox_is_not_checked);
                accessibilityNode.setText(string);
                return unit;
            default:
                KProperty[] delegatedProperties2 = BapAzaFormScreen.viewProperties3;
                String string2 = formScreenController.getGiveAwaySwitch2().isChecked() ? formScreenController.activityHost.getContext().getString(R.string.accessibility_bap_giveaway_checkbox_is_checked) : formScreenController.activityHost.getContext().getString(R.string.accessibility_bap_giveaway_checkbox_is_not_checked);
                accessibilityNode.setText(string2);
                return unit;
        }
    }
}
