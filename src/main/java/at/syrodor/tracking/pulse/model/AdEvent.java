package at.syrodor.tracking.pulse.model;

/**
 * Should contain all called events for events around the ad
 */
public interface AdEvent extends PulseEvent {
}
