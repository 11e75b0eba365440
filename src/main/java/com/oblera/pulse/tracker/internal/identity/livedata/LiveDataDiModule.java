/*
 * Wires the live data package: it holds the environment, repository and identification modules and
 * passes their objects through thin provide methods. Its single Provider field builds a
 * LiveDataManager from the Pulse environment, the identity DAO and the identification manager.
 * Constructing this module builds no manager; that happens in the provider's create method, and
 * the manager's constructor at once reads the database and subscribes to identification updates.
 */
package com.oblera.pulse.tracker.internal.identity.livedata;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

/**
 * Dependency injection module for internal live data management package.
 */
public class LiveDataDiModule {

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentificationDiModule identificationDiModule;

    public LiveDataDiModule(
            final PulseEnvironmentDiModule pulseEnvironmentDiModule,
            final RepositoryDiModule repositoryDiModule,
            final IdentificationDiModule identificationDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.identificationDiModule = identificationDiModule;
    }

    public IdentificationManager provideIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public LiveDataManager provideLiveDataManager() {
        return liveDataManagerProvider.get();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }


    // region Providers

    public final Provider<LiveDataManager> liveDataManagerProvider = new SingletonProvider<LiveDataManager>() {
        @Override
        public LiveDataManager create() {
            // Argument order follows the LiveDataManager constructor; the identification manager
            // is used there only to register a listener and is not kept.
            return new LiveDataManager(
                    providePulseEnvironment(),
                    provideIdentityDao(),
                    provideIdentificationManager());
        }
    };

    // endregion

}
