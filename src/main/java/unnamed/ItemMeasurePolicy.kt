/*
 * Measures a row of equal-width tabs with dividers and indicators, publishing each tab's position
 * during measurement. The measurables arrive as three lists: tabs, dividers, indicators. Tab width
 * and row height are fixed first, written into holder.tabPositions, then used to measure all three
 * groups, which SwipeItem2 places in a maxWidth by row-height layout.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class ItemMeasurePolicy(
    val holder: TabPositionsHolder,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<*>, constraints: Long,
    ): MeasureResult {
        val measurableLists = measurables as ArrayList<*>
        val tabMeasurables = measurableLists[0] as List<*>
        val dividerMeasurables = measurableLists[1] as List<*>
        val indicatorMeasurables = measurableLists[2] as List<*>
        val maxWidth = ConstraintsKt.maxWidth(constraints)
        val tabCount = tabMeasurables.size
        val tabWidth = Ref.IntRef()
        if (tabCount > 0) {
            // Integer division drops the remainder: 1081 px over 4 tabs gives 270 each. With no
            // tabs the width stays 0.
            tabWidth.element = maxWidth / tabCount
        }
        // Row height is the tallest tab's max intrinsic height at that width, or 0 with no tabs.
        val tabRowHeight = tabMeasurables.fold(0) { height, nextTab ->
            max((nextTab as Measurable).maxIntrinsicHeight(tabWidth.element), height)
        }
        // Each tab's left edge is tabWidth times its index; its content width is its intrinsic
        // width capped at tabWidth, less 32 dp.
        holder.tabPositions.value = List(tabCount) { index: Int ->
            val contentWidth = toDp(
                min((tabMeasurables[index] as Measurable).maxIntrinsicWidth(tabRowHeight), tabWidth.element),
            ) - 32.0f
            // Content width never goes below 24.
            val clampedWidth = (kotlin.math.a.B(Dp(contentWidth), Dp(24.0f)) as Dp).value
            TabPosition(
                toDp(tabWidth.element) * index,
                toDp(tabWidth.element),
                clampedWidth,
            )
        }
        val tabPlaceables = tabMeasurables.mapTo(ArrayList(tabMeasurables.size)) {
            (it as Measurable).measure(
                ConstraintsKt.constraints(tabWidth.element, tabWidth.element, tabRowHeight, tabRowHeight),
            )
        }
        val dividerPlaceables = dividerMeasurables.mapTo(ArrayList(dividerMeasurables.size)) {
            (it as Measurable).measure(
                ConstraintsKt.copy(
                    constraints, 0, 0, 0, 0, 11,
                )
            )
        }
        val indicatorPlaceables = indicatorMeasurables.mapTo(ArrayList(indicatorMeasurables.size)) {
            (it as Measurable).measure(
                ConstraintsKt.constraints(tabWidth.element, tabWidth.element, 0, tabRowHeight),
            )
        }

        return MeasureScope.layout(
            this, maxWidth, tabRowHeight,
            SwipeItem2(tabPlaceables, dividerPlaceables, indicatorPlaceables, tabWidth, tabRowHeight),
        )
    }
}
