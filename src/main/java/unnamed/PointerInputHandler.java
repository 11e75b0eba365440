/*
 * Turns one stored object into a pointer input handler, with id choosing which Compose foundation
 * routine runs on the scope. Case 0 wraps a callback in CallbackAdapter, case 1 passes a
 * DragObserver, and the other two cases pass selection observers.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Object block;
    public final int id;

    /**
     * The type of block must match the branch that id chooses.
     */
    public PointerInputHandler(Object obj, int i) {
        this.id = i;
        this.block = obj;
    }

    @Override
    public final Object invoke(ScopedEffect scopedEffect, kotlin.coroutines.e continuation) {
        switch (this.id) {
            case 0:
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) this.block;
                Object tapResult = androidx.compose.foundation.gestures.x.f(scopedEffect, null, new CallbackAdapter(callback, 9), continuation, 7);
                // A suspended routine returns COROUTINE_SUSPENDED, which must be passed up
                // unchanged so the coroutine can resume later; any other result is replaced by
                // kotlin.v.a.
                if (tapResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return tapResult;
                }
                return kotlin.v.a;
            case 1:
                Object dragResult = androidx.compose.foundation.text.a.c(scopedEffect, (DragObserver) this.block, continuation);
                if (dragResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return dragResult;
                }
                return kotlin.v.a;
            case 2:
                // Case 2 takes its observer from block.w.getValue() and passes null as the third
                // argument, whereas the default case passes both of the node's observers.
                Object selectionResult = androidx.compose.foundation.text.selection.d.b(scopedEffect, (SelectionObserver) ((androidx.compose.foundation.text.selection.i) this.block).w.getValue(), null, continuation);
                if (selectionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return selectionResult;
                }
                return kotlin.v.a;
            default:
                SelectionGestureNode node = (SelectionGestureNode) this.block;
                Object gestureResult = androidx.compose.foundation.text.selection.d.b(scopedEffect, node.selectionObserver, node.dragObserver, continuation);
                if (gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return gestureResult;
                }
                return kotlin.v.a;
        }
    }
}
