package com.oblera.pulse.tracker.internal.identity.reference;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The id of the newest identity: new identities take the next id, and each event is tied to the
 * identity that is current when it is tracked. -1 while no identity exists yet.
 */
public class IdentityHolder {
    private final AtomicLong currentId;

    public IdentityHolder(long currentId) {
        this.currentId = new AtomicLong(currentId);
    }

    /** The current identity's id. */
    public long get() {
        return currentId.get();
    }

    /** Makes the next id current and returns it, for a new identity. */
    public long incrementAndGet() {
        return currentId.incrementAndGet();
    }
}
