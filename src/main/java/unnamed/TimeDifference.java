/*
 * Immutable time reference anchored by exactly one of an Instant, an elapsed-realtime value or a
 * paused Duration, plus a count-down flag and a format of 1 or 2. The constructor checks both
 * rules through DebugClickCounter.check. writeToBundle and toString emit only the anchor that is
 * present, while equals and hashCode cover all five fields.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class TimeDifference extends BundleWritableBase {
    public final Instant zeroTime;
    public final Long zeroElapsedRealtime;
    public final Duration pausedDuration;
    public final boolean countDown;
    public final int format;

    public TimeDifference(Instant instant, Long l, Duration duration, boolean z, int i) {
        // Counts the non-null anchors: an Instant plus a Duration gives 2 and fails, as does
        // passing none at all.
        DebugClickCounter.check((instant != null ? 1 : 0) + (l != null ? 1 : 0) + (duration != null ? 1 : 0) == 1, "Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s", instant, l, duration);
        // Only 1 and 2 pass for format; 0 or 3 fail this check.
        DebugClickCounter.check(i >= 1 && i <= 2, "Invalid format: %s", i);
        this.zeroTime = instant;
        this.zeroElapsedRealtime = l;
        this.pausedDuration = duration;
        this.countDown = z;
        this.format = i;
    }

    @Override
    public final void writeToBundle(Bundle bundle) {
        Instant instant = this.zeroTime;
        if (instant != null) {
            // Each anchor is written under its own key, so its presence shows which one was set.
            // The Instant is stored as epoch milliseconds and the Duration as total milliseconds.
            bundle.putLong("zeroTime", instant.toEpochMilli());
        } else {
            Long l = this.zeroElapsedRealtime;
            if (l != null) {
                bundle.putLong("zeroElapsedRealtime", l.longValue());
            } else {
                Duration duration = this.pausedDuration;
                if (duration != null) {
                    bundle.putLong("pausedDuration", duration.toMillis());
                }
            }
        }
        bundle.putBoolean("countDown", this.countDown);
        bundle.putInt("format", this.format);
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null. Objects.equals is used because two of the three
        // anchors are always null.
        if (!(obj instanceof TimeDifference)) {
            return false;
        }
        TimeDifference timeDifference = (TimeDifference) obj;
        if (this == timeDifference) {
            return true;
        }
        return Objects.equals(this.zeroTime, timeDifference.zeroTime) && Objects.equals(this.zeroElapsedRealtime, timeDifference.zeroElapsedRealtime) && Objects.equals(this.pausedDuration, timeDifference.pausedDuration) && this.countDown == timeDifference.countDown && this.format == timeDifference.format;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, null anchors included, so equal
        // objects share a hash.
        Object[] objArr = new Object[5];
        objArr[0] = this.zeroTime;
        objArr[1] = this.zeroElapsedRealtime;
        objArr[2] = this.pausedDuration;
        objArr[3] = Boolean.valueOf(this.countDown);
        objArr[4] = Integer.valueOf(this.format);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeDifference{");
        Instant instant = this.zeroTime;
        if (instant != null) {
            sb.append("mZeroTime=");
            sb.append(instant);
        } else {
            Long l = this.zeroElapsedRealtime;
            if (l != null) {
                sb.append("mZeroElapsedRealtime=");
                sb.append(l);
            } else {
                Duration duration = this.pausedDuration;
                if (duration != null) {
                    sb.append("mPausedDuration=");
                    sb.append(duration);
                }
            }
        }
        sb.append(", mCountDown=");
        sb.append(this.countDown);
        sb.append(", mFormat=");
        // The format and the closing brace are added by StringBuilderUtils.appendAndBuild; a
        // paused 30-second value begins TimeDifference{mPausedDuration=PT30S, mCountDown=.
        return StringBuilderUtils.appendAndBuild(this.format, "}", sb);
    }
}
