/*
 * Maps API alert results one-to-one, in order, into ConversationAlert objects, copying id, type,
 * title, text and iconUrl. A null input list yields an empty list.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.ConversationAlert;
import com.oblera.domain.messaging.repositories.model.api.ConversationAlertApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationAlertApiMapper {
    public final List<ConversationAlert> apply(List<ConversationAlertApiResult> list) {
        if (list != null) {
            // collectionSizeOrDefault returns the list's size, or 10 for a non-Collection
            // iterable, so capacity here equals the input size.
            ArrayList conversationAlertList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (ConversationAlertApiResult conversationAlertApiResult : list) {
                // Each element is dereferenced directly, so a null element throws
                // NullPointerException.
                ConversationAlert conversationAlert = new ConversationAlert(conversationAlertApiResult.getId(),
                        conversationAlertApiResult.getType(),
                        conversationAlertApiResult.getTitle(),
                        conversationAlertApiResult.getText(),
                        conversationAlertApiResult.getIconUrl()
                );
                conversationAlertList.add(conversationAlert);
            }

            return conversationAlertList;
        }

        return CollectionsKt.emptyList();
    }
}
