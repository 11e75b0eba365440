/*
 * Handles Compose pointer input by passing the scope, a PageStateSetter built from the drag and
 * scroll state, two DragGestureCallbacks bound to the drag state and a StateBoundLambda bound to
 * the velocity-tracker state into androidx.compose.foundation.gestures.l.f. The three states come
 * from the constructor and are shared by every call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final DragStateHolder dragState;
    public final ImageItemState scrollState;
    public final BlockState velocityTracker;

    public PointerDragHandler(DragStateHolder dragStateHolder, ImageItemState imageItemState, BlockState blockState) {
        this.dragState = dragStateHolder;
        this.scrollState = imageItemState;
        this.velocityTracker = blockState;
    }

    @Override
    public final Object invoke(gy9 scope, Continuation continuation) {
        PageStateSetter pageStateSetter = new PageStateSetter(this.dragState, this.scrollState, 1);
        DragStateHolder dragStateHolder = this.dragState;
        Object objF = androidx.compose.foundation.gestures.l.f(scope, pageStateSetter, new DragGestureCallback(dragStateHolder, 0), new DragGestureCallback(dragStateHolder, 1), new StateBoundLambda(this.velocityTracker, 1), continuation);
        // Returning the coroutine-suspended marker unchanged keeps the caller suspended, and any
        // other result completes the call with Unit.
        return objF == CoroutineSingletons.COROUTINE_SUSPENDED ? objF : Unit.INSTANCE;
    }
}
