package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import java.util.Collection;

import m.c.q_2;

/**
 * Notification messages stored per conversation id; getObservable emits the messages added for
 * that conversation.
 */
public interface NotificationDataSource {

    Collection<NotificationMessage> get(String conversationId);

    boolean add(String conversationId, NotificationMessage message);

    boolean add(String conversationId, MessagingNotification messagingNotification);

    boolean contains(String conversationId);

    void remove(String conversationId);

    q_2<NotificationMessage> getObservable(String conversationId);
}
