/*
 * Holds two function objects that keep their inputs as fields and read mutable state only when
 * invoked. The first sets scale, alpha and transform origin on a graphics layer. The second
 * records the current handle position as a drag's begin point and resets the drag totals.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class MergedLambda(
    val useTargetValues: Boolean,
    val visibilityState: VisibilityAnimationState,
    val transformOrigin: () -> TransformPivot,
    val scale: ValueProvider<Float>,
    val alpha: ValueProvider<Float>
) : (GraphicsLayerState) -> Unit {
    override fun invoke(scope: GraphicsLayerState) {
        // With useTargetValues the providers are ignored and end values are used instead: scale 1
        // when visible or 0.8 when not, and alpha 1 or 0.
        scope.setScaleX(if (!useTargetValues) scale.value else( if (visibilityState.isVisible.value) 1f else 0.8f))
        scope.setScaleY(if (!useTargetValues) scale.value else( if (visibilityState.isVisible.value) 1f else 0.8f))
        scope.setAlpha(if (!useTargetValues) alpha.value else if (visibilityState.isVisible.value) 1f else 0f)
        scope.setTransformOrigin(transformOrigin().packedValue)
    }
}

class MergedLambda1(
    val dragBeginPosition: Ref.LongRef,
    val selectionState: TextFieldSelectionState,
    val isStartHandle: Boolean,
    val handle: Handle,
    val dragTotalDistance: Ref.LongRef,
) : (PointerPosition) -> Unit {
    override fun invoke(position: PointerPosition) {
        // The begin position is stored in the shared Ref before updateHandleDragging reads it. The
        // total distance is then reset to 0 and previousRawDragOffset to -1, so later drag updates
        // count from here.
        dragBeginPosition.element = selectionState.getHandlePosition(isStartHandle).adjustHandleOffset()
        selectionState.updateHandleDragging(handle, dragBeginPosition.element)
        dragTotalDistance.element = 0L
        selectionState.previousRawDragOffset = -1
    }
}
