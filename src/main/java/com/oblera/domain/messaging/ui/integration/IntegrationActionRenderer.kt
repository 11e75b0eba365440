/*
 * Binds one integration action to a clickable text view in a list row. Each initialise stores the
 * action, hands it to the presenter taken from the object locator, and restyles the view through
 * the resource provider; clicks send the stored action back to the presenter.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationUtilKt.extractStyle
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.InputActionItem
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionResourceProvider

internal class IntegrationActionRenderer(container: View,
                                         integrationUi: IntegrationClickUi,
                                         private val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider)
    : RendererViewHolder<InputActionItem>(container), IntegrationActionItemPresenter.Ui {

    private val mcTextViewIntegrationAction = container.findViewById<TextView>(R.id.mc_text_view_integration_action)!!
    /**
     * Null until initialise runs, or when the bound item carries no action; clicks are ignored
     * while it is null.
     */
    private var integrationAction: IntegrationAction? = null

    val presenter: IntegrationActionItemPresenter = MessagingUI.objectLocator.provideIntegrationItemActionPresenter(this, integrationUi)

    init {
        // Registered once per holder; the listener reads integrationAction at click time, so a
        // recycled holder sends whichever action it was last bound to.
        mcTextViewIntegrationAction.setOnClickListener {
            integrationAction?.let { action ->
                presenter.onIntegrationActionClicked(context(), action)
            }
        }
    }

    override fun initialise(item: InputActionItem) {
        integrationAction = item.integrationAction
        presenter.initialize(integrationAction)
        mcTextViewIntegrationAction.text = integrationAction?.label
        val style = extractStyle(integrationAction)
        // One style value drives the text appearance, background and height, so all three change
        // together.
        TextViewCompat.setTextAppearance(mcTextViewIntegrationAction, integrationActionResourceProvider.getStyle(style))
        mcTextViewIntegrationAction.setBackgroundResource(integrationActionResourceProvider.getBackgroundDrawable(style))

        // layoutParams is read without a null check, so it must already be set here.
        mcTextViewIntegrationAction.layoutParams.height = integrationActionResourceProvider.getHeight(style)
    }
}
