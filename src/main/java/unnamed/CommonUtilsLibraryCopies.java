/*
 * Three static helpers sharing no state. collectItemRange splits a selection that spans several
 * selectables into one piece per selectable, reading ids and building pieces through the caller's
 * functions. toBundle makes a Bundle and lets a BundleSerializer write the value into it.
 * combineDirections merges two selection directions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import androidx.compose.foundation.text.selection.Direction;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * CommonUtils' members that copy library code and that no app file calls (Compose foundation's multi-selectable selection range and direction combination, androidx.savedstate's serializer-to-Bundle encoding), moved unchanged. Out of the build.
 */
final class CommonUtilsLibraryCopies {
    public static final SelectionMap collectItemRange(Selection2 selection, ArrayList unselectedCopy,
            kotlin.jvm.functions.Function1 selectableIdOf, kotlin.jvm.functions.Function2 copyWithFlag,
            kotlin.jvm.functions.Function4 copyWithAnchor) {
        long startId = selection.start.selectableId;
        SelectionAnchor end = selection.end;
        long endId = end.selectableId;
        // Start and end on one selectable: the whole selection goes in under that id, with no
        // scan.
        if (startId == endId) {
            SelectionMap empty = SelectionMapDefaults.EMPTY;
            SelectionMap map = new SelectionMap();
            map.put(startId, selection);
            return map;
        }
        // Position of the first item whose id equals startId, or -1 when no item has it; the scan
        // for endId below works the same way.
        Iterator iterator = unselectedCopy.iterator();
        boolean reversed = false;
        int startIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                startIndex = -1;
                break;
            }
            if (((Number) selectableIdOf.invoke(iterator.next())).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        Iterator iterator1 = unselectedCopy.iterator();
        int endIndex = 0;
        while (true) {
            if (!iterator1.hasNext()) {
                endIndex = -1;
                break;
            }
            if (((Number) selectableIdOf.invoke(iterator1.next())).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // Only when both anchors are found; otherwise the shared empty map is returned.
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            // Start after end in the list marks every piece reversed. Example: ids [7, 3, 9] with
            // start on 9 and end on 7 give startIndex 2, endIndex 0 and reversed true, and indices
            // 0 to 2 are walked inclusively.
            if (startIndex > endIndex) {
                reversed = true;
            }
            SelectionMap empty = SelectionMapDefaults.EMPTY;
            SelectionMap map = new SelectionMap();
            if (min <= max) {
                while (true) {
                    Object item = unselectedCopy.get(min);
                    long selectableId = ((Number) selectableIdOf.invoke(item)).longValue();
                    Selection2 itemSelection;
                    // The start item keeps the start offset (true marks it as the start anchor),
                    // the end item keeps the end offset, and items between go through
                    // copyWithFlag; in the example, 9 takes the start anchor, 7 the end anchor and
                    // 3 the flag copy.
                    if (selectableId == startId) {
                        itemSelection = (Selection2) copyWithAnchor.invoke(item, Boolean.TRUE,
                                selection.start.offset, reversed);
                    } else if (selectableId == endId) {
                        itemSelection = (Selection2) copyWithAnchor.invoke(item, Boolean.FALSE, end.offset, reversed);
                    } else {
                        itemSelection = (Selection2) copyWithFlag.invoke(item, reversed);
                    }
                    // A builder may return null, and that item then gets no entry.
                    if (itemSelection != null) {
                        map.put(selectableId, itemSelection);
                    }
                    if (min == max) {
                        return map;
                    }
                    min++;
                }
            }
            return map;
        }
        return SelectionMapDefaults.EMPTY;
    }

    public static final Bundle toBundle(EncodingStrategy strategy, Object value, ModifierParser classDiscriminator) {
        // Throws NullPointerException on a null classDiscriminator before the bundle is made.
        classDiscriminator.getClass();
        Map map = kotlin.collections.MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object entryValue = entry.getValue();
                list.add(new Pair(key, entryValue));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        // The bundle starts from the pairs of an empty map, so it holds only what the serializer
        // writes into it next.
        Bundle bundle = ComposeHelpers3.toBundle(Arrays.copyOf(pairs, pairs.length));
        new BundleSerializer(bundle, classDiscriminator).write(strategy, value);
        return bundle;
    }

    /**
     * The second direction decides the result unless it falls in its mapping's case 2; then the
     * first direction's case decides.
     */
    public static final Direction combineDirections(Direction direction, Direction direction2) {
        int[] mapping = DirectionWhenMappings.$SwitchMap$androidx$compose$foundation$text$selection$Direction;
        // Case 1 gives BEFORE and case 3 gives AFTER, whatever the first direction is.
        switch (mapping[direction2.ordinal()]) {
            case 1:
                return Direction.BEFORE;
            case 2:
                // The first direction's case 1, 2 or 3 gives BEFORE, ON or AFTER.
                switch (mapping[direction.ordinal()]) {
                    case 1:
                        return Direction.BEFORE;
                    case 2:
                        return Direction.ON;
                    case 3:
                        return Direction.AFTER;
                    default:
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                }
            case 3:
                return Direction.AFTER;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                break;
        }
        return null;
    }
}
