/*
 * Measures and places exactly two children, a text block and a trailing element such as a
 * timestamp, putting the second on the text's last line when it fits and below it otherwise. The
 * results are written into the shared FlowingTextLayoutState, which also supplies the lineCount,
 * lastLineWidth, maxLineWidth, maxWidth and maxHeight read here. These must be set before measure
 * runs. Any child count other than two fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowingTextMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Only the default branch exists, so every value takes the same path.
     */
    public final int kind;
    public final Object state;

    public FlowingTextMeasurePolicy(Object obj, int i) {
        super();
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final MeasuredLayout measure(MeasureScope2 measureScope, List list, long j) {
        switch (kind) {
            default:
                FlowingTextLayoutState state3 = (FlowingTextLayoutState) state;
                // Any other child count falls through to the failure below and returns null.
                if (list.size() == 2) {
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Object child : list) {
                        // Each child is measured with constraints built from is2.i(j) and the
                        // other arguments shown.
                        arrayList.add(((l68) child).s(ConstraintFactory.create(0, is2.i(j), 0, 0, 12)));
                    }
                    SizeAwareLayoutNode intrinsicMeasureable = (SizeAwareLayoutNode) kotlin.collections.CollectionsKt.first(arrayList);
                    SizeAwareLayoutNode intrinsicMeasureable2 = (SizeAwareLayoutNode) kotlin.collections.CollectionsKt.last(arrayList);
                    // This temporary width is what the single-line fit test compares against, and
                    // it is overwritten below.
                    state3.width = is2.i(j);
                    boolean z = false;
                    int offsetX = intrinsicMeasureable2.getOffsetX() + 0;
                    int offsetY = intrinsicMeasureable2.getOffsetY() + 0;
                    // Decide whether the second child fits on the same line as the first.
                    if (state3.lineCount <= 1 ? intrinsicMeasureable.getOffsetX() + offsetX < state3.width : offsetX + state3.lastLineWidth < state3.maxLineWidth) {
                        z = true;
                    }
                    if (z) {
                        // When it fits, the two share a line, so the height is the taller child;
                        // otherwise the heights stack.
                        offsetY = Math.max(intrinsicMeasureable.getOffsetY(), offsetY);
                    } else {
                        offsetY += intrinsicMeasureable.getOffsetY();
                    }
                    state3.height = offsetY;
                    // For one line that fits, the widths add, so 100 + 40 gives 140; in every
                    // other case the wider child sets the width.
                    int max = (state3.lineCount != 1 || !z) ? Math.max(intrinsicMeasureable.getOffsetX(), offsetX) : offsetX + intrinsicMeasureable.getOffsetX();
                    int k = is2.k(j);
                    // The width is never below is2.k(j).
                    if (max < k) {
                        max = k;
                    }
                    state3.width = max;
                    return MeasureScope2.layout(measureScope, state3.width, state3.height, (kotlin.jvm.functions.Function1<DirectionalPainter, kotlin.Unit>) painter -> {
                        // The first child goes at the origin; the second is placed so its
                        // bottom-right corner meets the maximum constraints.
                        DirectionalPainter.drawFlippedXY(painter, intrinsicMeasureable, 0, 0);
                        DirectionalPainter.drawFlippedXY(painter, intrinsicMeasureable2, state3.maxWidth - intrinsicMeasureable2.width, state3.maxHeight - intrinsicMeasureable2.height);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                Failures.illegalArgument("FlowingTextMessageLayout expects exactly 2 children");
                return null;
        }
    }
}
