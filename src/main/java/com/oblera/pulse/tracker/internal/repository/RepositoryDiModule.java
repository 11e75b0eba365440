/*
 * Wires the repository layer by choosing between an in-memory and an on-disk PulseDatabase and
 * handing out the DAOs of the chosen one. Every DAO accessor goes through providePulseDatabase, so
 * all DAOs come from whichever database pulseDatabaseProvider returns. The choice depends on the
 * environment's "enable_advanced_testing" option.
 */
package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;

@SuppressWarnings("WeakerAccess")
public class RepositoryDiModule {
    public final Provider<PulseDatabase> inMemoryPulseDatabaseProvider;
    public final Provider<PulseDatabase> onDiskPulseDatabaseProvider;
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    /**
     * This initializer runs before the constructor body, but create only reads the two provider
     * fields when get is called, by which point the constructor has assigned them.
     */
    public final Provider<PulseDatabase> pulseDatabaseProvider = new SingletonProvider<PulseDatabase>() {
        @Override
        public PulseDatabase create() {
            // The configuration is read at the moment create runs, not at construction.
            return shouldUseInMemoryDatabase()
                ? inMemoryPulseDatabaseProvider.get()
                : onDiskPulseDatabaseProvider.get();
        }
    };

    /**
     * Both providers are built eagerly, but neither creates a database until its get is called.
     */
    public RepositoryDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.inMemoryPulseDatabaseProvider = new InMemoryPulseDatabaseProvider(pulseEnvironmentDiModule);
        this.onDiskPulseDatabaseProvider = new OnDiskPulseDatabaseProvider(pulseEnvironmentDiModule);
    }

    public CleanerDao provideCleanerDao() {
        return providePulseDatabase().cleanerDao();
    }

    public ConfigurationDao provideConfigurationDao() {
        return providePulseDatabase().configurationDao();
    }

    public EventDao provideEventDao() {
        return providePulseDatabase().eventDao();
    }

    public IdentityDao provideIdentityDao() {
        return providePulseDatabase().identityDao();
    }

    public PulseDatabase providePulseDatabase() {
        return pulseDatabaseProvider.get();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    /**
     * Only a real Boolean.TRUE selects the in-memory database. A missing option (null),
     * Boolean.FALSE or the String "true" all give false, so the on-disk database is used.
     */
    public boolean shouldUseInMemoryDatabase() {
        Object inMemoryDatabase = providePulseEnvironment().getConfigurationOption(
            "enable_advanced_testing"
        );

        return Boolean.TRUE.equals(inMemoryDatabase);
    }
}
