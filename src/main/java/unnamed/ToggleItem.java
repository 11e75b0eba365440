/*
 * A press-gesture node that also publishes its public checked flag to accessibility semantics.
 * writeSemantics reads the flag each time it runs and sets it, boxed, on the receiver under
 * ComponentNames.CHECKED.
 */
package unnamed;

public final class ToggleItem extends PressGestureNode {
    public boolean checked;

    public ToggleItem(ListMarker state, MutableInteractionSource interactionSource, boolean enabled, boolean reverseScrolling, String role, ClickableRole onClick, kotlin.jvm.functions.a callback) {
        super(state, interactionSource, enabled, reverseScrolling, role, onClick, callback);
    }

    @Override
    public final void writeSemantics(SemanticsPropertyReceiver receiver) {
        boolean checked = this.checked;
        kotlin.reflect.v[] properties = ComponentHelper.properties;
        AccessibilityKey key = ComponentNames.CHECKED;
        kotlin.reflect.v property = ComponentHelper.properties[25];
        Boolean value = checked;
        receiver.set(key, value);
    }
}
