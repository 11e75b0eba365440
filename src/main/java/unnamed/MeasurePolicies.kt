package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline

/**
 * Measure policies selected by [layoutType].
 *
 * Each policy measures its children and returns a layout with the matching placement action.
 *
 * @property layoutType Selects the measuring behaviour
 */
class MeasurePolicies(
    val layoutType: Int
) : IntrinsicMeasurePolicy {
    companion object {
        val boxPolicy = MeasurePolicies(0)
        val columnPolicy = MeasurePolicies(1)
        val rowPolicy = MeasurePolicies(2)
        val stackPolicy = MeasurePolicies(3)
        val wrapPolicy = MeasurePolicies(4)
        /**
         * This is a placement action rather than a policy; layoutType 4 uses it as the action for
         * a layout filling the max constraints.
         */
        val spacerPolicy = PlacementAction(15)
        val lazyPolicy = MeasurePolicies(5)
        val fillPolicy = MeasurePolicies(6)
        val intrinsicPolicy = MeasurePolicies(7)
        val dialogPolicy = MeasurePolicies(8)
    }

    override fun measure(
        measureScope: MeasureScope2,
        measurables: List<Measurable>,
        constraints: Long
    ): ListStateHolder = when (layoutType) {
        0 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // With no children, the box falls back to the minimum constraint size instead of zero.
            val width = placeables.maxOfOrNull { it.width } ?: minWidth(constraints)
            val height = placeables.maxOfOrNull { it.height } ?: minHeight(constraints)
            MeasureScope2.layout(
                scope = measureScope,
                width = width,
                height = height,
                action = { scope: DirectionalPainter ->
                    placeables.forEach { DirectionalPainter.place(scope, it, 0, 0) }
                }
            )
        }
        // Zero and one child skip the list allocation; zero children give a 0 by 0 layout with a
        // shared empty placement.
        1 -> when (measurables.size) {
            0 -> MeasureScope2.layout(
                scope = measureScope,
                width = 0,
                height = 0,
                action = SharedActions.emptyPlacement
            )
            1 -> {
                val placeable = measurables[0].measure(constraints)
                MeasureScope2.layout(
                    scope = measureScope,
                    width = placeable.width,
                    height = placeable.height,
                    action = { painter: DirectionalPainter -> DirectionalPainter.drawFlippedXY(painter, placeable, 0, 0) }
                )
            }
            else -> {
                val placeables = measurables.map { measurable -> measurable.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: 0
                val height = placeables.maxOfOrNull { it.height } ?: 0
                MeasureScope2.layout(
                    scope = measureScope,
                    width = width,
                    height = height,
                    action = ListPlacementAction(0, placeables)
                )
            }
        }
        2 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // The layout always takes the max constraints, so unbounded constraints give an
            // unbounded size here.
            val width = maxWidth(constraints)
            val height = maxHeight(constraints)
            MeasureScope2.layout(
                scope = measureScope,
                width = width,
                height = height,
                action = { scope: DirectionalPainter ->
                    placeables.forEach { DirectionalPainter.place(scope, it, 0, 0) }
                }
            )
        }
        3 -> MeasureScope2.layout(
            scope = measureScope,
            width = minWidth(constraints),
            height = minHeight(constraints),
            action = EmptyLambda(13)
        )
        4 -> MeasureScope2.layout(
            scope = measureScope,
            width = maxWidth(constraints),
            height = maxHeight(constraints),
            action = spacerPolicy
        )
        5 -> MeasureScope2.layout(
            scope = measureScope,
            width = minWidth(constraints),
            height = minHeight(constraints),
            action = { _: IgnoredReceiver -> }
        )
        6 -> {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            MeasureScope2.layout(
                scope = measureScope,
                width = width,
                height = height,
                action = { scope: DirectionalPainter ->
                    placeables.forEach { DirectionalPainter.placeRelative(scope, it, 0, 0) }
                }
            )
        }
        // Unbounded axes collapse to 0 instead of using the max, which would be unbounded.
        7 -> MeasureScope2.layout(
            scope = measureScope,
            width = if (hasBoundedWidth(constraints)) maxWidth(constraints) else 0,
            height = if (hasBoundedHeight(constraints)) maxHeight(constraints) else 0,
            action = SwitchFunction2(4)
        )
        8 -> MeasureScope2.layout(
            scope = measureScope,
            width = minWidth(constraints),
            height = minHeight(constraints),
            action = LambdaDispatcher5(25)
        )
        else -> {
            // Row of a "text" child with optional "action" and "dismissAction" children, at most 600 wide.
            val contentWidth = minOf(maxWidth(constraints), measureScope.roundToPx(600.0f))
            val actionPlaceable = measurables.firstOrNull { it.payload == "action" }?.measure(constraints)
            val dismissPlaceable = measurables.firstOrNull { it.payload == "dismissAction" }?.measure(constraints)
            val actionWidth = actionPlaceable?.width ?: 0
            val actionHeight = actionPlaceable?.height ?: 0
            val dismissWidth = dismissPlaceable?.width ?: 0
            val dismissHeight = dismissPlaceable?.height ?: 0
            // The 8 dp gap is only added when there is no dismiss child, because a zero dismiss
            // width means nothing occupies the trailing slot.
            val horizontalSpacing = if (dismissWidth == 0) measureScope.roundToPx(8.0f) else 0
            // For example, 600 content, 120 action, 48 dismiss gives 432 for the text; the result
            // never goes below the min width.
            val availableWidth = (contentWidth - actionWidth - dismissWidth - horizontalSpacing)
                .coerceAtLeast(minWidth(constraints))
            val textPlaceable = measurables.first { it.payload == "text" }.measure(
                copyConstraints(constraints, 0, availableWidth, 0, 0, 9)
            )
            val firstBaseline = textPlaceable.get(FirstBaseline)
            val lastBaseline = textPlaceable.get(LastBaseline)
            // A baseline of Int.MIN_VALUE means the text reported none, and it is then laid out as
            // single line.
            val isSingleLine = firstBaseline == lastBaseline ||
                (firstBaseline == Int.MIN_VALUE || lastBaseline == Int.MIN_VALUE)
            val (contentHeight, textOffset, iconOffset) = if (isSingleLine) {
                val minActionHeight = measureScope.roundToPx(48.0f)
                val baseHeight = maxOf(minActionHeight, maxOf(actionHeight, dismissHeight))
                // Text is centred in a height of at least 48 dp; for example, a 56 height and 20
                // tall text give an offset of 18.
                val textVerticalOffset = (baseHeight - textPlaceable.height) / 2
                val adjustedOffset = if (actionPlaceable != null) {
                    val actionBaseline = actionPlaceable.get(FirstBaseline)
                    // Shifts the action so its first baseline lines up with the text's first
                    // baseline; 0 when the action has no baseline.
                    if (actionBaseline != Int.MIN_VALUE) firstBaseline + textVerticalOffset - actionBaseline else 0
                } else {
                    0
                }
                Triple(baseHeight, textVerticalOffset, adjustedOffset)
            } else {
                // Multi-line text is placed so its first baseline sits 30 dp from the top, with a
                // total height of at least 68 dp.
                val baselineOffset = measureScope.roundToPx(30.0f) - firstBaseline
                val baseHeight = maxOf(measureScope.roundToPx(68.0f), baselineOffset + textPlaceable.height)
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
            MeasureScope2.layout(
                scope = measureScope,
                width = contentWidth,
                height = contentHeight,
                action = ActionRowPlacement(
                    textPlaceable,
                    textOffset,
                    actionPlaceable,
                    contentWidth - (if (dismissPlaceable != null) dismissPlaceable.width else 0) - actionWidth,
                    iconOffset,
                    dismissPlaceable,
                    contentWidth - (if (dismissPlaceable != null) dismissPlaceable.width else 0),
                    dismissVerticalOffset
                )
            )
        }
    }
}
