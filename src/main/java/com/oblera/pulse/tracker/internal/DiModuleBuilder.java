/*
 * Builds the tracker's dependency graph in one pass. The constructor creates one
 * dependency-injection module per subsystem and hands each module the modules it draws on. The
 * getters then ask individual modules for the finished managers and clients. The environment and
 * the two thread handlers passed in are the only outside inputs; every other module comes from
 * them or from modules made earlier in the constructor. Initializer calls the getters right after
 * construction and passes the results to Engine.inject.
 */
package com.oblera.pulse.tracker.internal;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatcherDiModule;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataDiModule;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

public class DiModuleBuilder {

    /**
     * Every module is kept in a field so the getters can reach it after construction. Several
     * modules are shared by reference between their dependents; for example repositoryDiModule is
     * passed to eight of the other modules.
     */
    private final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    private final RepositoryDiModule repositoryDiModule;
    private final ThreadsDiModule threadsDiModule;
    private final StartupDiModule startupDiModule;
    private final IdentityHolderDiModule identityHolderDiModule;
    private final IdentityClientDiModule identityClientDiModule;
    private final EventClientDiModule eventClientDiModule;
    private final NetworkDiModule networkDiModule;
    private final ConfigurationDiModule configurationDiModule;
    private final IdentificationDiModule identificationDiModule;
    private final DispatcherDiModule dispatcherDiModule;
    private final LiveDataDiModule liveDataDiModule;

    /**
     * The order of statements matters: each module is created after every module it receives,
     * because the compiler rejects reading a final field before it is assigned. For example
     * identificationDiModule needs configurationDiModule, which in turn needs networkDiModule, so
     * network, then configuration, then identification must stay in this sequence.
     * dispatcherDiModule comes near the end because it takes seven modules, including
     * identificationDiModule and eventClientDiModule.
     */
    public DiModuleBuilder(PulseEnvironment pulseEnvironment, HandlerWrapper businessThreadHandler, HandlerWrapper clientThreadHandler) {
        pulseEnvironmentDiModule = new PulseEnvironmentDiModule(pulseEnvironment);
        repositoryDiModule = new RepositoryDiModule(pulseEnvironmentDiModule);
        // Only this module is built from the two handlers. The five modules that need threading
        // (identity client, event client, network, identification, dispatcher) receive the
        // handlers through it.
        threadsDiModule = new ThreadsDiModule(businessThreadHandler, clientThreadHandler);
        startupDiModule = new StartupDiModule(repositoryDiModule);
        identityHolderDiModule = new IdentityHolderDiModule(repositoryDiModule);
        identityClientDiModule = new IdentityClientDiModule(threadsDiModule, repositoryDiModule, identityHolderDiModule);
        eventClientDiModule = new EventClientDiModule(threadsDiModule, repositoryDiModule, identityHolderDiModule);
        networkDiModule = new NetworkDiModule(pulseEnvironmentDiModule, threadsDiModule);
        configurationDiModule = new ConfigurationDiModule(pulseEnvironmentDiModule, repositoryDiModule, networkDiModule);
        identificationDiModule = new IdentificationDiModule(pulseEnvironmentDiModule, threadsDiModule, repositoryDiModule,
                configurationDiModule, identityClientDiModule, networkDiModule);
        dispatcherDiModule = new DispatcherDiModule(pulseEnvironmentDiModule, threadsDiModule, repositoryDiModule, networkDiModule,
                configurationDiModule, identificationDiModule, eventClientDiModule);
        liveDataDiModule = new LiveDataDiModule(pulseEnvironmentDiModule, repositoryDiModule, identificationDiModule);
    }

    /**
     * Each getter delegates to one module's provide method. Whether repeated calls return the same
     * object is decided by that module, not here.
     */
    public ConfigurationManager getConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    public DispatchManager getDispatchManager() {
        return dispatcherDiModule.provideDispatchManager();
    }

    public EventClient getEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    public IdentificationManager getIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    public IdentityClient getIdentityClient() {
        return identityClientDiModule.provideIdentityClient();
    }

    public LiveDataManager getLiveDataManager() {
        return liveDataDiModule.provideLiveDataManager();
    }

    public NetworkTaskManager getNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    public StartupManager getStartupManager() {
        return startupDiModule.provideStartupManager();
    }
}
