/*
 * Slices annotated text spans to the range from i to i2, optionally keeping only the spans whose
 * value passes a predicate. A null return means an empty range or no spans. A slice covering the
 * whole text returns the spans unchanged, or filtered by the predicate. Otherwise, the overlapping
 * spans are rebased so their offsets start from i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextSpanSlicer {
    public static final int ZERO_OFFSET;

    public static final List sliceSpans(AnnotatedText annotatedText, int i, int i2, kotlin.jvm.functions.Function1 koinModuleLambda) {
        if (i == i2) {
            return null;
        }
        List list = annotatedText.spans;
        if (list == null) {
            return null;
        }
        // When the slice covers the whole text and there is no predicate, the original list is
        // returned as it is, not a copy.
        if (i == 0 && i2 >= annotatedText.text.length()) {
            if (koinModuleLambda == null) {
                return list;
            }
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                Object obj = list.get(i3);
                if (((Boolean) koinModuleLambda.invoke(((ItemRange) obj).value)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(list.size());
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            ItemRange itemRange = (ItemRange) list.get(i4);
            if (koinModuleLambda == null || ((Boolean) koinModuleLambda.invoke(itemRange.value)).booleanValue()) {
                int i5 = itemRange.start;
                int i6 = itemRange.end;
                if (!rangesOverlap(i, i2, i5, i6)) {
                    continue;
                } else {
                    String str = itemRange.tag;
                    Annotation3 annotation3 = (Annotation3) itemRange.value;
                    // Both ends pass through kotlin.math.a.j with the slice bounds, then i is
                    // subtracted so offsets count from the slice start.
                    int j = kotlin.math.a.j(itemRange.start, i, i2) - i;
                    int j2 = kotlin.math.a.j(i6, i, i2) - i;
                    arrayList2.add(new ItemRange(str, j, j2, annotation3));
                }
            }
        }
        return arrayList2;
    }

    /**
     * Half-open ranges overlap when each one starts before the other ends. For example, (2,5) and
     * (5,8) do not overlap. An empty range also matches when both ranges start at the same point:
     * (4,4) matches (4,6).
     */
    public static final boolean rangesOverlap(int i, int i2, int i3, int i4) {
        return (i < i4 && i3 < i2) | ((i == i2 || i3 == i4) && i == i3);
    }

    static {
        ZERO_OFFSET = 0;
        new AnnotatedText("");
    }
}
