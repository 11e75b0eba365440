/*
 * Builds a LastMessageEmbedded summary from a ChatMessage. It first takes an outgoing flag, a read
 * flag and text from one of two message kinds. It then counts attachments for user messages only
 * and chooses a stored status from the two flags. Sender and timestamp come straight from the
 * message.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity$Status;
import at.syrodor.models_new.chat.MessageStatus;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Triple;

public final class MessageMapper implements Mapper
{
    @Override
    public final Object map(
        Object input
    )
    {
        ChatMessage message = (ChatMessage) input;
        Triple<Boolean, Boolean, String> fields;
        if( message instanceof UserMessageModel )
        {
            // For a user message, outgoing is the negation of incoming, read is true only when
            // status is READ, and text is used as is.
            fields = new Triple<>( (boolean) !( (UserMessageModel) message ).incoming, (boolean) ( ( (UserMessageModel) message ).status == MessageStatus.READ ), ( (UserMessageModel) message ).text );
        }
        else if( message instanceof MultiLineMessageModel )
        {
            MultiLineMessageModel multiLine = (MultiLineMessageModel) message;
            // For a multi-line message, read is always false. The text comes from the three lines,
            // combined by the kotlin.collections helper calls with a space argument.
            fields = new Triple<>( multiLine.outgoing, Boolean.FALSE, kotlin.collections.u.T0( kotlin.collections.o.o0( new String[] { multiLine.firstLine, multiLine.secondLine, multiLine.thirdLine } ), " ", null, null, null, 62 ) );
        }
        else
        {
            // Any other ChatMessage subtype goes to throwNoWhenBranchMatched, and no summary is
            // built.
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
        boolean outgoing = (Boolean) fields.component1();
        boolean read = (Boolean) fields.component2();
        String text = (String) fields.component3();
        UserMessageModel userMessage = message instanceof UserMessageModel ? (UserMessageModel) message : null;
        // Stays 0 for multi-line messages and for user messages whose attachments list is null.
        int attachmentCount = 0;
        if( userMessage != null )
        {
            List attachments = userMessage.attachments;
            if( attachments != null )
            {
                attachmentCount = attachments.size();
            }
        }
        String sender = message.getSender();
        ZonedDateTime timestamp = message.getTimestamp();
        // Outgoing messages map to READ or DELIVERED by the read flag. Incoming ones map to
        // INCOMING_READ or INCOMING.
        MessageEntity$Status status = outgoing ? ( read ? MessageEntity$Status.READ : MessageEntity$Status.DELIVERED ) : outgoing ? null : ( read ? MessageEntity$Status.INCOMING_READ : MessageEntity$Status.INCOMING );
        if( status == null )
        {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
        return new LastMessageEmbedded( sender, text, timestamp, status, attachmentCount, outgoing );
    }
}
