/*
 * Turns chat messages into list rows. isNewDayAt decides whether the message at an index is on a
 * different local date from the one at index + 1. buildMessageItems picks a ContentLocation from
 * the attachment and grouping flags, then maps the message through ChatMessageMapper. It returns a
 * spacer followed by a MessageItem that records whether it closes a group.
 */
package unnamed

import at.syrodor.chat.features.conversation.ConversationListItem.Message.ContentLocation
import at.syrodor.chat.features.conversation.state.MessageDirection
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

class ConversationItemBuilder(
    val bubbleFactory: MessagePropsMapper,
    val stringProvider: TextResources,
    val resourceProvider: ListenerContract,
    val clockProvider: ClockProvider
) : MessageListBuilder {
    var lastDate: ZonedDateTime? = null
    var hasPreviousItem = false

    /**
     * An out-of-range index gives false and the last index always gives true. Both times are moved
     * into the clock's zone before comparing dates, so 23:30 and 00:30 count as different days
     * even though they are an hour apart.
     */
    override fun isNewDayAt(index: Int, messages: ArrayList<Message2>): Boolean {
        val thisMessage = messages.getOrNull(index) ?: return false
        val olderMessage = messages.getOrNull(index + 1)
        // Any ClockProvider other than SystemClockProvider throws ClassCastException here.
        val clock: Clock = (clockProvider as SystemClockProvider).clock
        val zone: ZoneId = clock.zone
        if (messages.size - 1 != index) {
            val thisTime = thisMessage.sentAt().withZoneSameInstant(zone).toLocalDate()
            val otherTime =
                olderMessage?.sentAt()?.withZoneSameInstant(zone)?.toLocalDate()
            return thisTime != otherTime
        }
        return true
    }

    override fun buildMessageItems(
        message: UserMessageModel,
        endsGroup: Boolean,
        isLastBeforeBreak: Boolean,
        isHighlighted: Boolean,
        currentUserId: String
    ): List<BaseFlagged> {
        val hasAttachments = message.attachmentsCount > 0

        // Branch order matters: with attachments, isLastBeforeBreak is ignored and only endsGroup
        // gives BOTTOM_FINISH_GROUP; for text-only messages, either flag gives FULL_FINISH_GROUP.
        val rowType = when {
            hasAttachments && endsGroup -> ContentLocation.BOTTOM_FINISH_GROUP
            endsGroup -> ContentLocation.FULL_FINISH_GROUP

            hasAttachments -> ContentLocation.BOTTOM

            isLastBeforeBreak -> ContentLocation.FULL_FINISH_GROUP
            else -> ContentLocation.FULL
        }

        val propsForRow = (bubbleFactory as ChatMessageMapper).map(message, currentUserId)
        // Any group end or break gets the large spacer, and every other message gets the small
        // one.
        val divider =
            if (endsGroup || isLastBeforeBreak) LargeSpacingItem
            else SmallSpacingItem

        val itemContent = message.text

        val isFinishGroup = isGroupFinish(propsForRow, rowType)

        return com.uber.rxdogtag.r.N(arrayOf<BaseFlagged>(
            divider,
            MessageItem(
                propsForRow,
                rowType,
                isFinishGroup,
                itemContent,
                isHighlighted
            )
        ))
    }
    companion object {
        /**
         * Outgoing messages never finish a group; others do so only in the two FINISH_GROUP
         * locations.
         */
        @JvmStatic
        fun isGroupFinish(cb: ChatMessageProps, location: ContentLocation): Boolean =
            cb.direction != MessageDirection.OUTGOING &&
                    (location == ContentLocation.BOTTOM_FINISH_GROUP ||
                            location == ContentLocation.FULL_FINISH_GROUP)
    }
}
