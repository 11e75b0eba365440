/*
 * Compose layout modifier node that measures its one child with the minimum constraint dropped on
 * one or both axes, depending on direction, then lays itself out through WrapContentPlacement,
 * which gets the computed width and height, the child's placeable and the scope.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.node.LayoutModifierNode;

public final class DirectionalLayoutModifier extends ModifierNode implements LayoutModifierNode {

    public Direction direction;

    public kotlin.jvm.functions.n layoutBlock;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Vertical keeps only the incoming min width and Horizontal keeps only the min height; any
        // other direction drops both, while both max bounds are always passed through.
        int minWidth = direction != Direction.Vertical ? 0 : Constraints.getMinWidth(constraints);
        int minHeight = direction == Direction.Horizontal ? Constraints.getMinHeight(constraints) : 0;
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, Constraints.getMaxWidth(constraints),
                minHeight, Constraints.getMaxHeight(constraints)));
        int width = kotlin.math.a.j(placeable.width, Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints));
        int height = kotlin.math.a.j(placeable.height, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        return MeasureScope.layout(scope, width, height, new WrapContentPlacement(this, width, placeable, height, scope));
    }
}
