/*
 * Measure policy over grouped children that answers its four intrinsic-size queries by running
 * measure itself on wrapped children. Each default method copies the list of child lists and wraps
 * every child in an IntrinsicMeasurableEntry that records min or max and width or height. It then
 * calls measure with a direction-aware scope and constraints built from the given size, and
 * returns only the height or the width of the result. Implementers supply measure; the intrinsic
 * methods work without being overridden.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {
    /**
     * Receives the child groups with their nesting intact and the constraints as a long, as built
     * by ConstraintFactory.create in the methods below.
     */
    MeasureOutcome measure(MeasureScope2 measureScope, List list, long j);

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        // The outer copy keeps one entry per group in the original order, so positions in measure
        // line up with the real children.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) measurables.get(i2);
            List arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Each child must be an IndexedRange, or the cast throws ClassCastException.
                arrayList2.add(new IntrinsicMeasurableEntry((IndexedRange) list.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        // The scope pairs the caller's scope with its layout direction; height queries pass the
        // size as the second argument to ConstraintFactory.create and return the outcome's height.
        return measure(new LayoutDirectionScope(scope, scope.getLayoutDirection()), arrayList, ConstraintFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) measurables.get(i2);
            List arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicMeasurableEntry((IndexedRange) list.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        return measure(new LayoutDirectionScope(scope, scope.getLayoutDirection()), arrayList, ConstraintFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) measurables.get(i2);
            List arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicMeasurableEntry((IndexedRange) list.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        // Width queries pass the size as the fourth argument instead and return the outcome's
        // width.
        return measure(new LayoutDirectionScope(scope, scope.getLayoutDirection()), arrayList, ConstraintFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) measurables.get(i2);
            List arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicMeasurableEntry((IndexedRange) list.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        return measure(new LayoutDirectionScope(scope, scope.getLayoutDirection()), arrayList, ConstraintFactory.create(0, 0, 0, i, 7)).getWidth();
    }
}
