/*
 * Draws one conversation message per lazy-list position. The lazy list calls invoke with a
 * position index. After merging the change flags, invoke either skips the position or passes
 * MessageItem the message, the five display configurations and six callbacks read from
 * userActions, at full width. Items must be ConversationMessage values, or the cast throws.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import at.syrodor.kufar.feature.messaging.ui.conversation.ConversationUserActions
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationMessage
import j6.TextConfig
import h6.IncomingDocumentConfig
import h6.MyDocumentConfig
import i6.IncomingImageConfig
import i6.MyImageConfig
import kotlin.jvm.internal.Lambda

class ConversationMessagesItemLambda(
    private val items: List<Any?>,
    private val userActions: ConversationUserActions,
    private val myTextConfig: TextConfig,
    private val incomingDocumentConfig: IncomingDocumentConfig,
    private val myDocumentConfig: MyDocumentConfig,
    private val myImageConfig: MyImageConfig,
    private val incomingImageConfig: IncomingImageConfig,
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit>,
    Lambda<Unit>(4) {
    override operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var localChanged = changed
        // Bits 0x6 track lazyItem and bits 0x30 track index; empty bits are filled by asking the
        // composer, with 0x4 or 0x20 for changed and 0x2 or 0x10 for same.
        if (localChanged and 0x6 == 0) {
            localChanged = localChanged or if (composer.changed(lazyItem)) 0x4 else 0x2
        }
        if (localChanged and 0x30 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body runs unless the masked flags equal 0x92 with force bit 0x1 clear, so flags of
        // just 0x12 still draw the message.
        if (composer.shouldExecute(localChanged and 0x93 != 0x92, localChanged and 0x1)) {
            val message = items[index] as ConversationMessage
            composer.startReplaceGroup(-68595225)
            // Passing changed as 0 gives MessageItem no stability hints, so it checks each
            // argument itself.
            MessageItem(
                message = message,
                myTextConfig = myTextConfig,
                incomingDocumentConfig = incomingDocumentConfig,
                myDocumentConfig = myDocumentConfig,
                myImageConfig = myImageConfig,
                incomingImageConfig = incomingImageConfig,
                onTextClick = userActions.onTextClick,
                onDocumentClick = userActions.onDocumentClick,
                onImageClick = userActions.onImageClick,
                onReply = userActions.onReply,
                onRetry = userActions.onRetry,
                onFeedbackClick = userActions.onFeedbackClick,
                modifier = Modifier.fillMaxWidth(),
                composer = composer,
                changed = 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
