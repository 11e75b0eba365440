/*
 * Declares align, computing a long from size, space and a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment2 {
    long align(long size, long space, LayoutDirection layoutDirection);
}
