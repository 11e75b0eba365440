/*
 * Presenter that shows or hides a conversation footer and, when it is shown, loads the partner's
 * profile picture once.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import base.BasePresenter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import conversation.ConversationModel
import partner.PartnerDataSource
import kotlin.coroutines.CoroutineContext

internal class FooterPresenter(
    coroutineContext: CoroutineContext,
    private val showFooter: Boolean,
    private val partnerUseCase: PartnerDataSource,
    private val ui: FooterView
) : BasePresenter(coroutineContext) {

    fun render(model: ConversationModel) {
        ui.setVisible(showFooter)
        // When hidden, no partner lookup is started.
        if (!showFooter)
            return

        launch {
            // `first()` takes only the current partner value and stops collecting, so later
            // changes don't update the picture. A null partner passes a null URL.
            val partnerModel = partnerUseCase.observePartner(model.request).first()
            ui.showProfilePicture(partnerModel?.profilePictureUrl)
        }
    }

    interface FooterView {
        fun showProfilePicture(url: String?)
        fun setVisible(visible: Boolean)
    }
}
