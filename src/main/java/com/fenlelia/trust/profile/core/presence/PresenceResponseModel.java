/*
 * Carries one delay value taken from the JSON key delay, with equality, hashing and string form
 * all built from that field.
 */
package com.fenlelia.trust.profile.core.presence;

public final class PresenceResponseModel {

    @com.google.gson.annotations.SerializedName("delay")
    private final long delay;

    public PresenceResponseModel(long delay) {
        this.delay = delay;
    }

    public final long getDelay() {
        return this.delay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and returns false, and equality looks only at delay,
        // consistent with hashCode.
        if (other instanceof PresenceResponseModel) {
            return ((PresenceResponseModel) other).delay == delay;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(delay);
    }

    @Override
    public final String toString() {
        return "PresenceResponseModel(delay=" + delay + ")";
    }
}
