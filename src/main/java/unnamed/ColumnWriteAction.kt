/*
 * Callback that takes a DirectionalPainter and calls drawFlippedXY twice: first for column at
 * rowIndex and columnIndex, then for targetColumn at targetColumnIndex. targetValue is read only
 * when the callback is invoked, so later changes to that ref are used.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ColumnWriteAction(
    private val column: SizeAwareLayoutNode,
    private val rowIndex: Int,
    private val columnIndex: Int,
    private val targetColumn: SizeAwareLayoutNode,
    private val targetColumnIndex: Int,
    private val targetValue: Ref.IntRef,
) : Function1<DirectionalPainter, Unit> {

    override fun invoke(directionalPainter: DirectionalPainter) {
        DirectionalPainter.drawFlippedXY(directionalPainter, column, rowIndex, columnIndex)
        DirectionalPainter.drawFlippedXY(directionalPainter, targetColumn, targetColumnIndex, targetValue.element)
    }
}
