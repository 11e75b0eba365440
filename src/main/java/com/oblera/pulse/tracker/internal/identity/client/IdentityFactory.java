/*
 * Builds Identity records for environment id resets, tracking changes and user id changes, calling
 * identityHolder.incrementAndGet() once per record for the first argument.
 */
package com.oblera.pulse.tracker.internal.identity.client;

import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.repository.Identity;

/**
 * This class provides method to create an Identity object
 * from the given arguments.
 */
public class IdentityFactory {

    private final IdentityHolder identityHolder;

    public IdentityFactory(final IdentityHolder identityHolder) {
        this.identityHolder = identityHolder;
    }

    /**
     * Apart from that first value, the three methods differ only in the constant second argument
     * and in the one field each fills: currentTracking in the sixth slot or userId in the fourth.
     */
    public Identity createForEnvironmentId() {
        return new Identity(
                identityHolder.incrementAndGet(),
                1,
                null,
                null,
                null,
                0,
                0,
                false);
    }

    public Identity createForTracking(int currentTracking) {
        return new Identity(
                identityHolder.incrementAndGet(),
                3,
                null,
                null,
                null,
                currentTracking,
                0,
                false);
    }

    public Identity createForUserId(String userId) {
        return new Identity(
                identityHolder.incrementAndGet(),
                2,
                null,
                userId,
                null,
                0,
                0,
                false);
    }
}
