/*
 * Contract for real-time status. Callers feed it RTM events or status values for a jid, and read a
 * status by server id either once or as an Observable stream.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import io.reactivex.Observable;

public interface RealTimeStatusRepository {

  Observable<String> getStatus(String serverId, String status);

  String getCurrentStatus(String serverId, String status);

  void populateEvent(RtmMessage rtmMessage);

  void populateStaticStatus(String status, String jid);

  void populateInternalStatus(String jid);

}
