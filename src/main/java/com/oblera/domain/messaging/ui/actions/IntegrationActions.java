/*
 * Relays lists of integration actions to subscribers through one PublishSubject:
 * setIntegrationActions pushes a list and getIntegrationActions exposes the same stream.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationAction;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IntegrationActions {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only lists pushed after it
     * subscribes.
     */
    public Subject<List<IntegrationAction>> integrationActionListObservable = PublishSubject.create();

    public static IntegrationActions create() {
        return new IntegrationActions();
    }

    public Observable<List<IntegrationAction>> getIntegrationActions(){
        return integrationActionListObservable;
    }

    public void setIntegrationActions(List<IntegrationAction> integrationActions) {
        this.integrationActionListObservable.onNext(integrationActions);
    }

}
