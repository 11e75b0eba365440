/*
 * Contract that reacts to login and logout and sends start-typing and stop-typing signals for a
 * conversation, reporting each result as a boolean.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface RtmAgent {

  void onLogin();

  Observable<Boolean> onLogout();

  Single<Boolean> sendStartTyping(ConversationRequest conversation);

  Single<Boolean> sendStopTyping(ConversationRequest conversation);
}
