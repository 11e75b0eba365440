/*
 * Implements a Compose measure policy that picks its behaviour by layoutType inside measure. Types
 * 0, 1 and 6 measure every child with the incoming constraints and stack them at the origin, sized
 * to the largest child. Type 2 does the same but reports the maximum constraint size. Types 3, 4,
 * 5, 7 and 8 report a size from the constraints alone and never measure children. Any other value
 * lays out a text row with optional action slots.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Measure policies selected by [layoutType].
 *
 * Each policy measures its children and returns a layout with the matching placement action.
 *
 * @property layoutType Selects the measuring behaviour
 */
class MeasurePolicies(
    val layoutType: Int
) : MeasurePolicy {
    /**
     * These are shared instances for types 0 through 8; the text-row branch needs any other value,
     * such as 9.
     */
    companion object {
        val boxPolicy = MeasurePolicies(0)
        val columnPolicy = MeasurePolicies(1)
        val rowPolicy = MeasurePolicies(2)
        val stackPolicy = MeasurePolicies(3)
        val wrapPolicy = MeasurePolicies(4)
        val lazyPolicy = MeasurePolicies(5)
        val fillPolicy = MeasurePolicies(6)
        val intrinsicPolicy = MeasurePolicies(7)
        val dialogPolicy = MeasurePolicies(8)
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = when (layoutType) {
        0 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // With no children, the box falls back to the minimum constraints rather than zero.
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) {
                // place ignores layout direction, so children stay at the left edge in
                // right-to-left layouts.
                placeables.forEach { it.place(0, 0) }
            }
        }
        // Zero and one child skip the list allocation; zero children give a 0 by 0 layout with
        // nothing to place.
        1 -> when (measurables.size) {
            0 -> layout(0, 0) {}
            1 -> {
                val placeable = measurables[0].measure(constraints)
                layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
            }
            else -> {
                val placeables = measurables.map { measurable -> measurable.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: 0
                val height = placeables.maxOfOrNull { it.height } ?: 0
                layout(width, height) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }
        2 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // The size comes from the max constraints rather than the children, so each child sits
            // top-left in the full area.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { it.place(0, 0) }
            }
        }
        3 -> layout(constraints.minWidth, constraints.minHeight) {}
        4 -> layout(constraints.maxWidth, constraints.maxHeight) {}
        5 -> layout(constraints.minWidth, constraints.minHeight) {}
        6 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
        // Unbounded axes report 0: for example, maxWidth Constraints.Infinity with a bounded
        // maxHeight of 300 gives a 0 by 300 layout.
        7 -> layout(
            if (constraints.hasBoundedWidth) constraints.maxWidth else 0,
            if (constraints.hasBoundedHeight) constraints.maxHeight else 0,
        ) {}
        8 -> layout(constraints.minWidth, constraints.minHeight) {}
        else -> {
            // Row of a "text" child with optional "action" and "dismissAction" children, at most 600 wide.
            val contentWidth = minOf(constraints.maxWidth, 600.dp.roundToPx())
            val actionPlaceable = measurables.firstOrNull { it.layoutId == "action" }?.measure(constraints)
            val dismissPlaceable = measurables.firstOrNull { it.layoutId == "dismissAction" }?.measure(constraints)
            val actionWidth = actionPlaceable?.width ?: 0
            val actionHeight = actionPlaceable?.height ?: 0
            val dismissWidth = dismissPlaceable?.width ?: 0
            val dismissHeight = dismissPlaceable?.height ?: 0
            // The 8.dp gap applies only when there is no dismiss child or the dismiss child
            // measured 0 wide.
            val horizontalSpacing = if (dismissWidth == 0) 8.dp.roundToPx() else 0
            // Example at density 2: 1080 minus a 200-wide action minus 16 of spacing leaves 864;
            // the minWidth floor keeps the copied Constraints valid.
            val availableWidth = (contentWidth - actionWidth - dismissWidth - horizontalSpacing)
                .coerceAtLeast(constraints.minWidth)
            // A child with layoutId text is required, since first throws when none exists;
            // minHeight 0 lets the text be shorter than the incoming minimum.
            val textPlaceable = measurables.first { it.layoutId == "text" }.measure(
                constraints.copy(maxWidth = availableWidth, minHeight = 0)
            )
            val firstBaseline = textPlaceable.get(FirstBaseline)
            val lastBaseline = textPlaceable.get(LastBaseline)
            // Equal baselines mean one line, and a missing baseline (Int.MIN_VALUE) also counts as
            // one line.
            val isSingleLine = firstBaseline == lastBaseline ||
                (firstBaseline == Int.MIN_VALUE || lastBaseline == Int.MIN_VALUE)
            val (contentHeight, textOffset, iconOffset) = if (isSingleLine) {
                // Single line: height is at least 48.dp or the tallest icon, and the text is
                // centred, so a 96 px height and 40 px text give offset 28.
                val minActionHeight = 48.dp.roundToPx()
                val baseHeight = maxOf(minActionHeight, maxOf(actionHeight, dismissHeight))
                val textVerticalOffset = (baseHeight - textPlaceable.height) / 2
                val adjustedOffset = if (actionPlaceable != null) {
                    val actionBaseline = actionPlaceable.get(FirstBaseline)
                    // This lines the action's first baseline up with the text's: 30 plus 28 minus
                    // an action baseline of 35 places the action at y 23.
                    if (actionBaseline != Int.MIN_VALUE) firstBaseline + textVerticalOffset - actionBaseline else 0
                } else {
                    0
                }
                Triple(baseHeight, textVerticalOffset, adjustedOffset)
            } else {
                // Multi-line: the text's first baseline lands 30.dp from the top, and height is at
                // least 68.dp or tall enough for the shifted text.
                val baselineOffset = 30.dp.roundToPx() - firstBaseline
                val baseHeight = maxOf(68.dp.roundToPx(), baselineOffset + textPlaceable.height)
                val iconVerticalOffset = if (actionPlaceable != null) {
                    (baseHeight - actionPlaceable.height) / 2
                } else {
                    0
                }
                Triple(baseHeight, baselineOffset, iconVerticalOffset)
            }
            val dismissVerticalOffset = if (dismissPlaceable != null) {
                (contentHeight - dismissPlaceable.height) / 2
            } else {
                0
            }
            layout(contentWidth, contentHeight) {
                textPlaceable.placeRelative(0, textOffset)
                // placeRelative mirrors these x positions in right-to-left layouts, keeping the
                // action just before the trailing dismiss slot.
                actionPlaceable?.placeRelative(contentWidth - dismissWidth - actionWidth, iconOffset)
                dismissPlaceable?.placeRelative(contentWidth - dismissWidth, dismissVerticalOffset)
            }
        }
    }
}
