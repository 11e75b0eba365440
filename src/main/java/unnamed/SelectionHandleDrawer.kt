/*
 * Works as a lambda whose behaviour depends on drawMode. Mode 0 takes a transition segment and
 * returns a size animation spec. Mode 1 places firstContent in firstSpace, and any other mode
 * places secondContent in secondSpace. Both placement modes align through the transition scope's
 * alignment with left-to-right direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class SelectionHandleDrawer(
    val selectionState: SelectionLayoutState,
    val drawMode: Int
) : (Any?) -> Any? {
    constructor(selectionState: SelectionLayoutState, l: Long) : this(selectionState, 0)

    override fun invoke(it: Any?): Any? {
        return when (drawMode) {
            0 -> {
                val segment = it as StateSegment
                if (segment.initialState() != selectionState.transitionScope.initialState()) {
                    val layotAndCoords = selectionState.transitionScope.sizeMap.get(segment.initialState()) as SizeState?
                    if (layotAndCoords != null) {
                        (layotAndCoords.getValue() as PackedSize).packedValue
                    }
                }
                val layotAndCoords = selectionState.transitionScope.sizeMap.get(segment.targetState()) as SizeState?
                if (layotAndCoords != null) {
                    (layotAndCoords.getValue() as PackedSize).packedValue
                }
                // Both paths end in DefaultSpecs.sizeSpec. When sizeTransform holds a value and
                // sizeSpec is non-null, it is returned early; otherwise sizeSpec is returned as it
                // is, which may be null.
                var spec: SizeAnimationSpec?
                if ((selectionState.sizeTransform.getValue() as SizeTransformSpec?) != null) {
                    spec = DefaultSpecs.sizeSpec
                    if (spec != null) {
                        return spec
                    }
                }
                spec = DefaultSpecs.sizeSpec
                spec
            }
            1 -> {
                val placement = it as PlacementContext
                val content = selectionState.firstContent
                val space = selectionState.firstSpace
                // width and height packed into one long, width in the upper 32 bits
                PlacementContext.placeAt(placement, content, selectionState.transitionScope.alignment.align((content.width.toLong() shl 32) or (content.height.toLong() and 0xffffffffL), space, LayoutDirection.Ltr))
                // The placement branches return Unit, since they act only through placeAt.
                Unit
            }
            else -> {
                val placement = it as PlacementContext
                val content = selectionState.secondContent
                val space = selectionState.secondSpace
                // This uses the same packing as mode 1, and the mask keeps a negative height from
                // sign-extending into the width bits. Width 100 and height 40 pack to
                // 429496729640, which is 100 × 2^32 + 40.
                PlacementContext.placeAt(placement, content, selectionState.transitionScope.alignment.align((content.width.toLong() shl 32) or (content.height.toLong() and 0xffffffffL), space, LayoutDirection.Ltr))
                Unit
            }
        }
    }
}
