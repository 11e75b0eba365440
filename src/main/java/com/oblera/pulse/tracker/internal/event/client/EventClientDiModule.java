/*
 * Wires EventClient to its two thread handlers, the event DAO and an EventFactory built from the
 * identity holder. The factory and client are created through SingletonProvider create() methods.
 * The other provide methods delegate to the threads, repository and identity modules.
 */
package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

public class EventClientDiModule {
    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentityHolderDiModule identityHolderDiModule;

    public final Provider<EventFactory> eventFactoryProvider = new SingletonProvider<EventFactory>() {
        @Override
        public EventFactory create() {
            // Each event created by the factory draws on the IdentityHolder obtained from the
            // identity module.
            return new EventFactory(provideIdentityHolder());
        }
    };

    public final Provider<EventClient> eventClientProvider = new SingletonProvider<EventClient>() {
        @Override
        public EventClient create() {
            // The argument order matters because both handlers share a type. The first is where
            // EventClient notifies listeners, and the second is where it writes events to the DAO.
            return new EventClient(
                    provideBusinessThreadHandler(),
                    provideClientThreadHandler(),
                    provideEventFactory(),
                    provideEventDao()
            );
        }
    };

    public EventClientDiModule(
            ThreadsDiModule threadsDiModule,
            RepositoryDiModule repositoryDiModule,
            IdentityHolderDiModule identityHolderDiModule
    ) {
        this.threadsDiModule = threadsDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.identityHolderDiModule = identityHolderDiModule;
    }

    /**
     * EventClient posts listener notifications through this handler.
     */
    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    /**
     * EventClient runs its database writes through this handler.
     */
    public HandlerWrapper provideClientThreadHandler() {
        return threadsDiModule.provideClientThreadHandler();
    }

    public EventClient provideEventClient() {
        return eventClientProvider.get();
    }

    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    public EventFactory provideEventFactory() {
        return eventFactoryProvider.get();
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderDiModule.provideIdentityHolder();
    }
}
