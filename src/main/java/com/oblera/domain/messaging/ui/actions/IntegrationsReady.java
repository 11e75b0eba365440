/*
 * Relays lists of integration providers through one PublishSubject, pushed by
 * setIntegrationProviders and read through getIntegrationProviders.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationProvider;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IntegrationsReady {

    /**
     * No list is replayed, so only subscribers already attached when setIntegrationProviders runs
     * receive that list; subscribe first.
     */
    public Subject<List<IntegrationProvider>> integrationProviderListObservable = PublishSubject.create();

    public static IntegrationsReady create() {
        return new IntegrationsReady();
    }

    public Observable<List<IntegrationProvider>> getIntegrationProviders(){
        return integrationProviderListObservable;
    }

    public void setIntegrationProviders(List<IntegrationProvider> integrationProviders) {
        this.integrationProviderListObservable.onNext(integrationProviders);
    }

}
