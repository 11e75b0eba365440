/*
 * Mutable holder for a drag detector's progress: the touch-slop waiting state, plus flags for slop
 * passed and drag started.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionState extends ColorResolver {
    public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;
    public boolean pastSlop;
    public boolean dragStarted;
}
