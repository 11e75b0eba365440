/*
 * Serves real-time user status by passing reads and writes on to an RtmStatusInternalDataSource,
 * and turns incoming real-time messages into status updates. populateEvent does the translating:
 * presence messages set a static connected or disconnected status for a user, and composing
 * messages set a per-item status of typing or connected. User ids are taken from the sender fields
 * through extractUserIdFromJid before they reach the data source.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmStatusInternalDataSource;

import io.reactivex.Observable;

public class RtmStatusRepository implements RealTimeStatusRepository {
    private final RtmStatusInternalDataSource dataSource;

    public RtmStatusRepository(RtmStatusInternalDataSource dataSource) {

        this.dataSource = dataSource;
    }

    @Override
    public Observable<String> getStatus(String userId, String itemId) {
        return dataSource.getStatus(userId, itemId);
    }

    @Override
    public String getCurrentStatus(String userId, String itemId) {
        return dataSource.getCurrentStatus(userId, itemId);
    }

    @Override
    public void populateEvent(RtmMessage message) {
        // A null message, and any message that is neither a presence nor a composing message,
        // leaves the data source unchanged.
        if (message != null) {
            if (message instanceof RtmPresenceInMessage) {
                RtmPresenceInMessage presenceMessage = (RtmPresenceInMessage) message;
                // For example, a presence message whose isAvailable() is true stores "connected"
                // for the sender, and one where it is false stores "disconnected".
                String status = presenceMessage.isAvailable() ? "connected" : "disconnected";

                dataSource.populateStaticStatus(
                        MessagingExtensionsKt.extractUserIdFromJid(
                                presenceMessage.getRtmInMessage().getFromUserId()), status);
            }

            if (message instanceof RtmComposingInMessage) {
                RtmComposingInMessage composingMessage = (RtmComposingInMessage) message;
                // While the sender is typing, "typing" is stored against the sender and the item;
                // when typing stops, that same item goes back to "connected".
                if (composingMessage.isTyping()) {
                    dataSource.populateStatus(
                            MessagingExtensionsKt.extractUserIdFromJid(
                                    composingMessage.getRtmInMessage().getFromJid()),
                            composingMessage.getItemId(),
                            "typing"
                    );
                } else {
                    dataSource.populateStatus(
                            MessagingExtensionsKt.extractUserIdFromJid(
                                    composingMessage.getRtmInMessage().getFromUserId()),
                            composingMessage.getItemId(),
                            "connected"
                    );
                }
            }
        }
    }

    @Override
    public void populateStaticStatus(String userId, String status) {
        dataSource.populateStaticStatus(userId, status);
    }

    /**
     * Passes the status JID straight through, without extracting a user id as populateEvent does.
     */
    @Override
    public void populateInternalStatus(String statusJid) {
        dataSource.populateInternalStatus(statusJid);
    }
}
