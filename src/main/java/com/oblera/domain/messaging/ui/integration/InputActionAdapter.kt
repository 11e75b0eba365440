/*
 * Builds the rows of the conversation's integration list, turning each item into either an action
 * row or a provider row depending on whether it carries an integration action. Each newly created
 * view holder has its presenter added to one binder that the whole adapter shares. So onDestroy
 * must be called when the list goes away, to terminate every presenter created so far. Binding
 * just passes the item at the position to the holder's initialise.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.databinding.McConversationIntegrationActionItemBinding
import com.oblera.domain.messaging.ui.databinding.McConversationIntegrationProviderItemBinding

internal class InputActionAdapter(
        private val integrationUi: IntegrationClickUi
) : UpdatableAdapter<RendererViewHolder<InputActionItem>, InputActionItem>() {

    companion object {

        private val RENDERER_TYPE_INTEGRATION_ACTION = 1
        private val RENDERER_TYPE_INTEGRATION_PROVIDER = 2
    }

    /**
     * Collects one presenter per created view holder, not per item, and nothing here removes
     * entries, so its size follows how many holders the list has inflated.
     */
    private val presenterLifeCycleBinder: PresenterLifeCycleBinder = PresenterLifeCycleBinder.create()

    /**
     * Any view type other than the action type, including an unexpected value, falls through to a
     * provider row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<InputActionItem> =
            when (viewType) {
                RENDERER_TYPE_INTEGRATION_ACTION -> createActionRenderer(parent)
                else -> createProviderRenderer(parent)
            }

    private fun createProviderRenderer(group: ViewGroup): RendererViewHolder<InputActionItem> {
        val binding = McConversationIntegrationProviderItemBinding.inflate(LayoutInflater.from(group.context), group, false)
        val renderer = IntegrationProviderRenderer(binding, integrationUi)
        presenterLifeCycleBinder.add(renderer.presenter)
        return renderer
    }

    private fun createActionRenderer(group: ViewGroup): RendererViewHolder<InputActionItem> {
        val binding = McConversationIntegrationActionItemBinding.inflate(LayoutInflater.from(group.context), group, false)
        val renderer = IntegrationActionRenderer(binding, integrationUi)
        presenterLifeCycleBinder.add(renderer.presenter)
        return renderer
    }

    /**
     * Recycled holders are initialised again with the new item; their presenters stay registered
     * from creation.
     */
    override fun onBindViewHolder(holder: RendererViewHolder<InputActionItem>, position: Int) {
        holder.initialise(get(position))
    }

    /**
     * Only the action is checked, so an item holding both an action and a provider is shown as an
     * action row.
     */
    override fun getItemViewType(position: Int): Int =
            if (get(position).hasIntegrationAction()) {
                RENDERER_TYPE_INTEGRATION_ACTION
            } else {
                RENDERER_TYPE_INTEGRATION_PROVIDER
            }

    /**
     * Terminates every presenter registered by either create method.
     */
    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }
}
