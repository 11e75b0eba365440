/*
 * An immutable record of an event stored under a numeric id, its scheduling context and its
 * payload. Equality and hashing cover all three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final ScheduledEvent transportContext;
    public final EventPayload event;

    public PersistedEvent(long id, ScheduledEvent transportContext, EventPayload event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) o;
            // The context and the event are compared with equals, so either of them being null
            // makes this throw.
            return this.id == other.id && this.transportContext.equals(other.transportContext) && this.event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by XORing its two halves. It is then mixed with 1000003,
        // XOR and multiply steps, which bring in the context hash and then the event hash, in that
        // order.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
