/*
 * Wires startup objects on top of the repository module. StartupManager gets a DatabaseCleaner,
 * the DatabaseCleaner gets a CleanerDao, and the CleanerDao comes from the database chosen by
 * RepositoryDiModule. Nothing is built until one of the provide methods is first called.
 */
package com.oblera.pulse.tracker.internal.startup;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.CleanerDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

public class StartupDiModule {
    public final RepositoryDiModule repositoryDiModule;
    public final Provider<DatabaseCleaner> databaseCleanerProvider = new SingletonProvider<DatabaseCleaner>() {
        @Override
        public DatabaseCleaner create() {
            // The default constructor is used here, so the cleaner runs with the 1000-event and
            // 1000-identity caps.
            return new DatabaseCleaner(provideCleanerDao());
        }
    };
    public final Provider<StartupManager> startupManagerProvider = new SingletonProvider<StartupManager>() {
        @Override
        public StartupManager create() {
            // This goes through provideDatabaseCleaner rather than constructing a new cleaner, so
            // the manager receives the instance held by databaseCleanerProvider.
            return new StartupManager(provideDatabaseCleaner());
        }
    };

    public StartupDiModule(RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    public CleanerDao provideCleanerDao() {
        // Each call asks the repository module again, and so reaches the DAO of its current
        // database.
        return repositoryDiModule.provideCleanerDao();
    }

    public DatabaseCleaner provideDatabaseCleaner() {
        return databaseCleanerProvider.get();
    }

    public StartupManager provideStartupManager() {
        return startupManagerProvider.get();
    }
}
