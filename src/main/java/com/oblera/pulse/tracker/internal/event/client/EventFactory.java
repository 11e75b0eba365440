package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.repository.Event;

/**
 * Makes the stored form of a tracked event: its JSON, tied to the current identity, not ready
 * until the dispatcher fills in the identity's fields. The database gives it its id.
 */
public class EventFactory {
    private final IdentityHolder identityHolder;

    public EventFactory(IdentityHolder identityHolder) {
        this.identityHolder = identityHolder;
    }

    public Event create(String json) {
        return new Event(0L, json, identityHolder.get(), false);
    }
}
