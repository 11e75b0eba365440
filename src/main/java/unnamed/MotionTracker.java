/*
 * Gates event dispatch per MotionRegistration, either immediately or after the registration's
 * delay, and tracks timing state. update records each event as pending and dispatches at once when
 * no delay is set. applyDelay later fires a delayed event once its delay has passed.
 * setTimingState reports whether timestamps, values or the packed sensor key changed since the
 * previous call.
 */
package unnamed;

public final class MotionTracker {
    public long minTime = -1;
    public MotionRegistration current;
    public final Store lookup;
    public long lastKey = 0;
    public float[] lastValues;
    public long lastValue;
    public long lastTimeStamp;

    public MotionTracker() {
        // Touches the shared default store before creating this tracker's own
        Store defaultStore = StoreDefaults.DEFAULT;
        this.lookup = new Store();
        lastValue = 0L;
        lastTimeStamp = 0L;
    }

    public static long applyDelay(MotionRegistration reg, long nextTimeStampNanos, long deltaNanos, float[] values, long elapsedTimeNanos, long baseTime) {

        long delayInNs = reg.delayNanos;

        // With delay 10 and pending 100: at elapsed 105 this returns min(baseTime, 110), the next
        // wake time. At elapsed 112 it dispatches, clears pending to -1 and returns baseTime.
        if (delayInNs > 0 && reg.pendingNanos > 0) {

            long deltaSinceLast = elapsedTimeNanos - reg.pendingNanos;
            if (deltaSinceLast >= delayInNs) {
                reg.lastDispatchNanos = elapsedTimeNanos;
                reg.pendingNanos = -1;
                reg.dispatch(reg.handler, reg.handlerData, nextTimeStampNanos, deltaNanos, values);
            } else {
                return Math.min(baseTime, reg.pendingNanos + delayInNs);
            }
        }
        return baseTime;
    }

    public final void update(MotionRegistration reg, long nextTimeStampNanos, long deltaNanos, float[] values, long elapsedTimeNanos) {
        // Long.MIN_VALUE marks a registration that has never dispatched, so its first event always
        // counts as new.
        boolean hasEventData = elapsedTimeNanos - reg.lastDispatchNanos > 0L || reg.lastDispatchNanos == Long.MIN_VALUE;
        long delayInNs = reg.delayNanos;
        boolean delayEvent = delayInNs != 0L;

        reg.pendingNanos = elapsedTimeNanos;

        if (hasEventData && !delayEvent) {
            reg.lastDispatchNanos = elapsedTimeNanos;
            reg.dispatch(reg.handler, reg.handlerData, nextTimeStampNanos, deltaNanos, values);
        }

        if (delayEvent) {
            // minTime is lowered only once it is positive, so the initial -1 is never replaced
            // here.
            if (minTime > 0 && elapsedTimeNanos + delayInNs < minTime) {
                minTime = elapsedTimeNanos + delayInNs;
            }
        }
    }

    public final boolean setTimingState(long minTime, long maxTime, float[] values, int sensorType, int accuracy) {
        boolean modified = false;
        if (!PackedOffset.areEqual(minTime, this.lastTimeStamp)) {
            this.lastTimeStamp = minTime;
            modified = true;
        }
        if (!PackedOffset.areEqual(maxTime, this.lastValue)) {
            this.lastValue = maxTime;
            modified = true;
        }
        if (values != null) {
            this.lastValues = values;
            modified = true;
        }
        // sensorType fills the high 32 bits and accuracy the low 32. The mask keeps a negative
        // accuracy from sign-extending over the high bits, so 1 and 3 give 0x1_00000003.
        long key = (((long) sensorType) << 32) | (((long) accuracy) & 0xffffffffL);
        if (key != lastKey) {
            lastKey = key;
            return true;
        }
        return modified;
    }
}
