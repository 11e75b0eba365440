/*
 * Feeds input-action items to a RecyclerView and picks one of three renderers for each item by
 * what it holds: an integration action, an integration provider, or otherwise a message template.
 * Each renderer's presenter is registered with a shared lifecycle binder when the holder is
 * created, and onDestroy terminates all of them, so owners must call it when done with the
 * adapter. When the list changes to or from exactly one item, row 0 is rebound so it can stretch
 * to full width or shrink back.
 */
package com.oblera.domain.messaging.ui.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.integration.IntegrationActionRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationProviderRenderer
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateRenderer
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationProviderResourceProvider

internal class InputActionAdapter (private val integrationUi: IntegrationClickUi,
                                   private val messageTemplateAction: MessageTemplateAction,
                                   context: Context?,
                                   private val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider,
                                   private val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider)
    : UpdatableAdapter<RendererViewHolder<InputActionItem>, InputActionItem>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()
    /**
     * Read once at construction; with a null context, a lone item defaults to full width.
     */
    private val isAdjustedToWidth = context?.resources?.getBoolean(R.bool.mc_is_input_action_adjusted_to_width) ?: true

    override fun getItemViewType(position: Int): Int {

        val inputAction = get(position)

        // An integration action takes precedence, so an item holding both an action and a provider
        // gets view type 1.
        return when {
            inputAction.hasIntegrationAction() -> 1
            inputAction.hasIntegrationProvider() -> 2
            else -> 3
        }
    }

    /**
     * Terminates every presenter that the create*Renderer methods added to the binder.
     */
    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }

    override fun syncList(values: UpdatedValues<InputActionItem>?, callback: ListUpdateCallback?) {
        // Captured before super.syncList changes itemCount, so a move to or from a single item can
        // be detected afterwards.
        val onlyOneItem = onlyOneItem()
        super.syncList(values, callback)

        // Example: going from one item to three leaves row 0 bound at MATCH_PARENT, and rebinding
        // it applies WRAP_CONTENT. The itemCount check skips an emptied list, where position 0 no
        // longer exists.
        if (onlyOneItem != onlyOneItem() && itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: RendererViewHolder<InputActionItem>, position: Int) {

        // Rebuilt on every bind because the width of row 0 depends on the current item count.
        holder.itemView.layoutParams = adjustLayoutParams(position)
        val item = get(position)
        holder.initialise(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<InputActionItem> {

        // Any view type other than 1 or 2 falls back to the message template renderer.
        val holder = when (viewType) {
            1 -> createActionRenderer(parent)
            2 -> createProviderRenderer(parent)
            else -> createMessageTemplateRenderer(parent)
        }

        return holder
    }

    /**
     * Only row 0 of a one-item list, with the resource flag set, gets MATCH_PARENT width; every
     * other row wraps its width, and height always wraps.
     */
    private fun adjustLayoutParams(position: Int): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(if (position == 0 && isAdjustedToWidth && onlyOneItem()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private fun onlyOneItem() = itemCount == 1

    /**
     * The presenter is registered once per created holder, not on each bind.
     */
    private fun createActionRenderer(parent: ViewGroup): RendererViewHolder<InputActionItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_integration_action_item, parent, false)
        return IntegrationActionRenderer(view, integrationUi, integrationActionResourceProvider)
            .also { presenterLifeCycleBinder.add(it.presenter) }
    }

    private fun createProviderRenderer(parent: ViewGroup): RendererViewHolder<InputActionItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_integration_provider_item, parent, false)
        return IntegrationProviderRenderer(view, integrationUi, integrationProviderResourceProvider)
            .also { presenterLifeCycleBinder.add(it.presenter) }
    }

    private fun createMessageTemplateRenderer(parent: ViewGroup): RendererViewHolder<InputActionItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_message_template_item, parent, false)
        return MessageTemplateRenderer(view, messageTemplateAction)
            .also { presenterLifeCycleBinder.add(it.presenter) }
    }
}
