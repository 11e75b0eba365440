/*
 * Estimates one-axis velocity from recent timed samples. addPoint writes each sample into a
 * 20-slot ring buffer and moves index to it. calculateVelocity walks back from that newest slot,
 * copying positions and times relative to the newest into scratch arrays, then applies the impulse
 * or Lsq2 estimate. Times are in milliseconds, so the estimate is scaled by 1000 to units per
 * second and clamped to ±maximumVelocity.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

public final class VelocityTracker {
    public final float[] coefficients;
    public final boolean differential;
    /**
     * Slot of the newest sample; it starts at 0, so the first addPoint fills slot 1.
     */
    public int index;
    public final int minSamples = 2;
    /**
     * Scratch arrays reused by each calculateVelocity call, filled newest first.
     */
    public final float[] positions;
    /**
     * Ring of 20 samples, null until first written; the backward walk stops at the first null.
     */
    public final TimedSample[] samples;
    public final VelocityTracker1D$Strategy strategy;
    public final float[] times;

    public VelocityTracker() {
        this(true, VelocityTracker1D$Strategy.Impulse);
    }

    public VelocityTracker(boolean differential, VelocityTracker1D$Strategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Differential axes with Lsq2 are rejected before any buffer is allocated.
        if ((differential) && strategy.equals(VelocityTracker1D$Strategy.Lsq2)) {
            ThrowHelper.throwIllegalState("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        switch (strategy) {
            case Impulse:
            case Lsq2:
                this.samples = new TimedSample[20];
                this.positions = new float[20];
                this.times = new float[20];
                this.coefficients = new float[3];
                return;
        }
        ThrowHelper.throwNoWhenBranchMatched();
        throw null;
    }

    public final float calculateVelocity(float maximumVelocity) {
        float velocity;
        // maximumVelocity must be above 0; both 0 and NaN fail this test.
        if (!(maximumVelocity > 0.0f)) {
            Preconditions.failIllegalState("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        TimedSample[] samples = this.samples;
        TimedSample currentPoint = samples[index];
        if (currentPoint != null) {
            int i = 0;
            TimedSample nextPoint = currentPoint;
            boolean differential = this.differential;
            VelocityTracker1D$Strategy strategy = this.strategy;
            float[] positions = this.positions;
            float[] times = this.times;
            do {
                TimedSample point = samples[index];
                if (point == null) {
                    break;
                }
                float age = currentPoint.time - point.time;
                float gap = Math.abs(point.time - nextPoint.time);
                // Impulse on a non-differential axis measures each gap from the newest sample;
                // otherwise the gap is from the sample just visited.
                nextPoint = strategy != VelocityTracker1D$Strategy.Lsq2 && !differential ? currentPoint : point;
                // stop at samples that are too old or that follow too long a pause
                if (age > 100.0f || gap > 40.0f) {
                    // Example: newest at 500 ms and earlier samples at 480, 460 and 380 give ages
                    // 0, 20, 40 and 120, so the fourth stops the walk and three samples are kept.
                    break;
                }
                positions[i] = point.value;
                // Times are stored as minus the age, so the newest sits at 0 and older ones are
                // negative.
                times[i] = -age;
                // Steps back to the previous slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++i < 20);
            // Fewer than two usable samples give a velocity of 0.
            if (i >= this.minSamples) {
                float velocity2;
                switch (strategy) {
                    case Impulse: {
                        // The walk runs from the oldest collected sample at i − 1 toward the
                        // newest at 0; newerTime holds the time of the sample at j, and olderTime
                        // holds that of the more recent one at j − 1.
                        int last = i - 1;
                        float newerTime = times[last];
                        int j = last;
                        float velocitySquared = 0.0f;
                        while (j > 0) {
                            int previous = j - 1;
                            float olderTime = times[previous];
                            if (newerTime != olderTime) {
                                // In differential mode each value is already a change, so the more
                                // recent value alone is divided by the time step.
                                float segmentVelocity = (differential ? -positions[previous] : positions[j] - positions[previous]) / (newerTime - olderTime);
                                // velocitySquared holds a signed energy-like sum, and sign ×
                                // √(2|E|) turns it back into a velocity.
                                float delta = segmentVelocity - Math.signum(velocitySquared) * (float) Math.sqrt(Math.abs(velocitySquared) * 2.0f);
                                velocitySquared += Math.abs(segmentVelocity) * delta;
                                if (j == last) {
                                    // The first segment counts half. Example: positions 0 at −10
                                    // ms and 10 at 0 ms give segment velocity 1, E = 1 then 0.5,
                                    // and √(2 × 0.5) = 1 unit per ms, or 1000 per second.
                                    velocitySquared *= 0.5f;
                                }
                            }
                            j--;
                            newerTime = olderTime;
                        }
                        velocity2 = Math.signum(velocitySquared) * (float) Math.sqrt(Math.abs(velocitySquared) * 2.0f);
                        break;
                    }
                    case Lsq2:
                        velocity2 = 0.0f;
                        try {
                            float[] coefficients = this.coefficients;
                            CutoutBase.polyFitLeastSquares(times, positions, i, coefficients);
                            // With times relative to the newest sample, coefficient 1 is the slope
                            // of the fitted curve at the newest sample.
                            velocity2 = coefficients[1];
                        } catch (IllegalArgumentException error) {
                            // a fit that cannot be computed leaves the velocity at zero
                        }
                        break;
                    default:
                        ThrowHelper.throwNoWhenBranchMatched();
                        return 0.0f;
                }
                velocity = velocity2 * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // NaN becomes 0; otherwise, with a maximum of 8000, 9000 is clamped to 8000 and −9000 to
        // −8000.
        if (velocity == 0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            if (velocity > maximumVelocity) {
                velocity = maximumVelocity;
            }
        } else {
            float minimumVelocity = -maximumVelocity;
            if (velocity < minimumVelocity) {
                velocity = minimumVelocity;
            }
        }
        return velocity;
    }

    public final void addPoint(float dataPoint, long timeMillis) {
        // The index moves first, so it always points at the newest sample; after 20 points the
        // oldest slot is overwritten.
        this.index = (this.index + 1) % 20;
        final TimedSample sample = this.samples[this.index];
        // A slot is allocated once and then reused on later passes round the ring.
        if (sample == null) {
            TimedSample created = new TimedSample();
            created.time = timeMillis;
            created.value = dataPoint;
            this.samples[this.index] = created;
            return;
        }
        sample.time = timeMillis;
        sample.value = dataPoint;
    }
}
