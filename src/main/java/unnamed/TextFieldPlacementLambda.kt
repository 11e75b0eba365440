/*
 * Places the measured parts of a text field layout when invoked with a DirectionalPainter. The
 * container goes at the origin, and leading and trailing nodes are centered in the area above the
 * supporting node. Label, text field, placeholder and suffix form a row between the side nodes,
 * and the supporting node goes below. Sizes come from the constructor fields, while the measure
 * policy supplies single-line mode, padding, the shape and per-child offsets. Whether textFieldRef
 * holds a node when invoke runs selects one of two vertical schemes.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.roundToInt

/**
 * Only textFieldRef is a mutable holder, so its element is read on every invoke and can change the
 * branch taken between calls.
 */
class TextFieldPlacementLambda(
    val textFieldRef: ObjectRef<Any?>,
    val measurePolicy: TextFieldMeasurePolicy,
    val maxWidth: Int,
    val paddingPx: Int,
    val layoutWidth: Int,
    val layoutHeight: Int,
    val textField: SizeAwareLayoutNode,
    val placeholder: SizeAwareLayoutNode?,
    val leading: SizeAwareLayoutNode?,
    val trailing: SizeAwareLayoutNode?,
    val label: SizeAwareLayoutNode?,
    val suffix: SizeAwareLayoutNode?,
    val container: SizeAwareLayoutNode,
    val supporting: SizeAwareLayoutNode?,
    val verticalBias: Float,
    val density: MeasureScope
) : Function1<DirectionalPainter, Unit> {

    override fun invoke(directionalPainter: DirectionalPainter) {
        val sideNode = this.measurePolicy.sideNode
        val placeholderNode = this.measurePolicy.placeholderNode
        val element = this.textFieldRef.element
        // With a node in the ref, that node is placed using the bias, and the label, text field,
        // placeholder and suffix share one y just below it; with none, each of those children gets
        // its own y from childOffset.
        if (element != null) {
            val verticalOffset: Int
            // Single-line mode takes half of maxWidth minus the node height, rounded, so 56 and 20
            // give 18; multiline takes paddingStart in px plus paddingPx.
            if (this.measurePolicy.singleLine) {
                // Single-line: center vertically
                verticalOffset = Math.round((this.maxWidth - (element as SizeAwareLayoutNode).height).toFloat() / 2.0f * 1.0f)
            } else {
                // Multiline: offset by the top padding
                verticalOffset = directionalPainter.roundToPx(measurePolicy.paddingStart) + this.paddingPx
            }

            val fieldNode = this.textFieldRef.element as SizeAwareLayoutNode
            // This is the shared y of the label, text field, placeholder and suffix in this
            // branch; a 20 px node with paddingPx 8 puts them at 28.
            val bottomOffset: Int = fieldNode.height + this.paddingPx
            val layoutDirection: LayoutDirection = this.density.layoutDirection
            // Both horizontal alignments blended for the field's x below are taken from this
            // shape.
            val shape: Shape = this.measurePolicy.cutout

            // Container placed first at the origin
            DirectionalPainter.drawAtXY(directionalPainter, this.container, 0, 0)

            // Height of the area above the supporting node, used for the side nodes
            val sideRegionHeight: Int = this.layoutHeight - (this.supporting?.height ?: 0)

            // Leading, vertically centered
            if (this.leading != null) {
                // Centered within layoutHeight minus the supporting height: layoutHeight 80,
                // supporting 16 and leading 24 give y round((64 - 24) / 2) = 20.
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    this.leading,
                    0,
                    Math.round((sideRegionHeight - this.leading.height).toFloat() / 2.0f * 1.0f),
                )
            }

            // Vertical position of the referenced field, interpolated by the bias
            val sharedVerticalOffset: Int =
                DebugClickCounter.offsetFor(verticalOffset, this.verticalBias, this.paddingPx)

            // Width of the side node at the start edge for the layout direction
            val sharedHorizontalOffset: Int =
                if (layoutDirection == LayoutDirection.Ltr) this.leading?.width ?: 0
                else this.trailing?.width ?: 0

            // The x blends, through offsetFor with verticalBias, two alignments of the field width
            // inside the space left by the leading and trailing widths, each shifted by the
            // start-side width. The y is the bias-interpolated offset. With width 200 and side
            // nodes 24 wide, alignment works within 152 and then adds 24.
            directionalPainter.drawAtXYWithAlpha(
                fieldNode,
                DebugClickCounter.offsetFor(
                    (
                            (androidx.compose.material3.internal.a.g(shape) as TypographyKey).align(
                                fieldNode.width,
                                this.layoutWidth - (this.leading?.width ?: 0) - (this.trailing?.width ?: 0),
                                layoutDirection
                            ) + sharedHorizontalOffset
                            ),
                    this.verticalBias,
                    (
                            (androidx.compose.material3.internal.a.h(shape) as TypographyKey).align(
                                fieldNode.width,
                                this.layoutWidth - (this.leading?.width ?: 0) - (this.trailing?.width ?: 0),
                                layoutDirection
                            ) + sharedHorizontalOffset
                            )
                ),
                sharedVerticalOffset,
                0.0f
            )

            // Label
            if (this.label != null) {
                // The label starts right after the leading width, or at x 0 when there is no
                // leading node.
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.label,
                    this.leading?.width ?: 0,
                    bottomOffset,
                    ValueSetter(sideNode, 7),
                    4,
                )
            }

            // Text field and placeholder start after the leading node and the label
            val textFieldX: Int = (this.leading?.width ?: 0) + (this.label?.width ?: 0)

            // With a 24 px leading node and a 30 px label, the text field starts at x 54.
            DirectionalPainter.drawFlippedXY(
                directionalPainter,
                this.textField,
                textFieldX,
                bottomOffset
            )

            // The placeholder uses the same x and y as the text field, so the two overlap.
            if (this.placeholder != null) {
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.placeholder,
                    textFieldX,
                    bottomOffset,
                    ValueSetter(placeholderNode, 8),
                    4,
                )
            }

            // Suffix, placed before the trailing node
            if (this.suffix != null) {
                // Right-aligned against the trailing node: width 200, trailing 24 and suffix 16
                // give x 160; with no trailing node it touches the right edge.
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.suffix,
                    this.layoutWidth - (this.trailing?.width ?: 0) - this.suffix.width,
                    bottomOffset,
                    ValueSetter(sideNode, 3),
                    4,
                )
            }

            // Trailing, vertically centered
            if (this.trailing != null) {
                // Placed at layoutWidth minus its own width, with the same vertical centering as
                // the leading node.
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    this.trailing,
                    this.layoutWidth - this.trailing.width,
                    Math.round((sideRegionHeight - this.trailing.height).toFloat() / 2.0f * 1.0f),
                )
            }

            // Supporting, below the side region
            if (this.supporting != null) {
                // A y equal to the side region height puts the supporting node in the strip
                // subtracted from layoutHeight.
                DirectionalPainter.drawFlippedXY(directionalPainter, this.supporting, 0, sideRegionHeight)
            }
        } else {
            // With no node in the ref, the painter's scale feeds the padding that every
            // childOffset call below receives.
            val scale: Float = directionalPainter.scale()

            DirectionalPainter.drawAtPacked(directionalPainter, this.container, 0L)
            val sideRegionHeight = this.layoutHeight - (this.supporting?.height ?: 0)
            // Density times scale, rounded: density 2.0 and scale 1.5 give 3.
            val paddingOffset = (this.measurePolicy.densityScope.density() * scale).roundToInt()

            // Leading and trailing keep the centering of the other branch, so only the row
            // children change between the two schemes.
            if (this.leading != null) {
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    this.leading,
                    0,
                    Math.round(
                        (sideRegionHeight - this.leading.height).toFloat() / 2.0f * 1.0f
                    )
                )
            }

            if (this.label != null) {
                // Each row child's y comes from childOffset with the side region height, the
                // padding and that child, so the label, text field, placeholder and suffix can sit
                // at different heights.
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.label,
                    this.leading?.width ?: 0,
                    TextFieldMeasurePolicy.childOffset(
                        this.measurePolicy,
                        sideRegionHeight,
                        paddingOffset,
                        this.label
                    ),
                    ValueSetter(sideNode, 4),
                    4,
                )
            }

            // Same x rule as the other branch: leading width plus label width.
            val textFieldX = (this.leading?.width ?: 0) + (this.label?.width ?: 0)

            DirectionalPainter.drawFlippedXY(
                directionalPainter,
                this.textField,
                textFieldX,
                TextFieldMeasurePolicy.childOffset(
                    this.measurePolicy,
                    sideRegionHeight,
                    paddingOffset,
                    this.textField
                )
            )

            if (this.placeholder != null) {
                // The placeholder shares the text field's x but gets its own childOffset y.
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.placeholder,
                    textFieldX,
                    TextFieldMeasurePolicy.childOffset(
                        this.measurePolicy,
                        sideRegionHeight,
                        paddingOffset,
                        this.placeholder
                    ),
                    ValueSetter(placeholderNode, 5),
                    4,
                )
            }

            if (this.suffix != null) {
                // The suffix x follows the same right-alignment rule as the other branch.
                DirectionalPainter.drawFlippedXYWithFilter(
                    directionalPainter,
                    this.suffix,
                    this.layoutWidth - (this.trailing?.width ?: 0) - this.suffix.width,
                    TextFieldMeasurePolicy.childOffset(
                        this.measurePolicy,
                        sideRegionHeight,
                        paddingOffset,
                        this.suffix
                    ),
                    ValueSetter(sideNode, 6),
                    4,
                )
            }

            if (this.trailing != null) {
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    this.trailing,
                    this.layoutWidth - this.trailing.width,
                    Math.round(
                        (sideRegionHeight - this.trailing.height).toFloat() / 2.0f * 1.0f
                    )
                )
            }

            if (this.supporting != null) {
                // The supporting node again starts at x 0, with y equal to the side region height.
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    this.supporting,
                    0,
                    sideRegionHeight
                )
            }
        }
    }
}
