/*
 * Turns a chat message model and an optional string into ChatMessageProps. Status and direction
 * are decided first. A system message is always delivered and incoming. A user message maps its
 * status to the same-named display status and takes its direction from its incoming flag. The
 * creation time is then formatted three ways: as an ISO instant, as a date against the helper's
 * clock, and as a relative date using the app settings, with null results replaced by empty
 * strings. The string argument is kept only for system messages and incoming user messages. Any
 * other message type ends in throwNoWhenBranchMatched.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageDirection;
import at.syrodor.chat.features.conversation.state.MessageStatus;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Pair;

public final class ChatMessageMapper implements db8 {
    public final AppConfig context;
    public final DateTimeFormatter2 helper;

    public ChatMessageMapper(AppConfig appConfig, DateTimeFormatter2 dateTimeFormatter2) {
        this.context = appConfig;
        this.helper = dateTimeFormatter2;
    }

    @Override // unnamed.db8
    public final ChatMessageProps map(Message2 message2, String str) {
        // Remembered so the same test can decide again, further down, whether the string argument
        // is kept.
        boolean z = message2 instanceof SystemMessageModel;
        MessageStatus messageStatus;
        Pair pairE2;
        if (z) {
            pairE2 = new Pair(MessageStatus.DELIVERED, MessageDirection.INCOMING);
        } else {
            if (!(message2 instanceof UserMessageModel)) {
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
            // A status outside the six listed values reaches the no-match thrower instead of
            // producing props.
            switch (((UserMessageModel) message2).status) {
                case DRAFT:
                    messageStatus = MessageStatus.DRAFT;
                    break;
                case LOCALLY_CREATED:
                    messageStatus = MessageStatus.LOCALLY_CREATED;
                    break;
                case DELIVERED:
                    messageStatus = MessageStatus.DELIVERED;
                    break;
                case READ:
                    messageStatus = MessageStatus.READ;
                    break;
                case ERROR:
                    messageStatus = MessageStatus.ERROR;
                    break;
                case UNKNOWN:
                    messageStatus = MessageStatus.UNKNOWN;
                    break;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
            pairE2 = new Pair(messageStatus, ((UserMessageModel) message2).incoming ? MessageDirection.INCOMING : MessageDirection.OUTGOING);
        }
        MessageStatus messageStatus3 = (MessageStatus) pairE2.component1();
        MessageDirection messageDirection = (MessageDirection) pairE2.component2();
        String strC = message2.getId();
        // Copies the id as is, so a null id stays null in the props.
        String str2 = strC == null ? null : strC;
        String strA = message2.getText();
        // ISO_INSTANT renders the time in UTC with a trailing Z, whatever zone the message time
        // carries.
        String string = message2.getCreatedAt().format(DateTimeFormatter.ISO_INSTANT);
        // Serves only as a null check on the formatted string.
        string.getClass();
        ZonedDateTime createdAt = message2.getCreatedAt();
        DateTimeFormatter2 dateTimeFormatter2 = this.helper;
        // The date text depends on this clock taken from the helper's clock provider, which must
        // be a ClockHolder or the cast fails.
        Clock clock = ((ClockHolder) dateTimeFormatter2.clockProvider).clock;
        clock.getClass();
        String strFormatDate = DateTimeFormatter2.formatDate(createdAt, clock);
        // Replaces a null date with an empty string so the props never receive null here. The
        // relative date gets the same treatment when the props are built.
        if (strFormatDate == null) {
            strFormatDate = "";
        }
        String strFormatRelativeDate = DateTimeFormatter2.formatRelativeDate(dateTimeFormatter2, this.context.settings, message2.getCreatedAt());
        // For an outgoing user message the string is nulled, so only incoming and system messages
        // pass it on.
        if (message2 instanceof UserMessageModel) {
            if (!((UserMessageModel) message2).incoming) {
                str = null;
            }
        } else if (!z) {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
        return new ChatMessageProps(str2, strA, messageStatus3, string, strFormatDate, strFormatRelativeDate == null ? "" : strFormatRelativeDate, messageDirection, str);
    }
}
