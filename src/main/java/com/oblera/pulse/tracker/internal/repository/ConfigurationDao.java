package com.oblera.pulse.tracker.internal.repository;

/**
 * The stored configuration (table Configuration, one row). ConfigurationDao_Impl is its Room
 * implementation.
 */
public abstract class ConfigurationDao {
    public abstract void insert(Configuration configuration);

    /** The stored configuration, or null before one was fetched. */
    public abstract Configuration get();
}
