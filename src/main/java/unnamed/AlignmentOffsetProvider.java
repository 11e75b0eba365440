/*
 * Declares one method that computes a long offset from size, space, constraints and layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentOffsetProvider {
   long calculateOffset(long size, long space, Constraints constraints, LayoutDirection layoutDirection);
}
