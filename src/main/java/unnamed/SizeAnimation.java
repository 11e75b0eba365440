/*
 * Base for keyframe animations that map a progress value to an animated value through a
 * KeyframeSource chosen by list size. setProgress clamps and stores the progress, then notifies
 * listeners when the keyframes report a change. getValue converts progress into linear progress
 * within the current keyframe and returns the cached value when the source allows reuse. Otherwise
 * it asks the subclass through computeValue, or through valueSplit when the keyframe has separate
 * x and y interpolators. Subclasses must implement computeValue and may override valueSplit and
 * skipCache.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.List;

public abstract class SizeAnimation {
    public final KeyframeSource keyframes;
    public final ArrayList listeners = new ArrayList<>(1);
    /**
     * When true, linear progress is always 0, so getInterpolatedProgress passes 0 to the
     * interpolator.
     */
    public boolean skipProgress = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    /**
     * -1 marks the start bound as not yet read; setProgress fills it from the keyframes on first
     * use.
     */
    public float cachedStart = -1.0f;
    /**
     * -1 marks the end bound as not yet read, filled the same way as cachedStart.
     */
    public float cachedEnd = -1.0f;

    public SizeAnimation(List list) {
        // An empty list gives EmptyKeyframes, one element gives SingleKeyframes and more give
        // MultipleKeyframes; a null list fails on isEmpty.
        keyframes = list.isEmpty() ? new EmptyKeyframes(15) : list.size() == 1 ? new SingleKeyframes(list) : new MultipleKeyframes(list);
    }

    public final void addListener(ProgressListener listener) {
        listeners.add(listener);
    }

    public final float getInterpolatedProgress() {
        AsyncUpdates asyncUpdates = LottieSettings.asyncUpdates;
        BezierSegment segment = keyframes.getCurrentKeyframe();
        // A missing or static keyframe, or one without an interpolator, yields 0.
        if (segment != null && !segment.isStatic()) {
            TimeInterpolator interpolator = segment.interpolator;
            if (interpolator != null) {
                return interpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0F;
    }

    public final float getLinearProgress() {
        if (!skipProgress) {
            AsyncUpdates asyncUpdates = LottieSettings.asyncUpdates;
            BezierSegment segment = keyframes.getCurrentKeyframe();
            if (!segment.isStatic()) {
                // Example: progress 0.5 in a keyframe from 0.25 to 0.75 gives
                // (0.5-0.25)/(0.75-0.25)=0.5.
                return (progress - segment.getStartProgress()) / (segment.getEndProgress() - segment.getStartProgress());
            }
        }
        return 0.0F;
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        KeyframeSource keyframes = this.keyframes;
        // The cache is used when the keyframes allow reuse for this linear progress, unless a
        // subclass's skipCache returns true.
        if (keyframes.canReuseValue(linearProgress) && !skipCache()) {
            return this.cachedValue;
        }
        AsyncUpdates asyncUpdates = LottieSettings.asyncUpdates;
        BezierSegment segment = keyframes.getCurrentKeyframe();
        TimeInterpolator xInterpolator = segment.xInterpolator;
        TimeInterpolator yInterpolator = segment.yInterpolator;
        Object value;
        // When both interpolators are set, each one receives the linear progress, and valueSplit
        // gets both results in place of computeValue.
        if (xInterpolator != null && yInterpolator != null) {
            value = valueSplit(segment, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
        } else {
            value = computeValue(segment, getInterpolatedProgress());
        }
        // Every freshly computed value replaces the cache, including null.
        this.cachedValue = value;
        return value;
    }

    public abstract Object computeValue(BezierSegment segment, float interpolatedProgress);

    /**
     * Subclasses whose keyframes carry both x and y interpolators must override this, or getValue
     * throws.
     */
    public Object valueSplit(BezierSegment segment, float linearProgress, float xProgress, float yProgress)
    {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    // Clamps the progress to the keyframes' range and notifies the listeners when the value changes
    public void setProgress(float f) {
        AsyncUpdates asyncUpdates = LottieSettings.asyncUpdates;
        KeyframeSource keyframes = this.keyframes;
        // Empty keyframes leave progress and listeners untouched.
        if (!keyframes.isEmpty()) {
            float bound = this.cachedStart;
            if (bound == -1.0F) {
                bound = keyframes.getStartProgress();
                this.cachedStart = bound;
            }
            // Example: with keyframes spanning 0.2 to 0.8, setProgress(0.1) stores 0.2 and
            // setProgress(0.9) stores 0.8.
            if (f < bound) {
                if (bound == -1.0F) {
                    f = keyframes.getStartProgress();
                    this.cachedStart = f;
                } else {
                    f = bound;
                }
            } else {
                bound = cachedEnd;
                if (bound == -1.0F) {
                    bound = keyframes.getEndProgress();
                    cachedEnd = bound;
                }
                if (f > bound) {
                    if (bound == -1.0F) {
                        f = keyframes.getEndProgress();
                        cachedEnd = f;
                    } else {
                        f = bound;
                    }
                }
            }
            // An unchanged progress returns without notifying; listeners run, in insertion order,
            // only when isValueChanged reports true for the new value.
            if (f != progress) {
                progress = f;
                if (keyframes.isValueChanged(f)) {
                    int i = 0;
                    while (true) {
                        ArrayList listeners = this.listeners;
                        if (i >= listeners.size()) {
                            break;
                        }
                        ((ProgressListener) listeners.get(i)).onValueChanged();
                        i++;
                    }
                    AsyncUpdates updates = LottieSettings.asyncUpdates;
                    return;
                }
            }
        }
    }

    /**
     * Subclasses return true to make getValue recompute even when the keyframes allow reuse.
     */
    public boolean skipCache() {
        return false;
    }
}
