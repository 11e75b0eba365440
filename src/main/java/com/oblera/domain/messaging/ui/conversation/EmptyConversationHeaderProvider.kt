/*
 * Answers every header request at once with an empty Optional and does nothing on header clicks,
 * so a conversation screen using it never gets a header model to show.
 */
package com.oblera.domain.messaging.ui.conversation

import android.view.View
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import io.reactivex.Single

/**
 * The conversation header provider of an app that shows no header above its conversations.
 */
class EmptyConversationHeaderProvider : ConversationHeaderProvider {

    /**
     * Single.just emits on subscribe without any work, and all three arguments, null included, are
     * ignored.
     */
    override fun provideConversationHeaderModel(
        conversationItem: ConversationItem?,
        userName: String?,
        appName: String?
    ): Single<Optional<ConversationHeaderModel>> = Single.just(Optional.empty())

    override fun onHeaderClicked(header: View?, conversationHeaderModel: ConversationHeaderModel?) {
    }
}
