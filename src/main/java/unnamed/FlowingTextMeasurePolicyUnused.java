package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * FlowingTextMeasurePolicy's kind that no file builds: kind 0 (full-size layout that places children at
 * their offset providers' offsets; ViewUtils4 builds kind 1 only). The file stays out of the build (see README).
 */
public final class FlowingTextMeasurePolicyUnused implements IntrinsicMeasurePolicy {
    public final int kind;
    public final Object state;

    public FlowingTextMeasurePolicyUnused(Object obj, int i) {
        super();
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final MeasuredLayout measure(MeasureScope2 measureScope, List list, long j) {
        switch (kind) {
            case 0:
                return MeasureScope2.layout(measureScope, is2.i(j), is2.h(j), (kotlin.jvm.functions.Function1<Object, Object>) placer -> {
                    java.util.List pairs = LayoutHelpers.pairWithOffsets(list, (kotlin.jvm.functions.Function0) ((OffsetMeasurePolicy) state).offsets);
                    if (pairs != null) {
                        for (Object entry : pairs) {
                            kotlin.Pair pair = (kotlin.Pair) entry;
                            Object nth = pair.getSecond();
                            // Elements that have no offset provider are placed at packed offset 0, the origin.
                            long offset = nth != null ? ((OffsetValue) ((kotlin.jvm.functions.Function0) nth).invoke()).packed : 0L;
                            LayoutPlacer.placeAt((LayoutPlacer) placer, (PlaceableItem) pair.getFirst(), offset);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
            default:
                return null;
        }
    }
}
