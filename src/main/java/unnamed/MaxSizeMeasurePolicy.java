/*
 * Measure policy selected by id. Id 0 measures the children and sizes the layout to the largest
 * child, clamped to the constraints. Any other id throws when measure is called. The shared
 * INSTANCE uses id 0 and passes its message to the UnsupportedMeasurePolicy base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends UnsupportedMeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int id;

    public MaxSizeMeasurePolicy(String string, int type) {
        super(string);
        this.id = type;
    }

    @Override
    public final ListStateHolder2 measure(MeasureScope2 measureScope, List list, long j) {
        ListStateHolder2 result;
        switch (id) {
            case 0:
                // With no children, the layout takes the minimum width and height the constraints
                // j allow.
                if (list.size() == 0) {
                    result = MeasureScope2.layout(measureScope, ConstraintValues.minWidth(j), ConstraintValues.minHeight(j), new EmptyPlacement(16));
                } else {
                    // With one child, it is measured with the incoming constraints, and the layout
                    // size is its size clamped into them.
                    if (list.size() == 1) {
                        final ListStateHolder4 listStateHolder4 = (ListStateHolder4) list.get(0);
                        final SizeAwareLayoutNode s = listStateHolder4.measure(j);
                        result = MeasureScope2.layout(measureScope, ConstraintFactory.constrainWidth(j, s.width), ConstraintFactory.constrainHeight(j, s.height), new SinglePlacement(s, 14));
                    } else {
                        // With several children, each is measured with the same constraints, and
                        // the widest width and tallest height are tracked separately. Example: 100
                        // by 40 and 60 by 80 give 100 by 80 before clamping.
                        final ArrayList arrayList2 = new ArrayList(list.size());
                        int i4 = list.size();
                        int i5 = 0;
                        int i6 = 0;
                        for (int i7 = 0; i7 < i4; i7++) {
                            final SizeAwareLayoutNode size = ((ListStateHolder4) list.get(i7)).measure(j);
                            i5 = Math.max(size.width, i5);
                            i6 = Math.max(size.height, i6);
                            arrayList2.add(size);
                        }
                        result = MeasureScope2.layout(measureScope, ConstraintFactory.constrainWidth(j, i5), ConstraintFactory.constrainHeight(j, i6), (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                            // Each item gets a layer with no block.
                            for (Object item : arrayList2) {
                                // Every child is placed at offset 0,0, so all children share the
                                // top-left corner, in list order.
                                DirectionalPainter.placeWithLayer((DirectionalPainter) scope, (SizeAwareLayoutNode) item, 0, 0, null, 12);
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                }
                return result;
            default:
                // An id other than 0 fails here at measure time, not when the policy is
                // constructed.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
