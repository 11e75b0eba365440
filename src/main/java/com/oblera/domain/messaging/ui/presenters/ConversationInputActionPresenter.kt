package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.conversation.InputActionItem
import com.oblera.domain.messaging.utils.containsIntegrationName
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

/**
 * The action strip above the message input (area 0), rebuilt for every conversation request and
 * whenever the partner, the conversation or the area's providers change: the conversation's own
 * integration actions and the area's providers that it has no action of yet, then its message
 * templates (where templates are on). A blocked partner gets none. Each new list goes to the view
 * with its diff against the list that it shows.
 */
class ConversationInputActionPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable,
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val isActiveMessageTemplate: Boolean?
) : Presenter<ConversationInputActionPresenter.Ui> {

    override fun initialize(savedInstanceState: Bundle?) {
        executeUseCase(
            conversationRequestPublisher.conversationRequest().observeOn(executionContext.subscribeScheduler).switchMap { request ->
                Observable.combineLatest(
                    integrationPerAreaProvider.execute(request, INPUT_ACTION_AREA),
                    loadPartnerFromDatabase.executeObservable(request),
                    loadConversationFromDatabase.executeObservable(request),
                    Function3 { areaProviders, partner, conversation ->
                        integrationItems(areaProviders, partner.getOrNull(), conversation.getOrNull()) +
                            messageTemplates(partner.getOrNull(), conversation.getOrNull()).map { InputActionItem(messageTemplate = it) }
                    }
                )
            }
        ) { items: List<InputActionItem> ->
            val diff = DiffUtil.calculateDiff(AdapterDiffCallback.create(ui.getActionItemListInView(), items))
            ui.updateInputActionItems(UpdatedValues(items, diff), items.any { it.hasMessageTemplate() })
        }
    }

    /**
     * A missing or blocked partner gets none; a provider is left out when one of the
     * conversation's integrations already has an action of its name.
     */
    private fun integrationItems(areaProviders: List<IntegrationProvider>, partner: PartnerModel?, conversation: ConversationModel?): List<InputActionItem> {
        if (partner == null || partner.isBlock) return emptyList()
        val contexts = conversation?.integrationContextList.orEmpty()
        return contexts.flatMap { it.integrationActionList }.map { InputActionItem(integrationAction = it) } +
            areaProviders.filter { !contexts.containsIntegrationName(it.name) }.map { InputActionItem(integrationProvider = it) }
    }

    /** Unlike the integrations, a partner that is not stored yet still allows the templates. */
    private fun messageTemplates(partner: PartnerModel?, conversation: ConversationModel?): List<MessageTemplate> {
        if (partner?.isBlock == true || isActiveMessageTemplate != true) return emptyList()
        return conversation?.messageTemplateList.orEmpty()
    }

    interface Ui : Presenter.Ui {
        fun getActionItemListInView(): MutableList<InputActionItem>

        /**
         * rtl: the strip holds message templates, laid out from the start rather than centred.
         */
        fun updateInputActionItems(inputActionItems: UpdatedValues<InputActionItem>, rtl: Boolean)
    }

    private companion object {
        const val INPUT_ACTION_AREA = 0
    }
}
