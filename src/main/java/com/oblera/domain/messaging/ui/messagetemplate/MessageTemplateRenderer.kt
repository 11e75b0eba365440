/*
 * Shows one message template as a tappable row. The presenter is created per holder by the object
 * locator, which receives this holder as its Ui. initialise stores the item's template, reports it
 * as shown, and sets its text. A tap forwards the stored template to the presenter.
 */
package com.oblera.domain.messaging.ui.messagetemplate

import android.view.View
import android.widget.TextView

import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.InputActionItem
import com.oblera.domain.messaging.ui.presenters.MessageTemplateItemPresenter

class MessageTemplateRenderer(
    container: View,
    messageTemplateAction: MessageTemplateAction
) : RendererViewHolder<InputActionItem>(container), MessageTemplateItemPresenter.Ui {

    /**
     * Stays null until initialise runs, or when the item has no template.
     */
    private var messageTemplate: MessageTemplate? = null
    private val mcTextViewMessageTemplate: TextView = container.findViewById(R.id.mc_text_view_message_template)
    internal val presenter =
        MessagingUI.objectLocator.provideMessageTemplateItemPresenter(this, messageTemplateAction)

    init {
        // Taps are ignored while no template is stored.
        mcTextViewMessageTemplate.setOnClickListener {
            messageTemplate?.let {
                presenter.onMessageTemplateClicked(it)
            }
        }
    }

    override fun initialise(item: InputActionItem) {
        messageTemplate = item.messageTemplate
        messageTemplate?.let {
            // Tracking runs on every initialise, so the same template is reported again each time
            // a holder is bound to it.
            presenter.trackShowTemplate(it)
        }
        // A null template sets the text to null, which clears any text left by an earlier bind.
        mcTextViewMessageTemplate.text = messageTemplate?.text
    }

    override fun showGenericError(error: UiError) {
        super.showGenericError(error)
    }
}
