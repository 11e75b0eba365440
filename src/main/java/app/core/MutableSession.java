/*
 * A session that exposes its end time. It is built either from stored values or as a fresh,
 * unsealed session with a random ID that starts now. The fields themselves are held by
 * BaseSession, and toString adds the derived duration to them.
 */
package app.core;

import java.util.Objects;
import java.util.UUID;

import unnamed.TimeUtils;

/** A mutable session object. */
public final class MutableSession extends BaseSession {
    public MutableSession(SessionId sessionId, double startTime, Double endTime, boolean isSealed) {
        // Rejects a null session ID before the base constructor stores it.
        Objects.requireNonNull(sessionId);
        super(sessionId, startTime, endTime, isSealed);
    }

    public MutableSession() {
        // The start time is in seconds with a fractional part, so 1500 ms becomes 1.5. The end
        // time stays null and the session starts unsealed.
        super(new SessionId(Objects.requireNonNull(UUID.randomUUID())), TimeUtils.currentTimeMillis() / 1000.0, null, false);
    }

    @Override
    public final Double getEndTime() {
        return this.endTime;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("\nMutableSession(sessionId=");
        m.append(this.sessionId);
        m.append(", startTime=");
        m.append(this.startTime);
        m.append(", endTime=");
        m.append(this.endTime);
        m.append(", isSealed=");
        m.append(this.isSealed);
        m.append(", duration=");
        // The duration comes from the base class, not from a stored field.
        m.append(this.getDuration());
        m.append(')');
        return m.toString();
    }
}
