/*
 * Provides the four padding values. Start and end take a LayoutDirection so they can differ by
 * direction, while top and bottom do not.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingValuesProvider {
    public abstract float calculateBottomPadding();

    abstract float calculateEndPadding(LayoutDirection layoutDirection);

    public abstract float calculateStartPadding(LayoutDirection layoutDirection);

    public abstract float calculateTopPadding();
}
