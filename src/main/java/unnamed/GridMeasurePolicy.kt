/*
 * Lays out children in a grid. It runs the configured block to collect column and row track
 * descriptors and spacing, then auto-places each child into the first free block of cells that
 * fits its row and column spans. Occupied cells are kept as packed row/column keys, and the column
 * and row counts grow past the declared tracks when items spill over. Columns are sized before
 * rows, because row sizing measures items at the width of the columns they span. Each child is
 * then measured against its spanned cell area, aligned within it, and placed at the running offset
 * of its start column and row.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * contentBlock.value is read at the start of every measure pass, so the tracks and spacing always
 * come from its current value.
 */
class GridMeasurePolicy(
    @JvmField val contentBlock: MutableStateHolder<GridScope.() -> Unit>
) : IntrinsicMeasurePolicy {

    override fun measure(scope: MeasureScope2, measurables: List<LayoutMeasurable>, constraints: Long): LayoutResult {
        val gridScope = GridScope(scope)
        // The block must run before any gridScope.columns, rows or spacing is read, since it is
        // what fills them in.
        contentBlock.value.invoke(gridScope)

        val placeables = ItemList3<GridPlaceable>(measurables.size)
        val cellFlags = OccupiedCells()
        val trackColumns = gridScope.columns.size
        // The placement cursor is not reset between children, so each child is searched for from
        // where the previous one ended, and cells left free in earlier rows are not revisited.
        var curColumn = 0
        var curRow = 0
        // Both totals start at the declared track counts and only grow, so declared tracks count
        // even when no child uses them.
        var totalColumns = trackColumns
        var totalRows = gridScope.rows.size

        for (measurable in measurables) {
            // Without parent data a child gets the default alignment and a 1x1 span; rowSpan comes
            // from label and columnSpan from index.
            val data = measurable.parentData as? SuspendStateMachine
            val alignment = data?.owner ?: AlignmentDefaults.DEFAULT
            val rowSpan = data?.label ?: 1
            val columnSpan = data?.index ?: 1

            // Scan forward row by row for the first free block that fits the spans
            while (true) {
                // The search gives up at 1000 rows or columns. The cursor is set to -1, which the
                // clamps below turn into row 0, column 0.
                if (curRow >= 1000 || curColumn >= 1000) {
                    curRow = -1
                    curColumn = -1
                    break
                }
                // A block that would cross the last declared column moves to the next row, unless
                // it already starts at column 0 or no columns are declared. Example: with 3
                // tracks, columnSpan 2 at column 2 gives 4 > 3, so the search wraps to the next
                // row.
                if (trackColumns <= 0 || curColumn + columnSpan <= trackColumns || curColumn <= 0) {
                    if (canPlace(cellFlags, curRow, curColumn, rowSpan, columnSpan)) {
                        break
                    }
                    if (++curColumn <= 1000) {
                        continue
                    }
                }
                curRow++
                curColumn = 0
            }

            // Clamping turns the give-up marker -1 into row 0 and column 0.
            curRow = Math.max(0, curRow)
            val col = Math.max(0, curColumn)

            val endRow = curRow + rowSpan
            for (k in curRow until endRow) {
                val endColumn = col + columnSpan
                for (l in col until endColumn) {
                    // Each covered cell is stored as row in the upper bits and column in the low
                    // 16 bits. For example, row 2, column 3 becomes 0x20003.
                    cellFlags.add((k shl 16) or (l and 0xFFFF))
                }
            }

            placeables.add(GridPlaceable(measurable, curRow, col, rowSpan, columnSpan, alignment))

            totalRows = Math.max(totalRows, endRow)
            // The cursor moves just past this child, on the same row, ready for the next search.
            curColumn = col + columnSpan
            totalColumns = Math.max(totalColumns, curColumn)
        }

        // Sort placeables by row, then by column
        for (i in 1 until placeables.size) {
            val curr = placeables[i]
            var pos = i - 1
            while (pos >= 0) {
                val prev = placeables[pos]
                var cmp = prev.row.compareTo(curr.row)
                if (cmp == 0) cmp = prev.column.compareTo(curr.column)
                // Stopping on equal keys keeps children with the same cell in their original
                // order, so this insertion sort is stable.
                if (cmp <= 0) break
                placeables[pos + 1] = placeables[pos]
                pos--
            }
            placeables[pos + 1] = curr
        }

        // Columns go in the high 32 bits and rows in the low 32 bits. For example, 3 columns and 2
        // rows give 0x0000000300000002. The halves are unpacked again just below.
        val cellCounts = (totalColumns.toLong() shl 32) or (totalRows.toLong() and 0xFFFFFFFFL)
        val totalCells = CompositeHolder(cellCounts, placeables)

        val columnCount = (cellCounts shr 32).toInt()
        val rowCount = (cellCounts and 0xFFFFFFFFL).toInt()
        val horizontalPx = scope.roundToPx(gridScope.horizontalSpacing)
        val verticalPx = scope.roundToPx(gridScope.verticalSpacing)

        val columnItems = arrayOfNulls<ItemList3<GridPlaceable>>(columnCount)
        val rowItems = arrayOfNulls<ItemList3<GridPlaceable>>(rowCount)

        for (i in 0 until placeables.size) {
            val placeable = placeables[i]
            val col = placeable.column
            val rw = placeable.row
            // Children are listed only under their starting column and row, so a spanning child
            // adds to the intrinsic size of its first track alone.
            if (col < columnCount) {
                if (columnItems[col] == null) {
                    columnItems[placeable.column] = ItemList3()
                }
                columnItems[col]!!.add(placeable)
            }
            if (rw < rowCount) {
                if (rowItems[rw] == null) {
                    rowItems[rw] = ItemList3()
                }
                rowItems[rw]!!.add(placeable)
            }
        }

        // Measure columns
        val columnSizes = IntArray(columnCount)
        val maxWidthPx = maxWidth(constraints)

        val columnsSize = if (columnCount == 0) 0 else {
            val totalSpacing = Math.max(0, (columnCount - 1) * horizontalPx)
            // Gaps are taken out before fractional sizing. For example, maxWidth 300 with 3
            // columns and 10px spacing leaves 280, so a func 2 value of 0.5 gives 140. An
            // unbounded width stays unbounded.
            val availableWidth = if (maxWidthPx == Int.MAX_VALUE) Int.MAX_VALUE else Math.max(0, maxWidthPx - totalSpacing)
            val flaggedTracks = TrackFlags()
            val maxValues = IntArray(columnCount)
            var totalFr = 0f

            for (i in 0 until columnCount) {
                val descriptor = if (i < gridScope.columns.size) gridScope.columns.valueAt(i) else GridTrackDefaults.DEFAULT_VALUE
                // The top 4 bits choose how the track is sized, and the low 32 bits hold a float's
                // bits.
                val func = (descriptor ushr 60).toInt()
                val value = descriptor.toInt()

                val size = when (func) {
                    1 -> scope.roundToPx(Float.fromBits(value))
                    // With no bounded width to take a fraction of, the track falls back to the
                    // largest intrinsic size of its items.
                    2 -> if (availableWidth != Int.MAX_VALUE) (Float.fromBits(value) * availableWidth).roundToInt() else maxIntrinsicSize(columnItems[i])
                    3 -> {
                        // The weight is only added up here; the track starts at its minimum
                        // intrinsic size, and totalSize gets the sum.
                        totalFr += Float.fromBits(value)
                        minIntrinsicSize(columnItems[i])
                    }
                    4 -> minIntrinsicSize(columnItems[i])
                    5 -> maxIntrinsicSize(columnItems[i])
                    6 -> {
                        if (availableWidth == Int.MAX_VALUE) {
                            maxIntrinsicSize(columnItems[i])
                        } else {
                            val placeablesList = columnItems[i]
                            var maxPagesX = 0
                            var maxPagesY = 0
                            if (placeablesList != null) {
                                for (idx in 0 until placeablesList.size) {
                                    val p = placeablesList[idx]
                                    // Only single-column children count toward this track. The
                                    // largest getEnd result becomes the track's starting size, and
                                    // the largest getOffset result is kept in maxValues for
                                    // adjustTracks.
                                    if (p.columnSpan == 1) {
                                        val m = p.measurable
                                        val a = m.getEnd(Int.MAX_VALUE)
                                        val s = m.getOffset(Int.MAX_VALUE)
                                        if (a > maxPagesX) maxPagesX = a
                                        if (s > maxPagesY) maxPagesY = s
                                    }
                                }
                            }
                            val packed = maxPagesY.toLong() shl 32 or (maxPagesX.toLong() and 0xFFFFFFFFL)
                            val high = (packed ushr 32).toInt()
                            val low = (packed and 0xFFFFFFFFL).toInt()
                            // Marked tracks are the only ones adjustTracks revisits, and only when
                            // the width is bounded.
                            flaggedTracks.mark(i)
                            maxValues[i] = high
                            low
                        }
                    }
                    7 -> {
                        // Two 30-bit fields are each shifted left by 2 to rebuild float bits. The
                        // low field adds to totalFr, and the next field, converted with roundToPx,
                        // gives the starting size.
                        totalFr += Float.fromBits((descriptor and 0x3FFFFFFFL).toInt() shl 2)
                        val holderVal = Float.fromBits(((descriptor ushr 30) and 0x3FFFFFFFL).toInt() shl 2)
                        scope.roundToPx(holderVal)
                    }
                    else -> maxIntrinsicSize(columnItems[i])
                }
                columnSizes[i] = size
            }
            // Columns pass false and no column sizes; the row call below passes true with
            // columnSizes. distributeTracks runs after every base size is known.
            distributeTracks(gridScope.columns, columnSizes, placeables, false, constraints, null, horizontalPx, 0)
            if (availableWidth != Int.MAX_VALUE && flaggedTracks.count != 0) {
                adjustTracks(flaggedTracks, columnSizes, maxValues, availableWidth)
            }
            // Its result is the columns' extent without gaps; the gaps are added when GridSizes is
            // built.
            totalSize(columnSizes, availableWidth, totalFr, columnCount, gridScope.columns)
        }

        // Measure rows
        val rowSizes = IntArray(rowCount)
        val maxHeightPx = maxHeight(constraints)

        val rowsSize = if (rowCount == 0) 0 else {
            val totalSpacing = Math.max(0, (rowCount - 1) * verticalPx)
            val availableHeight = if (maxHeightPx == Int.MAX_VALUE) Int.MAX_VALUE else Math.max(0, maxHeightPx - totalSpacing)
            val flaggedTracks = TrackFlags()
            val maxValues = IntArray(rowCount)
            var totalFr = 0f

            for (i in 0 until rowCount) {
                val descriptor = if (i < gridScope.rows.size) gridScope.rows.valueAt(i) else GridTrackDefaults.DEFAULT_VALUE
                val func = (descriptor ushr 60).toInt()
                val value = descriptor.toInt()

                val size = when (func) {
                    1 -> scope.roundToPx(Float.fromBits(value))
                    // Row intrinsic sizes come from minMeasure and maxMeasure, which also take the
                    // finished columnSizes. Columns must therefore be sized first.
                    2 -> if (availableHeight != Int.MAX_VALUE) (Float.fromBits(value) * availableHeight).roundToInt() else maxMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                    3 -> {
                        totalFr = Float.fromBits(value) + totalFr
                        minMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                    }
                    4 -> minMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                    5 -> maxMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                    6 -> {
                        if (availableHeight == Int.MAX_VALUE) {
                            maxMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                        } else {
                            val placeablesList = rowItems[i]
                            val width = maxWidth(constraints)
                            var maxValX = 0
                            var maxValY = 0
                            if (placeablesList != null) {
                                for (idx in 0 until placeablesList.size) {
                                    val p = placeablesList[idx]
                                    if (p.rowSpan == 1) {
                                        // Each child's height is asked at the width of the columns
                                        // it spans, from itemSpan, rather than at an unbounded
                                        // width.
                                        val itemWidth = itemSpan(p, columnSizes, width, horizontalPx)
                                        val m = p.measurable
                                        val a = m.convertIndex(itemWidth)
                                        val s = m.getStart(itemWidth)
                                        if (a > maxValX) maxValX = a
                                        if (s > maxValY) maxValY = s
                                    }
                                }
                            }
                            val packed = maxValY.toLong() shl 32 or (maxValX.toLong() and 0xFFFFFFFFL)
                            val high = (packed ushr 32).toInt()
                            val low = (packed and 0xFFFFFFFFL).toInt()
                            flaggedTracks.mark(i)
                            maxValues[i] = high
                            low
                        }
                    }
                    7 -> {
                        // This decodes the descriptor the same way as the column case above.
                        totalFr = Float.fromBits((descriptor and 0x3FFFFFFFL).toInt() shl 2) + totalFr
                        val holderVal = Float.fromBits(((descriptor ushr 30) and 0x3FFFFFFFL).toInt() shl 2)
                        scope.roundToPx(holderVal)
                    }
                    else -> maxMeasure(rowItems[i], columnSizes, maxWidth(constraints), horizontalPx)
                }
                rowSizes[i] = size
            }
            distributeTracks(gridScope.rows, rowSizes, placeables, true, constraints, columnSizes, verticalPx, horizontalPx)
            if (availableHeight != Int.MAX_VALUE && flaggedTracks.count != 0) {
                adjustTracks(flaggedTracks, rowSizes, maxValues, availableHeight)
            }
            totalSize(rowSizes, availableHeight, totalFr, rowCount, gridScope.rows)
        }

        // There is one gap fewer than tracks, and none for zero tracks.
        val columnGaps = Math.max(0, columnCount - 1) * horizontalPx
        val rowGaps = Math.max(0, rowCount - 1) * verticalPx
        val gridSizes = GridSizes(columnSizes, rowSizes, columnsSize + columnGaps, rowsSize + rowGaps, horizontalPx, verticalPx)
        val placeablesList = totalCells.target as ItemList3<GridPlaceable>
        val layoutDirection = scope.layoutDirection

        for (i in 0 until placeablesList.size) {
            val placeable = placeablesList[i]
            val rw = placeable.row
            val col = placeable.column
            // Children whose start lies outside the counted tracks are never measured here.
            if (rw < rowCount && col < columnCount) {
                var endCol = col + placeable.columnSpan
                // The span is cut at the last track. Example: columns of 100 and 120 with 8px
                // spacing give a 2-column child 100 + 120 + 8 = 228.
                if (endCol > columnCount) endCol = columnCount
                var cellWidth = 0
                for (idx in col until endCol) {
                    cellWidth += columnSizes[idx]
                }
                val spanCount = endCol - col
                if (spanCount > 1) {
                    cellWidth += (spanCount - 1) * gridSizes.horizontalSpacing
                }
                var endRow = rw + placeable.rowSpan
                if (endRow > rowCount) endRow = rowCount
                var cellHeight = 0
                for (idx in rw until endRow) {
                    cellHeight += (gridSizes.rowSizes as IntArray)[idx]
                }
                val rowCount2 = endRow - rw
                if (rowCount2 > 1) {
                    cellHeight += (rowCount2 - 1) * gridSizes.verticalSpacing
                }
                // The child's constraints are built from zero and the cell width and height of its
                // spanned area.
                val childConstraints = ConstraintFactory.pack(0, cellWidth, 0, cellHeight, 5)
                val placed = placeable.measurable.place(childConstraints)
                // Measured and allotted sizes are both packed with width high and height low.
                // align returns x in the high half and y in the low half.
                val objPlaced = (placed.width.toLong() shl 32) or (placed.height.toLong() and 0xFFFFFFFFL)
                val objAlloc = (cellWidth.toLong() shl 32) or (cellHeight.toLong() and 0xFFFFFFFFL)
                val alignedPlacement = placeable.alignment.align(objPlaced, objAlloc, layoutDirection)
                placeable.placeable = placed
                placeable.x = (alignedPlacement shr 32).toInt()
                placeable.y = (alignedPlacement and 0xFFFFFFFFL).toInt()
            }
        }

        // The content size, gaps included, is clamped into the incoming constraints.
        val resultWidth = ConstraintFactory.constrainWidth(constraints, gridSizes.width)
        val resultHeight = ConstraintFactory.constrainHeight(constraints, gridSizes.height)
        return scope.layout(resultWidth, resultHeight) { placer: LayoutPlacer ->
            val columnWidths = gridSizes.columnWidths as IntArray
            val columnSpacing = gridSizes.columnSpacing
            val xPositions = IntArray(columnWidths.size)
            var lastX = 0
            // Offsets are running sums of track size plus spacing. For example, widths [100, 120,
            // 80] with 8px spacing give x offsets [0, 108, 236].
            for (columnIndex in columnWidths.indices) {
                xPositions[columnIndex] = lastX
                lastX += columnWidths[columnIndex] + columnSpacing
            }
            val rowHeights = gridSizes.rowHeights as IntArray
            val rowSpacing = gridSizes.rowSpacing
            val yPositions = IntArray(rowHeights.size)
            var lastY = 0
            for (rowIndex in rowHeights.indices) {
                yPositions[rowIndex] = lastY
                lastY += rowHeights[rowIndex] + rowSpacing
            }
            val placeables: PlaceableList = totalCells.placeables as MutablePlaceableList
            val content = placeables.content
            val count = placeables.size
            for (index in 0 until count) {
                val gridPlaceable = content[index] as GridPlaceable
                val measured = gridPlaceable.measured
                // Entries with no measured result are skipped and not placed.
                if (measured != null) {
                    LayoutPlacer.placeAt(
                        placer,
                        measured,
                        xPositions[gridPlaceable.column] + gridPlaceable.offsetX,
                        yPositions[gridPlaceable.row] + gridPlaceable.offsetY
                    )
                }
            }
        }
    }
}
