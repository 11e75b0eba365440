package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.error.ErrorUI
import io.reactivex.disposables.CompositeDisposable

/**
 * A common interface to be enforced by all presenters.
 *
 * Define the [Ui] interface and a [Presenter] subclass passing it as type parameter.
 */
interface Presenter<T : Presenter.Ui> : BasePresenter {
    val ui: T
    val compositeDisposable: CompositeDisposable
    val executionContext: ExecutionContext

    /**
     * The basic interface the [Presenter.ui] have to implement.
     */
    interface Ui : ErrorUI

    /**
     * Ending the presenter drops pending subscriptions so results do not reach a UI that is gone.
     */
    override fun terminate() {
        clearPendingSubscriptions()
    }
}
