/*
 * Contract for laying out child sizes within a total size, whose default scale is zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ArrangementBase {
    default float getDefaultScale() {
        return 0.0f;
    }

    void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] layoutWidth);

}
