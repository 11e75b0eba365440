/*
 * Pure helpers over packed values and in-place state: a packed text range is shifted across an
 * edit, the pointers held in a pointer event give a centroid, a mean span and a centroid motion, a
 * modifier node's bounds come from its coordinator, a protobuf list field is made writable in
 * place, and an editing buffer's selection is moved to the end or clamped. The three pointer
 * helpers share averagePosition and its unspecified-offset sentinel, which averageSpan and
 * centroidDelta check before doing any arithmetic.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;

/**
 * ComposeUtils3's members that copy library code and that no app file calls (Compose text's range shift for an edit and its editing buffer's cursor and selection setters, Compose foundation's transform-gesture centroid and span, Compose UI's node bounds, protobuf's list field access), moved unchanged. Out of the build.
 */
final class ComposeUtils3LibraryCopies {
    // Shifts a packed text range to account for replacing [editStart, editEnd) with newLength characters.
    public static final long adjustRangeForEdit(int editStart, int editEnd, int newLength, long range) {
        int min = TextRangePacking.getMin(range);
        int max = TextRangePacking.getMax(range);
        // A range that ends before the edit starts is returned as it is. For example, range [2,5]
        // with edit [6,8) stays [2,5].
        if (max >= editStart) {
            if (min > editStart || editEnd > max) {
                // A range lying strictly inside the replaced span collapses to the end of the new
                // text. For example, range [2,5] with edit [1,6) and newLength 2 gives [3,3].
                if (min > editStart && max < editEnd) {
                    min = editStart + newLength;
                    max = min;
                } else if (min < editEnd) {
                    // The edit overlaps the start of the range, so min moves to the end of the new
                    // text and max shifts by the length change. For example, range [2,5] with edit
                    // [1,3) and newLength 4 gives [5,7].
                    if (editStart < min) {
                        min = editStart + newLength;
                        max = newLength - (editEnd - editStart) + max;
                    } else {
                        // The edit overlaps the end of the range, so the range is cut back to the
                        // edit start. For example, range [2,5] with edit [4,7) gives [2,4].
                        max = editStart;
                    }
                } else {
                    // The edit lies wholly before the range, so both ends shift by newLength minus
                    // the replaced length. For example, range [2,5] with edit [0,1) and newLength
                    // 3 gives [4,7].
                    min += newLength - (editEnd - editStart);
                    max += newLength - (editEnd - editStart);
                }
            } else {
                // The edit lies inside the range, so only max grows. A collapsed cursor sitting at
                // the edit moves too, so that inserting 2 characters at [3,3) gives [5,5].
                if (min == max) {
                    min += newLength - (editEnd - editStart);
                }
                max += newLength - (editEnd - editStart);
            }
            return UiRoomHelpers.createTextRange(min, max);
        }
        return range;
    }

    public static final long averagePosition(PointerEventInfo pointerEventInfo, boolean current) {
        List<PointerInputChange> list = pointerEventInfo.pointers;
        int size = list.size();
        long sum = 0L;
        int count = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = list.get(i);
            // Only pointers pressed in both this event and the previous one are counted, so that
            // the current and previous centroids are taken over the same set of pointers. For
            // example, held pointers at (0,0) and (4,2) give (2,1).
            if (pointerInputChange.pressed && pointerInputChange.previousPressed) {
                sum = Offset2.plus(sum, current ? pointerInputChange.position : pointerInputChange.previousPosition);
                count++;
            }
        }
        if (count == 0) {
            // packed unspecified offset
            return 9205357640488583168L;
        }
        return Offset2.divide(count, sum);
    }

    public static final float averageSpan(PointerEventInfo pointerEventInfo, boolean current) {
        long centroid = averagePosition(pointerEventInfo, current);
        if (Offset2.isEqual(centroid, 9205357640488583168L)) {
            return 0.0f;
        }
        // This loop uses the same filter as averagePosition, so i is at least 1 here. For the two
        // pointers above, each lies sqrt(5) from (2,1), so the span is about 2.236.
        List<PointerInputChange> list = pointerEventInfo.pointers;
        int size = list.size();
        float f = 0.0f;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerInputChange = list.get(i2);
            if (pointerInputChange.pressed && pointerInputChange.previousPressed) {
                f += Offset2.getDistance(Offset2.minus(current ? pointerInputChange.position : pointerInputChange.previousPosition, centroid));
                i++;
            }
        }
        return f / i;
    }

    public static final Rect nodeBounds(ModifierNode modifierNode, boolean inWindow, boolean clipBounds) {
        // A node that is not attached has no coordinator to ask, so it gets an empty rect.
        if (!modifierNode.node.isAttached) {
            return Rect.empty;
        }
        if (inWindow) {
            return BuiltinSerializers.requireCoordinator(modifierNode, 8).boundsInWindow();
        }
        NodeCoordinator coordinator = BuiltinSerializers.requireCoordinator(modifierNode, 8);
        // Otherwise the bounds are measured in root coordinates and are clipped only when
        // clipBounds is set.
        return BaseEntity.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, clipBounds);
    }

    public static final ProtobufList mutableListAt(long offset, Object message) {
        ProtobufList protobufList = (ProtobufList) UnsafeAccess.getObject(offset, message);
        // An unmodifiable list is swapped for a mutable copy, which is written back into the field
        // so that later reads see that copy. The capacity is 10 for an empty list and double the
        // size otherwise, so a list of 3 gets room for 6.
        if (!protobufList.isModifiable()) {
            int size = protobufList.size();
            protobufList = protobufList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(message, offset, protobufList);
        }
        return protobufList;
    }

    public static final long centroidDelta(PointerEventInfo pointerEventInfo) {
        long centroid = averagePosition(pointerEventInfo, true);
        // When no pointer is held across both events, the motion is 0L and not an offset built
        // from the sentinel.
        if (Offset2.isEqual(centroid, 9205357640488583168L)) {
            return 0L;
        }
        return Offset2.minus(centroid, averagePosition(pointerEventInfo, false));
    }

    public static final void resetCursor(EditingBuffer editingBuffer) {
        int length = editingBuffer.text.length();
        int upperBound = editingBuffer.text.length() + 1;
        if (length < 0 || length >= upperBound) {
            Checks2.throwIllegalArgument("Expected " + length + " to be in [0, " + upperBound + ')');
        }
        // Collapses the selection to a cursor after the last character.
        editingBuffer.selection = UiRoomHelpers.createTextRange(length, length);
    }

    public static final void setSelection(EditingBuffer editingBuffer, int start, int end) {
        // Each end is clamped to [0, length] on its own, and the ends are never swapped, so a
        // reversed selection keeps its direction. For example, with text length 5, (-2, 9) becomes
        // (0, 5).
        int clampedStart = kotlin.ranges.RangesKt.coerceIn(start, 0, editingBuffer.text.length());
        int clampedEnd = kotlin.ranges.RangesKt.coerceIn(end, 0, editingBuffer.text.length());
        editingBuffer.updateSelection(UiRoomHelpers.createTextRange(clampedStart, clampedEnd));
    }
}
