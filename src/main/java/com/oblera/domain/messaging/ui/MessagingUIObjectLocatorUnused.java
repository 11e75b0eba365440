package com.oblera.domain.messaging.ui;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MessagingUIObjectLocator's members that nothing calls, moved unchanged: the unread messages
 * counter's presenter, whose CounterPresenter (and the Ui that would show the count) exists nowhere.
 */
abstract class MessagingUIObjectLocatorUnused extends MessagingUIObjectLocator {

    public CounterPresenter provideCounterPresenter(final CounterPresenter.Ui ui) {
        return new CounterPresenter(provideCountUnreadMessages(),
                provideRtmMessageBus(),
                provideRegisterNotificationHandlerPool(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }
}
