/*
 * Event categories; UNKNOWN is the fixed type of UnknownEvent.
 */
package at.syrodor.tracking.pulse.model;

public enum PulseEventType {
    CLASSIFIEDAD, LISTING, PHONECONTACT, UNKNOWN
}
