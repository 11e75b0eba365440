/*
 * Interface whose implementations fill in position arrays from sizes, pack the given bounds into a
 * single long, build a MeasureResult from measured placeables and offsets, and report a
 * placeable's minimum width and height.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface LayoutMeasurer {

    void fillLengths(int totalSize, int[] sizes, int[] positions, MeasureScope scope);

    long computeSize(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing);

    MeasureResult createOutput(Placeable[] placeables, MeasureScope scope, int baseline, int[] positions, int mainSize,
            int crossSize, int[] offsets, int lineIndex, int startIndex, int endIndex);

    int getMinWidth(Placeable placeable);

    int getMinHeight(Placeable placeable);
}
