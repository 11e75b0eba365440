package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Reports intrinsic sizes as ints; the height queries also take a layout direction, the width
 * queries do not.
 */
public interface IntrinsicSizeMeasurer {
    int measureMaxHeight(DensityConverter2 densityConverter2, LayoutDirection layoutDirection);

    int measureMaxWidth(DensityConverter2 densityConverter2);

    int measureMinHeight(DensityConverter2 densityConverter2, LayoutDirection layoutDirection);

    int measureMinWidth(DensityConverter2 densityConverter2);
}
