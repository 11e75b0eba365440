/*
 * Sets up a spring animation that carries a host's scroll position onward after release. Recent
 * positions and their timestamps sit in a 20-slot ring buffer inside velocityTracker. startFling
 * appends the current position, estimates the release velocity from samples close together in
 * time, and configures a SpringMotion with that velocity, fixed bounds and end and update
 * listeners. onMotionEnd only sets isReleased. startFling does nothing once springAnimation
 * exists.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class SpringFlingHandler extends MotionObserver {
    public final MotionHost host;
    public final SlotHolder velocityTracker;
    public SpringMotion springAnimation;
    public boolean isDragging;
    public boolean isReleased;
    public long position;
    public EndAction endListener;

    public SpringFlingHandler(MotionHost host) {
        this.host = host;
        // position starts at -1.
        this.position = -1L;
        SlotHolder tracker = new SlotHolder(12, false);
        long[] times = new long[20];
        tracker.first = times;
        tracker.second = new float[20];
        tracker.cursor = 0;
        // Long.MIN_VALUE marks a slot as empty. The velocity scan stops at the first such slot, so
        // unused slots never count as samples.
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocityTracker = tracker;
    }

    @Override // unnamed.MotionObserver
    public final void onMotionEnd(MotionSource source) {
        this.isReleased = true;
    }

    public final void startFling() {
        SlotHolder tracker = this.velocityTracker;
        float[] values = (float[]) tracker.second;
        long[] times = (long[]) tracker.first;
        // The whole setup runs only while springAnimation is null, and nothing in this class sets
        // it back to null.
        if (this.springAnimation == null) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            float current = this.position;
            // The cursor advances before writing, wrapping from 19 to 0, so the current position
            // becomes the newest sample at the moment of release.
            int slot = (tracker.cursor + 1) % 20;
            tracker.cursor = slot;
            times[slot] = now;
            values[slot] = current;
            FloatValueBox holder = new FloatValueBox();
            float velocity = 0.0f;
            holder.value = 0.0f;
            this.springAnimation = new SpringMotion(holder);
            SpringConfig config = new SpringConfig();
            // A damping ratio of 1 is critical damping, which settles without overshoot. The
            // stiffness is 200.
            config.setDampingRatio(1.0f);
            config.setStiffness(200.0f);
            SpringMotion animation = this.springAnimation;
            animation.spring = config;
            animation.startValue = this.position;
            animation.startValueSet = true;
            ArrayList updateListeners = animation.updateListeners;
            // Update listeners may be added only while the animation is not running. Otherwise the
            // call reaches throwUnsupported.
            if (!animation.running) {
                if (!updateListeners.contains(this)) {
                    updateListeners.add(this);
                }
                SpringMotion target = this.springAnimation;
                // Estimates the fling velocity from the recent position samples.
                int index = tracker.cursor;
                // The scan is skipped only when slot 0 is still empty, which means no sample was
                // ever recorded.
                if (index != 0 || times[index] != Long.MIN_VALUE) {
                    long newest = times[index];
                    int count = 0;
                    long previous = newest;
                    // Walks backward from the newest sample, counting samples while each one is at
                    // most 100 ms older than the newest and at most 40 ms from the sample after
                    // it. It stops at an empty slot or after 20 samples. For example, with times
                    // 950, 1000, 1030 and 1060, the count is 3, because 1060 - 950 = 110 is more
                    // than 100.
                    while (true) {
                        long time = times[index];
                        if (time == Long.MIN_VALUE) {
                            break;
                        }
                        float gap = Math.abs(time - previous);
                        if (newest - time > 100.0f || gap > 40.0f) {
                            break;
                        }
                        if (index == 0) {
                            index = 20;
                        }
                        index--;
                        count++;
                        if (count >= 20) {
                            break;
                        }
                        previous = time;
                    }
                    // Fewer than two usable samples give a velocity of 0.
                    if (count >= 2) {
                        int last = tracker.cursor;
                        if (count != 2) {
                            // start is the oldest counted slot and end is the slot just past the
                            // newest. For example, cursor 5 and count 3 give start 3 and end 6, so
                            // the loop visits slots 4 and 5.
                            int start = (last - count + 21) % 20;
                            int end = (last + 21) % 20;
                            long lastTime = times[start];
                            float lastValue = values[start];
                            int first = (start + 1) % 20;
                            float work = 0.0f;
                            // work accumulates an energy-like sum. At each step the previous
                            // velocity is recovered as sign(work) × sqrt(2|work|), and work grows
                            // by |v| × (v − vPrev), where v is the new velocity. The first
                            // interval's total is halved. For values 0, 10, 20 at times 0, 10, 20,
                            // work ends at 0.5, giving sqrt(1) × 1000 = 1000 units per second.
                            for (int i = first % 20; i != end; i = (i + 1) % 20) {
                                long time = times[i];
                                float previousValue = lastValue;
                                float dt = time - lastTime;
                                // Samples with the same timestamp as the last used one are
                                // skipped, so no division by zero occurs. lastValue and lastTime
                                // stay unchanged for them.
                                if (dt == 0.0f) {
                                    lastValue = previousValue;
                                } else {
                                    lastValue = values[i];
                                    double sign = Math.signum(work);
                                    float previousVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * sign);
                                    float currentVelocity = (lastValue - previousValue) / dt;
                                    work = Math.abs(currentVelocity) * (currentVelocity - previousVelocity) + work;
                                    if (i == first) {
                                        work *= 0.5f;
                                    }
                                    lastTime = time;
                                }
                            }
                            double sign = Math.signum(work);
                            // The result is in units per millisecond, so it is multiplied by 1000
                            // to give units per second.
                            velocity = (float) (Math.sqrt(Math.abs(work) * 2.0f) * sign) * 1000.0f;
                        } else {
                            // With exactly two samples, the velocity is the plain difference
                            // quotient. For example, values 0 and 8 taken 8 ms apart give 1000
                            // units per second. Equal timestamps give 0.
                            int previousIndex = last == 0 ? 19 : last - 1;
                            float dt = times[last] - times[previousIndex];
                            if (dt != 0.0f) {
                                velocity = 1000.0f * ((values[last] - values[previousIndex]) / dt);
                            } else {
                                velocity = 0.0f;
                            }
                        }
                    } else {
                        velocity = 0.0f;
                    }
                }
                target.velocity = velocity;
                SpringMotion springMotion = this.springAnimation;
                // The spring is bounded from -1 to scrollRange + 1, and changes smaller than 4
                // units count as not visible.
                springMotion.maxValue = this.host.scrollRange + 1L;
                springMotion.minValue = -1.0f;
                springMotion.minVisibleChange = 4.0f;
                ListenerAdapter endCallback = new ListenerAdapter(this, 1);
                ArrayList endListeners = springMotion.endListeners;
                // The end callback is added only if endListeners does not already contain an equal
                // callback.
                if (!endListeners.contains(endCallback)) {
                    endListeners.add(endCallback);
                    return;
                }
                return;
            }
            SharedFunctions.throwUnsupported("Error: Update listeners must be added beforethe animation.");
        }
    }
}
