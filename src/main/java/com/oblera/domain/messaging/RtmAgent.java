package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import m.c.Observable;
import m.c.z;

/**
 * Typing calls emit a single Boolean result.
 */
public interface RtmAgent {

  void onLogin();

  Observable<Boolean> onLogout();

  z<Boolean> sendStartTyping(ConversationRequest conversation);

  z<Boolean> sendStopTyping(ConversationRequest conversation);
}
