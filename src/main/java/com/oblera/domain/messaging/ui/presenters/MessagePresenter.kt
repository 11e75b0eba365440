/*
 * Base for presenters that render one message of type M into a view of type T, using the coroutine
 * scope from CoroutineScopePresenter. Every Ui method has a default body, so a view overrides only
 * the callbacks it supports.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter
import com.oblera.domain.messaging.ui.base.Presenter

abstract class MessagePresenter<M : Message, T : MessagePresenter.Ui> : CoroutineScopePresenter<T>() {
    interface Ui : Presenter.Ui {
        fun showMessage(text: String) {}
        fun showAvatar(visible: Boolean) {}
        fun removeStatus() {}
        fun hideErrorView() {}
        fun showErrorView() {}
        fun assignTimeToView(publishedText: String) {}
        /**
         * The one-argument form always passes false for remoteId.
         */
        fun showMessageStatus(status: Int) {
            showMessageStatus(status, false)
        }
        fun showMessageStatus(status: Int, remoteId: Boolean) {}
        fun setAvatarUrl(url: String?) {}
        /**
         * Views that don't toggle the date report false.
         */
        fun toggleMessageDate(): Boolean = false
        fun toggleMessageStatus(selected: Boolean) {}
    }

    abstract fun render(message: M)
    /**
     * Attachment clicks are the only open hook with a no-op default. The other handlers must be
     * written by each subclass.
     */
    open fun onAttachmentClick(idx: Int) {}
    abstract fun onContentClick()
    abstract fun onContentLongClick()
    abstract fun onAvatarClick()
    abstract fun onTrashClick()
    abstract fun downloadAttachment(attachment: Attachment, isClick: Boolean)
}
