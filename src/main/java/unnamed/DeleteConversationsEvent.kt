/*
 * Immutable event that pairs a conversation-deletion payload with an optional creation time;
 * equality and hashing use both fields. childSerializers has two slots, the second built lazily in
 * PUBLICATION mode, so racing first reads may each build one but all see one published value.
 */
package unnamed

import java.time.ZonedDateTime

@SerializeWith
public class DeleteConversationsEvent(
    public val payload: DeleteConversationsEventDto,
    public val createdAt: ZonedDateTime?,
) : PolymorphicBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteConversationsEvent) return false

        if (payload != other.payload) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.hashCode()
        // A null createdAt adds 0, so the hash equals 31 times the payload hash.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeleteConversations(payload=$payload, createdAt=$createdAt)"
    }

    public companion object {
        @JvmField
        public val childSerializers: Array<Lazy<*>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(8)),
        )
    }
}
