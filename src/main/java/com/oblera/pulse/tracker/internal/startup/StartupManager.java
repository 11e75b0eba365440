package com.oblera.pulse.tracker.internal.startup;

/**
 * The engine's start-up work, done once when the engine's modules are built: the database is
 * trimmed to the newest events and identities.
 */
public class StartupManager {
    private final DatabaseCleaner databaseCleaner;

    public StartupManager(DatabaseCleaner databaseCleaner) {
        this.databaseCleaner = databaseCleaner;
        databaseCleaner.clean();
    }
}
