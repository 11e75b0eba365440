package com.oblera.pulse.tracker.internal.repository;

/**
 * The stored identities (table Identity): each change of environment id, user id or tracking
 * consent is a new row. IdentityDao_Impl is its Room implementation.
 */
public abstract class IdentityDao {
    public abstract void add(Identity identity);

    public abstract void update(Identity identity);

    /** Deletes the identities older than the given one. */
    public abstract void deletePrevious(long currentIdentityId);

    /** The identity with that id, or null. */
    public abstract Identity get(long id);

    /** The newest identity, or null when there is none. */
    public abstract Identity getLast();

    /** The oldest identity that is not ready yet, or null. */
    public abstract Identity getOldestNotReady();

    /** The newest ready identity, or null. */
    public abstract Identity getLastReady();
}
