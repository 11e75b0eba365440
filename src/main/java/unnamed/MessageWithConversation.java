/*
 * Value holder pairing a message entity with its conversation entity; equality, hash code and
 * string form are all based on both fields.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.ConversationEntity;
import at.syrodor.chat.base.database.entities.MessageEntity;

public final class MessageWithConversation {
    public final MessageEntity messageEntity;
    public final ConversationEntity conversationEntity;

    public MessageWithConversation(MessageEntity messageEntity, ConversationEntity conversationEntity) {
        this.messageEntity = messageEntity;
        this.conversationEntity = conversationEntity;
    }

    @Override
    public final String toString() {
        return "MessageWithConversationRelation(messageEntity=" + this.messageEntity + ", conversationEntity=" + this.conversationEntity + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the message hash plus the conversation hash; both
        // fields must be non-null or this throws a NullPointerException.
        return this.messageEntity.hashCode() * 31 + this.conversationEntity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // MessageWithConversation whose two entities are both equal to these.
        if (this != other) {
            if (other instanceof MessageWithConversation) {
                MessageWithConversation relation = (MessageWithConversation)other;
                if (this.messageEntity.equals(relation.messageEntity) && this.conversationEntity.equals(relation.conversationEntity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
