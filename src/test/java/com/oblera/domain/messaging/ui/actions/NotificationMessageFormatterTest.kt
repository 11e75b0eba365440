/*
 * Checks how NotificationMessageFormatter builds a notification's body and its signed line, and
 * how ConfigureRealTime updates a conversation's real-time state. Texts come from the Robolectric
 * application's resources. The user's own name comes from the UserNameProvider stub.
 */
package com.oblera.domain.messaging.ui.actions

import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationMessageFormatterTest {
    private val formatter = NotificationMessageFormatter(RuntimeEnvironment.getApplication(), object : UserNameProvider {
        override fun provideUserName() = "Me"
    })

    @Test
    fun theTextWinsThenTheAttachmentCountThenTheDefaultBody() {
        // A non-empty message text wins over any attachment count.
        assertEquals("Hello", formatter.execute(NotificationMessage(message = "Hello", numberOfAttachments = 2)))
        // An empty text counts as missing, so the plural attachment text is used.
        assertEquals("2 attachments", formatter.execute(NotificationMessage(message = "", numberOfAttachments = 2)))
        assertEquals("1 attachment", formatter.execute(NotificationMessage(numberOfAttachments = 1)))
        // With neither text nor attachments, or with no message at all, the default body is used.
        assertEquals("You have a new message", formatter.execute(NotificationMessage()))
        assertEquals("You have a new message", formatter.execute(null))
        // Without a context and name provider, even an attachment message formats to an empty
        // string.
        assertEquals("", NotificationMessageFormatter(null, null).execute(NotificationMessage(numberOfAttachments = 1)))
    }

    @Test
    fun anIncomingMessageIsSignedByItsSenderAnOwnReplyByTheUser() {
        // Direction 0 signs the line with the sender's name, as Name: text.
        assertEquals("Ana: Hi", formatter.executeWithUsername(NotificationMessage(message = "Hi", fromUserName = "Ana", direction = 0)))
        // A missing sender name leaves only the space before the text.
        assertEquals(" Hi", formatter.executeWithUsername(NotificationMessage(message = "Hi", direction = 0)))
        // Direction 1 signs with the user's own name from the provider, ignoring fromUserName.
        assertEquals("Me: Hi", formatter.executeWithUsername(NotificationMessage(message = "Hi", fromUserName = "Ana", direction = 1)))
    }

    @Test
    fun aTypingSignalKeepsTheStatusAnyOtherBecomesIt() {
        val conversation = ConversationModel(itemId = "1", itemType = "ad", realTime = RealTimeEmbeddedModel(status = "connected"))
        // TYPING sets the typing flag and the jid but keeps the earlier status.
        val typing = ConfigureRealTime().execute(conversation, "TYPING", "jid")
        assertTrue(typing.isTyping)
        assertEquals("connected", typing.status)
        assertEquals("jid", typing.jid)

        // Any other signal replaces the status and clears typing.
        val away = ConfigureRealTime().execute(conversation.copy(realTime = typing), "away", null)
        assertFalse(away.isTyping)
        assertEquals("away", away.status)
    }
}
