/*
 * Placeholder event with no data whose type is always UNKNOWN.
 */
package at.syrodor.tracking.pulse.model;

public final class UnknownEvent implements PulseEvent {
    @Override
    public PulseEventType getType() {
        return type;
    }

    private final PulseEventType type = PulseEventType.UNKNOWN;
}
