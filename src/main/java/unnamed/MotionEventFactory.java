/*
 * Wraps MotionEvent.obtain with the full argument list, supplying a fixed 0 for one argument and
 * failing fast if the result is null.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventFactory {
    public static final MotionEvent obtainMotionEvent(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, int classification) {
        // The 0 fills the slot after source, so callers cannot set it; all other parameters pass
        // through in the same order.
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags, classification);
        motionEvent.getClass();
        return motionEvent;
    }
}
