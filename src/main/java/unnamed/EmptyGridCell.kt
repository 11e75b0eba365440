// The result grid's filler cell, written from its caller ResultGridComposables.Row: the columns of a
// short last row stay empty at the cells' width.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EmptyGridCell(modifier: Modifier) {
    Box(modifier)
}
