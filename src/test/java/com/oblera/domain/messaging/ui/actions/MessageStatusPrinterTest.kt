/*
 * Checks which status text MessageStatusPrinter hands to a MessagePresenter.Ui for each message
 * status code, and whether it shows or hides the error view.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class MessageStatusPrinterTest {
    /**
     * Fixed elapsed-time display, so only the status logic affects the result.
     */
    private val printer = MessageStatusPrinter(object : MessagingElapsedTimeDisplay {
        override fun elapsedTimeToHTMLString(messageDate: Date) = "12:00"
        override fun elapsedTimeToString(date: Date?) = "12:00"
    })

    /** What the printer did to the UI: the status shown (or none), and whether the error view shows. */
    private fun print(status: Int): Pair<Int?, Boolean?> {
        // Null means the printer never made that call.
        var shown: Int? = null
        var error: Boolean? = null
        printer.showStatus(MessageModel(text = "hi", status = status), object : MessagePresenter.Ui {
            override fun showMessageStatus(status: Int, remoteId: Boolean) { shown = status }
            override fun showErrorView() { error = true }
            override fun hideErrorView() { error = false }
        })
        return shown to error
    }

    @Test
    fun eachStatusShowsItsTextAndOnlyAFailureShowsTheErrorView() {
        assertEquals(R.string.mc_message_view_sending to false, print(1))
        // Codes 1 and 5 both show the sending text.
        assertEquals(R.string.mc_message_view_sending to false, print(5))
        assertEquals(R.string.mc_sent to false, print(2))
        assertEquals(R.string.mc_seen to false, print(3))
        // Only -1 shows the error view; every other code here hides it.
        assertEquals(R.string.mc_failed to true, print(-1))
        // Code 4 hides the error view but shows no status at all.
        assertEquals(null to false, print(4))
    }
}
