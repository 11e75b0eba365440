/*
 * Measure policy with two behaviours, chosen by mode. Mode 0 passes a layout direction to the
 * subject and reports an empty 0×0 layout. Any other mode sizes each ordinary child to a rectangle
 * from the provider function, pairs it with its rounded top-left offset, and lays out at the
 * incoming constraint size. Children tagged with PassThroughTransform parent data are instead
 * mapped through the subject function.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MeasurePolicyAdapter implements IntrinsicMeasurePolicy {
    public final int mode;

    /**
     * What subject and provider hold depends on mode, so both are stored untyped and cast where
     * they are used.
     */
    public final Object subject;
    public final Object provider;

    public MeasurePolicyAdapter(final int index, final Object subject, final Object provider) {
        this.mode = index;
        this.subject = subject;
        this.provider = provider;
    }

    @Override
    public final ListStateHolder2 measure(MeasureScope2 measureScope, List measurables, long n) {
        final int mode = this.mode;
        final Object subject = this.subject;
        final Object provider = this.provider;
        switch (mode) {
            case 0: {
                ((LayoutDirectionHolder)subject).setParentLayoutDirection((LayoutDirection)provider);
                return MeasureScope2.layout(measureScope, 0, 0, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) placementScope -> kotlin.Unit.INSTANCE);
            }
            default: {
                final ArrayList collection = new ArrayList(measurables.size());
                final int measurableCount = measurables.size();
                for (int i = 0; i < measurableCount; i++) {
                    final Object next = measurables.get(i);
                    // Children are split by their parent data. Rectangle i applies to the i-th
                    // child left after this filter, so the provider must not return more
                    // rectangles than there are ordinary children.
                    if (!(((Measurable2)next).getParentData() instanceof PassThroughTransform)) {
                        collection.add(next);
                    }
                }
                final List list = (List)((kotlin.jvm.functions.a)provider).invoke();
                ArrayList element;
                if (list != null) {
                    final ArrayList collection2 = new ArrayList(list.size());
                    final int rectCount = list.size();
                    for (int n2 = 0; n2 < rectCount; n2++) {
                        final Rect2 rect2 = (Rect2)list.get(n2);
                        Pair to;
                        // A null rectangle adds no entry but still uses up its index, so later
                        // rectangles keep matching their own children.
                        if (rect2 != null) {
                            final float top = rect2.top;
                            final float left = rect2.left;
                            // Example: left 10.4, top 5.6, right 110.9, bottom 55.6 allow widths
                            // 0..100 and heights 0..50, with offset (10, 6). Masking the rounded
                            // top to 32 bits keeps a negative value from overwriting the high word
                            // that holds left.
                            final Placeable2 placeable = ((Measurable2)collection.get(n2)).measure(ConstraintFactory.create(0, (int)(float)Math.floor(rect2.right - left), 0, (int)(float)Math.floor(rect2.bottom - top), 5));
                            // x in the high 32 bits, y in the low 32 bits
                            final long n4 = ((long)Math.round(top) & 0xFFFFFFFFL) | (long)Math.round(left) << 32;
                            final PackedOffset packedOffset = new PackedOffset(n4);
                            to = new Pair(placeable, packedOffset);
                        } else {
                            to = null;
                        }
                        if (to != null) {
                            collection2.add(to);
                        }
                    }
                    element = collection2;
                } else {
                    element = null;
                }
                final ArrayList collection3 = new ArrayList(measurables.size());
                final int remainingCount = measurables.size();
                for (int i = 0; i < remainingCount; i++) {
                    final Object next3 = measurables.get(i);
                    if (((Measurable2)next3).getParentData() instanceof PassThroughTransform) {
                        collection3.add(next3);
                    }
                }

                // Size comes from the incoming constraints. The placement function gets the
                // rectangle pairs, or null when the provider returned no list, and the mapped
                // pass-through children.
                return MeasureScope2.layout(measureScope, ConstraintReader.width(n), ConstraintReader.height(n), new MultiActionFunction(2, element, DensityUtils.mapAll(collection3, (kotlin.jvm.functions.a)subject)));
            }
        }
    }
}
