/*
 * Shows one message in a presenter Ui: its text, its elapsed send time and a status label picked
 * from the numeric status. After each render it decrements a counting idling resource.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import androidx.test.espresso.idling.CountingIdlingResource

class MessageStatusPrinter(private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                           private val idling: CountingIdlingResource = IdlingResourcesManager.messageStatusPrinter){

    fun showStatus(message: Message, ui: MessagePresenter.Ui){
        ui.showMessage(message.text)
        ui.assignTimeToView(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))

        // Statuses 1 and 5 show sending, 2 shows sent, 3 shows seen, and -1 shows the error view
        // with the failed label. Statuses 0, 4 and any other value only hide the error view and
        // set no label.
        when (message.status) {
            1, 5 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_message_view_sending)
            }
            2 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_sent)
            }
            3 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R.string.mc_seen)
            }
            -1 -> {
                ui.showErrorView()
                ui.showMessageStatus(R.string.mc_failed, true)
            }
            0, 4 -> ui.hideErrorView()
            else -> ui.hideErrorView()
        }

        // The check keeps a call made with no pending count from driving the counter below zero,
        // which CountingIdlingResource rejects.
        if (!idling.isIdleNow)
            idling.decrement()

    }
}
