/*
 * Represents an unblock-user event with its payload, a direction flag and an optional creation
 * time, as a serializable subclass of PolymorphicBase.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class UnblockUser(
    val payload: BlockUserPayload,
    val isIncoming: Boolean,
    val createdAt: @Contextual ZonedDateTime?
) : PolymorphicBase() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is UnblockUser)) {
                return false;
            } else {
                if (this.payload == other.payload) {
                    // ZonedDateTime equality also compares offset and zone, so the same instant
                    // recorded in two zones makes the events unequal.
                    if ((this.isIncoming == other.isIncoming) && (this.createdAt == other.createdAt)) {
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        val i = 31;
        // The payload hash times 31 is passed with the multiplier and isIncoming to
        // HashUtils.combineBoolean, and then the createdAt hash is added, or 0 when it is null.
        val result = HashUtils.combineBoolean(this.payload.hashCode() * i, i, this.isIncoming);
        return result + (this.createdAt?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("UnblockUser(payload=");
        builder.append(this.payload);
        builder.append(", isIncoming=");
        builder.append(this.isIncoming);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(')');
        return builder.toString();
    }
}
