package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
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
 * integration actions first, then its message templates (where templates are on), then the area's
 * providers that the conversation has no integration of yet. A blocked partner gets none. Each new
 * list goes to the view with its diff against the list that it shows.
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
            conversationRequestPublisher.conversationRequest().switchMap { request ->
                Observable.combineLatest(
                    integrationPerAreaProvider.execute(request, INPUT_ACTION_AREA),
                    loadPartnerFromDatabase.executeObservable(request),
                    loadConversationFromDatabase.executeObservable(request),
                    Function3 { areaProviders, partner, conversation ->
                        val model = conversation.getOrNull()
                        if (model == null || partner.getOrNull()?.isUnblock() != true) {
                            emptyList()
                        } else {
                            model.integrationContextList.flatMap { it.integrationActionList }.map { InputActionItem(integrationAction = it) } +
                                (if (isActiveMessageTemplate == true) model.messageTemplateList else emptyList())
                                    .map { InputActionItem(messageTemplate = it) } +
                                areaProviders.filter { !model.integrationContextList.containsIntegrationName(it.name) }
                                    .map { InputActionItem(integrationProvider = it) }
                        }
                    }
                )
            }
        ) { items: List<InputActionItem> ->
            val diff = DiffUtil.calculateDiff(AdapterDiffCallback.create(ui.getActionItemListInView(), items))
            ui.updateInputActionItems(UpdatedValues(items, diff), items.any { it.hasMessageTemplate() })
        }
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
