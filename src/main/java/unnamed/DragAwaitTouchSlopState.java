/*
 * Mutable holder for drag detection while it waits for touch slop to be reached.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragAwaitTouchSlopState extends DefaultExpressions {

    public boolean pointerDownConsumed;

    public DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlopState;

    public boolean touchSlopReached;
}
