/*
 * A Compose modifier node that leaves layout unchanged and publishes visibility through semantics.
 * When visible is false, it also marks the node as hidden.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.reflect.KProperty;

public final class VisibleModifierNode extends ModifierNode implements LayoutModifierNode, SemanticsModifierNode {
    public boolean visible;
    /**
     * A key named "Visible" is created for each node, and applySemantics writes the current flag
     * under it.
     */
    public final AccessibilityKey visibleKey;

    public VisibleModifierNode(boolean z) {
        this.visible = z;
        this.visibleKey = new AccessibilityKey("Visible");
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        // The child is measured with the incoming constraints, and the layout takes exactly the
        // child's width and height. Placement is left to the callback, which receives this node
        // and the placeable.
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new PlacementCallback(17, this, placeable));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // The flag is always published, so semantics show both true and false.
        semanticsPropertyReceiver.set(this.visibleKey, Boolean.valueOf(this.visible));
        // The hidden key is set only when the node is not visible. A visible node leaves it unset
        // rather than writing false.
        if (!this.visible) {
            AccessibilityKey hiddenKey = ComponentNames.hiddenKey;
            KProperty property = ComponentHelper.properties[6];
            semanticsPropertyReceiver.set(hiddenKey, Boolean.TRUE);
        }
    }
}
