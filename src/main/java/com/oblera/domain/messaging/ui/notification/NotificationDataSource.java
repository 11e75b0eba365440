/*
 * Store of notification data keyed by conversation id: it returns a Collection per id, adds a
 * NotificationMessage or a MessagingNotification with a boolean result, checks for and removes
 * ids, and exposes an RxJava Observable per id.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import java.util.Collection;

import io.reactivex.Observable;

public interface NotificationDataSource {

    Collection<NotificationMessage> get(String conversationId);

    boolean add(String conversationId, NotificationMessage message);

    boolean add(String conversationId, MessagingNotification messagingNotification);

    boolean contains(String conversationId);

    void remove(String conversationId);

    Observable<NotificationMessage> getObservable(String conversationId);
}
