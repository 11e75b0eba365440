/*
 * Derives all four intrinsic sizes from the one measure function. Each default wraps every child
 * in an IntrinsicMeasurableWrapper tagged with Min or Max and Width or Height. It builds
 * constraints from the given cross dimension and runs measure through an
 * IntrinsicMeasureScopeAdapter that keeps the caller's layout direction. Widths are read from
 * count() on the result and heights from size(), so implementers supply only measure.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    /**
     * This is the only abstract member. Every intrinsic query calls it with wrapped children in
     * place of the real measurables.
     */
    ListStateHolder2 measure(MeasureScope2 scope, List measurables, long constraints);

    default int minIntrinsicWidth(MeasureScope measureScope, List list, int height) {
        // The list is sized to the child count. Each element is cast to IndexedRange, so a child
        // of another type throws ClassCastException. An empty list still calls measure, with no
        // children.
        ArrayList intrinsicMeasurables = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IndexedRange measurable = (IndexedRange) list.get(i);
            intrinsicMeasurables.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        // The known height goes into the constraints, and the resulting width is read from
        // count().
        long constraints = ConstraintFactory.createConstraints(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScopeAdapter(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurables, constraints).count();
    }

    default int maxIntrinsicWidth(MeasureScope measureScope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IndexedRange measurable = (IndexedRange) list.get(i);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        long constraints = ConstraintFactory.createConstraints(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScopeAdapter(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).count();
    }

    default int minIntrinsicHeight(MeasureScope measureScope, List list, int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IndexedRange measurable = (IndexedRange) list.get(i);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        // Here the width is the known dimension, and the height comes from size() on the result.
        long constraints = ConstraintFactory.createConstraints(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScopeAdapter(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).size();
    }

    default int maxIntrinsicHeight(MeasureScope measureScope, List list, int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IndexedRange measurable = (IndexedRange) list.get(i);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        long constraints = ConstraintFactory.createConstraints(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScopeAdapter(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).size();
    }
}
