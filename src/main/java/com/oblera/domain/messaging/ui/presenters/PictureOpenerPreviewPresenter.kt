/*
 * Turns an opened picture's message date and status into display strings and hands each one to the
 * view. The two calls are independent, and nothing is stored between them.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

/**
 * The full screen picture of a message: shows when the message was sent and its status.
 */
class PictureOpenerPreviewPresenter(
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable
) : Presenter<PictureOpenerPreviewPresenter.Ui> {

    /**
     * The HTML string from elapsedTimeDisplay is passed to the view as it is.
     */
    fun transformMessageDateToString(messageDate: Date) {
        ui.showMessageDate(elapsedTimeDisplay.elapsedTimeToHTMLString(messageDate))
    }

    /**
     * -1 failed, 1 and 5 sending, 2 sent, 3 seen; any other status shows none.
     */
    fun transformMessageStatusToString(context: Context, status: Int) {
        // An unlisted status returns before the view is called, so whatever status text the view
        // showed before stays.
        val statusRes = when (status) {
            3 -> R.string.mc_seen
            2 -> R.string.mc_sent
            1, 5 -> R.string.mc_message_view_sending
            -1 -> R.string.mc_failed
            else -> return
        }
        // The text is resolved through the caller's context, so it follows that context's
        // resources and locale.
        ui.showMessageStatus(context.getString(statusRes))
    }

    interface Ui : Presenter.Ui {
        fun showMessageDate(date: String)
        fun showMessageStatus(status: String)
    }
}
