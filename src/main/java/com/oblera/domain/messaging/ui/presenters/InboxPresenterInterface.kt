package com.oblera.domain.messaging.ui.presenters

import android.view.View
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.base.Presenter

/**
 * The presenter of one inbox row, as its renderer (ConversationRenderer) drives it: the row shows
 * a conversation, and a click, a long press or its menu button act on it.
 */
interface InboxPresenterInterface : Presenter<InboxItemPresenter.Ui> {

    fun render(conversation: ConversationModel)

    fun onConversationClicked()

    fun onLongClicked()

    fun onMenuItemClick(view: View, conversation: ConversationModel)
}
