package com.oblera.pulse.tracker.internal.repository;

import java.util.List;

/**
 * The stored events (table Event), each tied to the identity it was tracked under. EventDao_Impl
 * is its Room implementation.
 */
public abstract class EventDao {
    public abstract void add(Event event);

    public abstract void delete(Event event);

    public abstract void delete(List<Event> events);

    public abstract void update(List<Event> events);

    public abstract void deleteEventsForIdentity(long identityId);

    /** The identity's events, oldest first, at most 100. */
    public abstract List<Event> getEventsForIdentity(long identityId);

    /** The oldest stored event, or null when there is none. */
    public abstract Event getOldest();
}
