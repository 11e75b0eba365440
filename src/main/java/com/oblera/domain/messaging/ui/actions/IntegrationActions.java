package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationAction;

import i.a.m0.c_2;
import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IntegrationActions {

    /**
     * Backed by a PublishSubject, so subscribers only get lists pushed after they subscribe;
     * earlier lists are not replayed.
     */
    public c_2<List<IntegrationAction>> integrationActionListObservable = PublishSubject.n();

    public static IntegrationActions create() {
        return new IntegrationActions();
    }

    public o_2<List<IntegrationAction>> getIntegrationActions(){
        return integrationActionListObservable;
    }

    public void setIntegrationActions(List<IntegrationAction> integrationActions) {
        // Pushes the list as it stands to current subscribers.
        this.integrationActionListObservable.onNext(integrationActions);
    }

}
