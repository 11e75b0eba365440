/*
 * Carries an optional error code, title and message decoded with kotlinx.serialization; each
 * defaults to null, so a payload that lacks any of them still decodes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ErrorReason(
    val code: String? = null,
    val title: String? = null,
    val message: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is ErrorReason)) {
                return false;
            } else {
                if (this.code == other.code) {
                    if ((this.title == other.title) && (this.message == other.message)) {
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

    /**
     * Each null field adds 0 but keeps its slot. With only message set the hash is
     * message.hashCode(); with only code set it is code.hashCode() * 961; with all three null it
     * is 0.
     */
    override fun hashCode(): Int {
        val i = 31;
        var result = (this.code?.hashCode() ?: 0) * i;
        result = (result + (this.title?.hashCode() ?: 0)) * i;
        return result + (this.message?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("WebSocketErrorResponseDto(code=");
        builder.append(this.code);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
