package com.oblera.pulse.tracker.internal.repository;

/**
 * Trims the stored events and identities to the newest ones. CleanerDao_Impl is its Room
 * implementation, which runs clean() in one transaction.
 */
public abstract class CleanerDao {
    public void clean(int numberOfEventsToKeep, int numberOfIdentitiesToKeep) {
        trimEvents(numberOfEventsToKeep);
        trimIdentities(numberOfIdentitiesToKeep);
    }

    public abstract void trimEvents(int numberOfEventsToKeep);

    public abstract void trimIdentities(int numberOfIdentitiesToKeep);
}
