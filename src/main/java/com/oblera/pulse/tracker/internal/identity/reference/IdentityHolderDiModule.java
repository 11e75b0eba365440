/*
 * The holder is built lazily: the first provideIdentityHolder() call reads the newest stored
 * identity, and later calls share that one holder.
 */
package com.oblera.pulse.tracker.internal.identity.reference;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

/**
 * Hands one IdentityHolder to the identity client and the event client, starting from the newest
 * stored identity.
 */
public class IdentityHolderDiModule {
    public final RepositoryDiModule repositoryDiModule;

    /**
     * SingletonProvider runs create() once under its lock, so the database read happens on
     * whichever thread asks first.
     */
    public final Provider<IdentityHolder> identityHolderProvider = new SingletonProvider<IdentityHolder>() {
        @Override
        public IdentityHolder create() {
            Identity last = repositoryDiModule.provideIdentityDao().getLast();
            // With no identity stored, the holder starts at -1, so incrementAndGet() gives 0 for
            // the first new identity.
            return new IdentityHolder(last != null ? last.id : -1L);
        }
    };

    public IdentityHolderDiModule(RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderProvider.get();
    }
}
