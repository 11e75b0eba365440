package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationProvider;

import i.a.m0.c_2;
import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IntegrationsReady {

    /**
     * Backed by a PublishSubject, so a subscriber that attaches late misses providers already
     * announced.
     */
    public c_2<List<IntegrationProvider>> integrationProviderListObservable = PublishSubject.n();

    public static IntegrationsReady create() {
        return new IntegrationsReady();
    }

    public o_2<List<IntegrationProvider>> getIntegrationProviders(){
        return integrationProviderListObservable;
    }

    public void setIntegrationProviders(List<IntegrationProvider> integrationProviders) {
        // Emits to current subscribers only.
        this.integrationProviderListObservable.onNext(integrationProviders);
    }

}
