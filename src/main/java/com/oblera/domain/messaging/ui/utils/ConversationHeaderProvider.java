/*
 * Supplies an optional header model for a conversation item, given a user name and an app name, as
 * an RxJava Single, and receives clicks on the header view together with that model.
 */
package com.oblera.domain.messaging.ui.utils;

import android.view.View;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

import io.reactivex.Single;

public interface ConversationHeaderProvider {

    Single<Optional<ConversationHeaderModel>> provideConversationHeaderModel(
            ConversationItem conversationItem, String userName, String appName);

    void onHeaderClicked(View header, ConversationHeaderModel conversationHeaderModel);

}
