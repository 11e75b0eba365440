/*
 * Records per-frame duration histograms for one activity and summarizes them as total, slow and
 * frozen frame counts. collectMetrics returns an empty optional until startRecording has
 * registered a frame metrics listener on the activity's window. The histograms live in the state
 * object held by storage. Callbacks run on a background handler thread shared through static
 * fields of that state class.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class FrameMetricsRecorder {
    public final Activity activity;
    public final CompositeHolder storage;
    public boolean recording;
    public final HashMap activityStates;
    public static final Logger5 logger = Logger5.getInstance();

    public FrameMetricsRecorder(Activity activity) {
        CompositeHolder frameMetrics = new CompositeHolder(2);
        HashMap activityStates = new HashMap();
        this.recording = false;
        this.activity = activity;
        this.storage = frameMetrics;
        this.activityStates = activityStates;
    }

    public final OptionalValue collectMetrics() {
        if (!this.recording) {
            return new OptionalValue();
        }
        SparseIntArray[] metrics = (SparseIntArray[]) ((FrameMetricsState) this.storage.target).sparseArrays;
        if (metrics == null) {
            return new OptionalValue();
        }
        // Only the first histogram is read; each key is a duration bucket and each value is the
        // number of frames in that bucket.
        SparseIntArray firstSparseIntArray = metrics[0];
        if (firstSparseIntArray == null) {
            return new OptionalValue();
        }
        int totalCounter = 0;
        int totalSlowFrameCounter = 0;
        int totalFrozenFrameCounter = 0;
        for (int index = 0; index < firstSparseIntArray.size(); index++) {
            int durationKey = firstSparseIntArray.keyAt(index);
            int metricsCount = firstSparseIntArray.valueAt(index);
            totalCounter += metricsCount;
            // A frame over 700 counts as frozen and, since 700 > 16, also as slow; for example,
            // buckets {10:5, 20:3, 800:1} give a total of 9, slow 4 and frozen 1.
            if (durationKey > 700) {
                totalFrozenFrameCounter += metricsCount;
            }
            if (durationKey > 16) {
                totalSlowFrameCounter += metricsCount;
            }
        }
        FrameMetricsCounts resultString = new FrameMetricsCounts(totalCounter, totalSlowFrameCounter, totalFrozenFrameCounter);
        return new OptionalValue(resultString);
    }

    public final void startRecording() {
        // A second start is logged and ignored, so this method does not add the listener again
        // while recording is true.
        if (recording) {
            Object[] objArr = {activity.getClass().getSimpleName()};
            logger.log("FrameMetricsAggregator is already recording %s", objArr);
            return;
        }
        FrameMetricsState current = (FrameMetricsState) storage.target;
        // one shared background thread delivers the frame metrics callbacks
        if (FrameMetricsState.handlerThread == null) {
            (FrameMetricsState.handlerThread = new HandlerThread("FrameMetricsAggregator")).start();
            FrameMetricsState.handler = new Handler(FrameMetricsState.handlerThread.getLooper());
        }
        // allocate a histogram for every metric enabled in the flags
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] arrays = (SparseIntArray[]) current.sparseArrays;
            // Bit i of trackingFlags enables metric i; for example, flags 1 allocate only index 0,
            // the histogram that collectMetrics reads.
            if (arrays[i] == null && (1 << i & current.trackingFlags) != 0) {
                arrays[i] = new SparseIntArray();
            }
        }
        Activity activity1 = activity;

        activity1.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsListener) current.listener, FrameMetricsState.handler);
        ((ArrayList) current.activityRefs).add(new WeakReference(activity));
        recording = true;
    }
}
