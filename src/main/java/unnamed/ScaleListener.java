/*
 * Passes each finite, non-negative scale factor and the gesture's focus point to the touch
 * handler's listener.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final PhotoViewTouchHandler handler;

    public ScaleListener(PhotoViewTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Returning false tells ScaleGestureDetector the event was unhandled, so it keeps
        // accumulating the scale until an event is handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // A negative factor is still reported as handled but is not forwarded.
        if (scaleFactor >= 0.0f) {
            this.handler.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
            return true;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
