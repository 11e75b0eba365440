/*
 * Fans camera capture results out to waiting CameraListener entries; each listener's future
 * completes with the first frame that matches its predicate, or with a limit result. onStart
 * stamps each listener that has no request number yet with the event time. dispatchCaptureResult
 * skips listeners stamped later than the frame, then checks a sensor-time limit, a frame-count
 * limit and the predicate, in that order. Completed listeners are removed from the list during
 * iteration.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraFrameListeners implements PlaybackEventListener2, CameraEventListener {
    /**
     * CopyOnWriteArrayList iterators walk a snapshot, so removing entries inside the dispatch loop
     * never throws ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public void onInput(Attributed attributed, long timestamp, CaptureInput input) {
        this.dispatchCaptureResult(attributed.getTimestamp(), input.captureResult);
    }

    @Override
    public void onOutput(Attributed attributed, long timestamp, CaptureResultWrapper captureResult) {
        this.dispatchCaptureResult(attributed.getTimestamp(), captureResult);
    }

    /**
     * Calls clear() on every registered listener without removing any of them from the list.
     */
    @Override
    public void clearPending() {
        Iterator iterator = this.listeners.iterator();
        for (; iterator.hasNext();) {
            ((CameraListener)iterator.next()).clear();
        }
    }

    @Override
    public void cancelAll() {
        Iterator iterator = this.listeners.iterator();
        for (; iterator.hasNext();) {
            ((CameraListener)iterator.next()).clear();
        }
    }

    @Override
    public void flushAll() {
        Iterator iterator = this.listeners.iterator();
        for (; iterator.hasNext();) {
            ((CameraListener)iterator.next()).clear();
        }
    }

    public void dispatchCaptureResult(long frameTimestamp, CaptureResultWrapper result) {
        Iterator iterator = this.listeners.iterator();
        for (; iterator.hasNext();) {
            CameraListener listener = (CameraListener)iterator.next();
            // Listeners already completed or cancelled elsewhere are dropped first, so none of
            // them gets a second result.
            if (listener.future.isDone() || listener.future.isCancelled()) {
                this.listeners.remove(listener);
                continue;
            }
            // Locks the listener because onStart writes requestNumber under the same lock.
            synchronized (listener) {
                RequestNumber number = listener.requestNumber;
                // A listener with no request number, or one stamped after this frame, keeps
                // waiting; for example, a stamp of 1000 ignores a frame at 900.
                if (number == null || frameTimestamp < number.value) {
                    continue;
                }
            }
            Long sensorTimestamp = (Long)result.get(CaptureResult.SENSOR_TIMESTAMP);
            long frameNumber = result.result.getFrameNumber();
            // The first sensor timestamp seen becomes the start point for the time limit.
            if (sensorTimestamp != null && listener.startTimestamp == null) {
                listener.startTimestamp = sensorTimestamp;
            }
            Long startTimestamp = listener.startTimestamp;
            // Result code 2 marks the time limit: with a start of 100 and maxTimestampDelta 50, a
            // frame at 151 completes the future.
            if (listener.maxTimestampDelta != null && startTimestamp != null && sensorTimestamp != null && sensorTimestamp - startTimestamp > listener.maxTimestampDelta) {
                listener.future.set(new FrameResult(2, result));
                this.listeners.remove(listener);
                continue;
            }
            if (listener.startFrame == null) {
                listener.startFrame = new FrameNumberHolder(frameNumber);
            }
            FrameNumberHolder startFrame = listener.startFrame;
            // Result code 1 marks the frame limit: starting at frame 10 with maxFrameDelta 3,
            // frame 14 completes the future.
            if (startFrame != null && (listener.maxFrameDelta != null) && (frameNumber - startFrame.frameNumber > listener.maxFrameDelta.intValue())) {
                listener.future.set(new FrameResult(1, result));
                this.listeners.remove(listener);
                continue;
            }
            // A false predicate leaves the listener waiting for later frames; a true one completes
            // it with code 0.
            if (!(Boolean)listener.predicate.invoke(result)) {
                continue;
            }
            listener.future.set(new FrameResult(0, result));
            this.listeners.remove(listener);
        }
    }

    @Override
    public void onStart(Attributed attributed) {
        Iterator iterator = this.listeners.iterator();
        for (; iterator.hasNext();) {
            CameraListener listener = (CameraListener)iterator.next();
            long timestamp = attributed.getTimestamp();
            synchronized (listener) {
                // Only the first onStart after registration sets the stamp; later calls keep the
                // existing one.
                if (listener.requestNumber == null) {
                    RequestNumber requestNumber = new RequestNumber(timestamp);
                    listener.requestNumber = requestNumber;
                }
            }
        }
    }
}
