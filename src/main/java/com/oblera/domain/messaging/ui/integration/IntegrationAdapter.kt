/*
 * Backs a RecyclerView of integration providers, each row an IntegrationViewHolder built from an
 * inflated IntegrationImageButton. Every holder's presenter is registered with one lifecycle
 * binder, so onDestroy can terminate them together. syncIntegrations replaces the whole list and
 * lets DiffUtil issue fine-grained change notifications.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

internal class IntegrationAdapter(private val integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
                                  private val clickUi: IntegrationClickUi)
    : RecyclerView.Adapter<IntegrationViewHolder>() {

    private val integrationProviderList: MutableList<IntegrationProvider> = mutableListOf()
    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    fun onDestroy() = presenterLifeCycleBinder.terminate()

    override fun getItemCount(): Int = integrationProviderList.size

    override fun onBindViewHolder(holder: IntegrationViewHolder, position: Int) =
        holder.initialise(integrationProviderList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.mc_conversation_integration_item, parent, false)

        // The cast throws if the layout's root view is not an IntegrationImageButton.
        val integrationViewHolder = IntegrationViewHolder(itemView as IntegrationImageButton, integrationHighlight, clickUi)
        // Presenters are added on creation, not on bind, so a recycled holder is registered only
        // once.
        presenterLifeCycleBinder.add(integrationViewHolder.presenter())
        return integrationViewHolder
    }

    fun syncIntegrations(newIntegrationProviderList: List<IntegrationProvider>) {
        val diffCallback = AdapterDiffCallback.create(
            this.integrationProviderList,
            newIntegrationProviderList
        )
        // calculateDiff runs synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        // The stored list is replaced only after the diff has been dispatched, and the new
        // elements are copied in, so later changes to the caller's list do not reach the adapter.
        this.integrationProviderList.clear()
        this.integrationProviderList.addAll(newIntegrationProviderList)
    }

}
