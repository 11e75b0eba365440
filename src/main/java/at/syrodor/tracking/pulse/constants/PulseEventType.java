/*
 * Event categories that PulseEvent implementations return from getType.
 */
package at.syrodor.tracking.pulse.constants;

public enum PulseEventType {
    CLASSIFIEDAD,
    LISTING,
    PHONECONTACT,
    UNKNOWN
}
