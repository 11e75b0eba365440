package com.oblera.domain.messaging.ui.utils;

import android.view.View;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

import m.c.z;

public interface ConversationHeaderProvider {

    /**
     * Emits an empty Optional when no header should be shown.
     */
    z<Optional<ConversationHeaderModel>> provideConversationHeaderModel(
            ConversationItem conversationItem, String userName, String appName);

    void onHeaderClicked(View header, ConversationHeaderModel conversationHeaderModel);

}
