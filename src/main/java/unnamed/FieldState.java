/*
 * Measures a layout from a packed size, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface FieldState {
    ComposeHelpers3 measureLayout(long size, LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density);
}
