/*
 * Placement callback for a three-slot row, with each item centred vertically in rowHeight. The
 * start item sits at startPadding. The end item sits flush with the right edge of the max width,
 * less endPadding. The centre item is aligned across the full max width by the spec's alignment
 * and then moved so it stays clear of the other two.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrangedRowPlacer implements Function1 {
    public final SizeAwareLayoutNode start;
    public final int startPadding;
    public final int rowHeight;
    public final SizeAwareLayoutNode center;
    public final SizeAwareLayoutNode end;
    public final long constraints;
    public final int endPadding;
    public final RowPlacementSpec spec;

    public ArrangedRowPlacer(SizeAwareLayoutNode start, int startPadding, int rowHeight, SizeAwareLayoutNode center, SizeAwareLayoutNode end, long constraints, int endPadding, RowPlacementSpec spec, int flags, int mask) {
        this.start = start;
        this.startPadding = startPadding;
        this.rowHeight = rowHeight;
        this.center = center;
        this.end = end;
        this.constraints = constraints;
        this.endPadding = endPadding;
        this.spec = spec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DirectionalPainter scope = (DirectionalPainter) obj;
        SizeAwareLayoutNode start = this.start;
        // Integer division centres vertically: rowHeight 56 and height 24 give 16, and an odd
        // remainder rounds down.
        int startY = (this.rowHeight - start.height) / 2;
        DirectionalPainter.drawFlippedXY(scope, start, this.startPadding, startY);
        // minX is the left bound for the centre item: the larger of the start item's width and the
        // minimum spacing in pixels.
        int minX = Math.max(scope.roundToPx(ButtonComposables.minSpacing), start.width);
        SizeAwareLayoutNode end = this.end;
        int endWidth = end.width;
        int rowHeight = this.rowHeight;
        SizeAwareLayoutNode center = this.center;
        RowPlacementSpec spec = this.spec;
        long constraints = this.constraints;
        // Always passes LayoutDirection.Ltr, so centerX is an offset from the left edge.
        int centerX = spec.alignment.align(center.width, ConstraintUtils.maxWidth(constraints), LayoutDirection.Ltr);
        // Shift the centre item so it does not overlap the start item or the end item.
        if (centerX < minX) {
            // Example: centerX 10, minX 48 and startPadding 16 give 10 + 38 + 16 = 64.
            centerX += (minX - centerX) + this.startPadding;
        } else if (center.width + centerX > ConstraintUtils.maxWidth(constraints) - endWidth) {
            // Pulls the centre left so its right edge meets the end item's left edge, then subtracts
            // endPadding.
            centerX += (ConstraintUtils.maxWidth(constraints) - endWidth) - (center.width + centerX) - this.endPadding;
        }
        DirectionalPainter.drawFlippedXY(scope, center, centerX, (rowHeight - center.height) / 2);
        DirectionalPainter.drawFlippedXY(scope, end, ConstraintUtils.maxWidth(constraints) - endWidth - this.endPadding, (rowHeight - end.height) / 2);
        return unit;
    }
}
