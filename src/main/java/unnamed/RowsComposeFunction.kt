/*
 * Lays out items as rows in a column, with 2 dp between rows and between items. itemContent is
 * called for each item with a modifier that gives it an equal share of the width and spacerHeight
 * height. The row index and row counter are Ref holders passed in by the caller. The loop advances
 * both, so they keep their new values after the call.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

@Composable
fun RowsComposeFunction(
    rowIndex: Ref.IntRef,
    total: Int,
    columnCount: Ref.IntRef,
    items: List<Any>,
    itemContent: ComposableLambda,
    spacerHeight: Float
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        content = {
            while (rowIndex.element < total) {
                val currentIdx = rowIndex.element

                // Most rows hold three items. The first row of a 3-item list and the second row of
                // a 10-item list hold two, so 10 items split 3, 2, 3, 2 and 3 items split 2, 1.
                val itemsInRow = when {
                    total == 3 && columnCount.element == 0 -> 2
                    total == 10 && columnCount.element == 1 -> 2
                    else -> 3
                }
                // Capped at total, so the last row may be shorter and subList stays in range;
                // items must hold at least total entries.
                val nextIdx = minOf(currentIdx + itemsInRow, total)
                val rowItems = items.subList(currentIdx, nextIdx)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    content = {
                        rowItems.forEach { item ->
                            itemContent.invoke(
                                this,
                                item,
                                Modifier
                                    .weight(1f, true)
                                    .height(spacerHeight.dp),
                                currentComposer,
                                6
                            )
                        }
                    }
                )

                // Update the captured values
                rowIndex.element += itemsInRow
                // Counts rows, not columns, and drives the two-item rules above.
                columnCount.element++
            }
        }
    )
}
