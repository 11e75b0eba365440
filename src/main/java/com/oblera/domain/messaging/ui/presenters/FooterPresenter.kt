/*
 * Loads the conversation partner's avatar for a footer when avatars are enabled. render runs a
 * database load as a single and hands Ui either the profile picture url or null. By default the
 * presenter gets an IO-to-main-thread execution context and a new disposable container.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@Mockable
open class FooterPresenter(
        private val isAvatarActive: Boolean,
        private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
        override val ui: Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<FooterPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun setAvatarUrl(url: String?)
    }

    /**
     * With avatars off nothing is called, so the Ui keeps whatever it already shows. With avatars
     * on, an empty result and an error both clear the avatar with null, and errors are also logged
     * under a fixed tag.
     */
    open fun render(model: ConversationFooterModel) {
        when (isAvatarActive) {
            false -> Unit
            true -> executeUseCase(SingleExecutor.Parameters(
                    single = loadPartnerFromDatabase.executeSingle(model.request),
                    onSuccess = {
                          when (it.isPresent) {
                              true -> ui.setAvatarUrl(it.get().profilePictureUrl)
                              false -> ui.setAvatarUrl(null)
                          }
                    },
                    onError = {
                        Timber.tag("MESSAGING_TAG").e(it)
                        ui.setAvatarUrl(null)
                    }))
        }
    }
}
