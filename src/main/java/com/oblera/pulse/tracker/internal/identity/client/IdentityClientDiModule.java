/*
 * Wires the identity client package: it holds three sibling modules, and each provide method
 * either forwards to one of them or reads one of the two Provider fields at the end. The
 * IdentityClient provider builds its client from the business and client thread handlers, the
 * identity factory and the identity DAO. The factory provider wraps the identity holder. Both
 * creation paths call this module's own provide methods, so a subclass overriding one of them
 * changes what the created objects receive.
 */
package com.oblera.pulse.tracker.internal.identity.client;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

/**
 * Dependency injection module for identity client package.
 */
public class IdentityClientDiModule {

    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentityHolderDiModule identityHolderDiModule;

    public IdentityClientDiModule(
            final ThreadsDiModule threadsDiModule,
            final RepositoryDiModule repositoryDiModule,
            final IdentityHolderDiModule identityHolderDiModule) {
        this.threadsDiModule = threadsDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.identityHolderDiModule = identityHolderDiModule;
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    public HandlerWrapper provideClientThreadHandler() {
        return threadsDiModule.provideClientThreadHandler();
    }

    public IdentityClient provideIdentityClient() {
        // Delegates to identityClientProvider instead of constructing, so every caller gets
        // whatever instance that provider returns.
        return identityClientProvider.get();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public IdentityFactory provideIdentityFactory() {
        return identityFactoryProvider.get();
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderDiModule.provideIdentityHolder();
    }


    // region Providers

    public final Provider<IdentityClient> identityClientProvider = new SingletonProvider<IdentityClient>() {
        @Override
        public IdentityClient create() {
            // Argument order must match the IdentityClient constructor, with the business handler
            // first and the client handler second; both are HandlerWrapper, so swapping them would
            // still compile.
            return new IdentityClient(
                    provideBusinessThreadHandler(),
                    provideClientThreadHandler(),
                    provideIdentityFactory(),
                    provideIdentityDao());
        }
    };

    public final Provider<IdentityFactory> identityFactoryProvider = new SingletonProvider<IdentityFactory>() {
        @Override
        public IdentityFactory create() {
            return new IdentityFactory(provideIdentityHolder());
        }
    };

    // endregion

}
