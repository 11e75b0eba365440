/*
 * Immutable event record holding a timestamp, type, app, device, log and rollouts, with value
 * equality, hashing, a readable text form and conversion back to a builder. equals and hashCode
 * treat log and rollouts as nullable, while type, app and device are dereferenced directly.
 */
package unnamed;

public final class Event2 extends EventBase {
    public final long timestamp;
    public final String type;
    public final ContentSource2 app;
    public final DeviceInfo device;
    public final Message3 log;
    public final RolloutsStateBase rollouts;

    public Event2(long timestamp, String type, ContentSource2 app, DeviceInfo device, Message3 log, RolloutsStateBase rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public String toString() {
        long timestamp = this.timestamp;
        String type = this.type;
        ContentSource2 app = this.app;
        DeviceInfo device = this.device;
        Message3 log = this.log;
        RolloutsStateBase rollouts = this.rollouts;
        return "Event{timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device=" + device + ", log=" + log + ", rollouts=" + rollouts + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBase)) {
            return false;
        }
        Event2 other = (Event2) obj;
        Message3 message3 = this.log;
        // timestamp, type, app and device must all match, and log matches when both are null or
        // equals agrees; rollouts is then compared the same way.
        if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device) && (message3 != null ? message3.equals(other.log) : other.log == null)) {
            RolloutsStateBase rolloutsStateBase = this.rollouts;
            if (rolloutsStateBase == null) {
                if (other.rollouts == null) {
                    return true;
                }
            } else if (rolloutsStateBase.equals(other.rollouts)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        Message3 message3 = this.log;
        // The 64-bit timestamp is folded to 32 bits by XORing its high half into its low half.
        // Each following field is mixed in by multiplying by 1000003 and XORing its hash, and a
        // null log or rollouts adds 0.
        int hashCode = (((((((int) ((timestamp >>> 32) ^ timestamp)) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003 ^ (message3 == null ? 0 : message3.hashCode())) * 1000003;
        RolloutsStateBase rolloutsStateBase = this.rollouts;
        return hashCode ^ (rolloutsStateBase == null ? 0 : rolloutsStateBase.hashCode());
    }

    public final EventBuilder toBuilder() {
        // Each of the six fields is copied by reference into a new builder, and flags is set to 1.
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.timestamp = this.timestamp;
        eventBuilder.type = this.type;
        eventBuilder.app = this.app;
        eventBuilder.device = this.device;
        eventBuilder.log = this.log;
        eventBuilder.rollouts = this.rollouts;
        eventBuilder.flags = 1;
        return eventBuilder;
    }
}
