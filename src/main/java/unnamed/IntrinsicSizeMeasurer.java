/*
 * Contract for intrinsic size queries; the height queries also take the layout direction, while
 * the width queries take only density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizeMeasurer {
    int measureMaxHeight(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection);

    int measureMaxWidth(androidx.compose.ui.unit.Density density);

    int measureMinHeight(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection);

    int measureMinWidth(androidx.compose.ui.unit.Density density);
}
