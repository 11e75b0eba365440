/*
 * Time-based easing that holds for a delay, then moves from an initial value to a target value
 * over a fixed duration along a FloatTransform curve. velocity maps a play time to the eased
 * value, interpolate takes a numeric rate of that value, and toTime reports delay plus duration.
 */
package unnamed;

public final class DelayedEasing implements TimedEasing {
    public final int easingType;
    public final FloatTransform interpolator;
    public final long durationUs;
    public final long delayUs;

    public DelayedEasing(int duration, int delay, FloatTransform interpolator) {
        // The duration argument is also kept as easingType; when it is 0, velocity uses a fraction
        // of 1.0 and so never divides by a zero durationUs.
        this.easingType = duration;
        this.interpolator = interpolator;
        this.durationUs = ((long) duration) * 1000000;
        this.delayUs = ((long) delay) * 1000000;
    }

    @Override // unnamed.TimedEasing
    public final float interpolate(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Play time is shifted by the delay and clamped to the range 0 to durationUs; with delay
        // 100 and duration 300, a play time of 250,000,000 maps to 150,000,000 of 300,000,000.
        long jMax = Math.max(0L, playTime - this.delayUs);
        long j2 = this.durationUs;
        if (jMax > j2) {
            jMax = j2;
        }
        if (jMax == 0) {
            return initialVelocity;
        }
        // A backward difference over 1,000,000 time units, scaled by 1000; at clamped time zero
        // the given initial velocity is returned instead.
        return (velocity(jMax + this.delayUs, initialValue, targetValue, initialVelocity) - velocity(jMax + this.delayUs - 1000000, initialValue, targetValue, initialVelocity)) * 1000.0f;
    }

    @Override // unnamed.TimedEasing
    public final long toTime(float initialValue, float targetValue, float initialVelocity) {
        return this.delayUs + this.durationUs;
    }

    @Override // unnamed.TimedEasing
    public final float velocity(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long jMax = Math.max(0L, playTime - this.delayUs);
        long j2 = this.durationUs;
        if (jMax > j2) {
            jMax = j2;
        }
        // With the example above the fraction is 0.5, and the result blends target and initial by
        // the transformed fraction.
        float eased = this.interpolator.transform(this.easingType == 0 ? 1.0f : ((float) jMax) / ((float) j2));
        return targetValue * eased + (1.0f - eased) * initialValue;
    }
}
