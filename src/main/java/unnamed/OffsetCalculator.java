/*
 * A contract for computing an int offset within a placement area for a given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {

    int calculateOffset(PlacementArea area, long j, int i, LayoutDirection layoutDirection);

}
