/*
 * Keeps the database within fixed size limits by passing a cap for events and a cap for identities
 * to the CleanerDao in one call. Which rows are removed is decided by the DAO.
 */
package com.oblera.pulse.tracker.internal.startup;

import com.oblera.pulse.tracker.internal.repository.CleanerDao;

@SuppressWarnings("WeakerAccess")
public class DatabaseCleaner {
    /**
     * These defaults of 1000 each are used by the one-argument constructor.
     */
    private static final int MAX_EVENTS = 1000;
    private static final int MAX_IDENTITIES = 1000;
    private final CleanerDao cleanerDao;
    private final int maxEvents;
    private final int maxIdentities;

    public DatabaseCleaner(CleanerDao cleanerDao) {
        this(cleanerDao, MAX_EVENTS, MAX_IDENTITIES);
    }

    public DatabaseCleaner(CleanerDao cleanerDao, int maxEvents, int maxIdentities) {
        this.cleanerDao = cleanerDao;
        this.maxEvents = maxEvents;
        this.maxIdentities = maxIdentities;
    }

    public void clean() {
        // The limits are passed in the order events first, then identities.
        cleanerDao.clean(maxEvents, maxIdentities);
    }
}
