/*
 * Contract for a store of per-user, per-conversation real-time status strings, which can be read
 * at once or as an Observable and are fed through separate populate calls.
 */
package com.oblera.domain.messaging.repositories.source.rtm;

import io.reactivex.Observable;

public interface RtmStatusInternalDataSource {

    Observable<String> getStatus(String userId, String conversationId);

    String getCurrentStatus(String userId, String conversationId);

    void populateStatus(String userId, String conversationId, String status);

    void populateStaticStatus(String userId, String status);

    void populateInternalStatus(String internalStatus);

    void clear();
}
