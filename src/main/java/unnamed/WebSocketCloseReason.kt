package unnamed

import io.ktor.websocket.CloseReason

class WebSocketCloseReason(val code: Short, val message: String) {
    /** Utility secondary constructor to pass reason codes in their enum class form. */
    constructor(code: CloseReason.Codes, message: String) : this(code.code, message)

    /**
     * A close frame's payload is capped at 125 bytes, and the 2-byte code leaves 123 for the UTF-8
     * message.
     */
    init {
        var utf8Length = 0;
        // Sum the UTF-8 byte size of each code point; a 4-byte one spans a surrogate pair.
        var i = 0;
        while (i < message.length) {
            val isPrimitiveType = utf8ByteCountAt(i, message);
            utf8Length += isPrimitiveType;
            // A 4-byte code point spans two chars, so skip both; for example, one emoji adds 4
            // bytes and moves i by 2.
            i += (if (isPrimitiveType == 4) 2 else 1);
        };
        if (utf8Length > 123) {
            illegalArgument(
                "Close reason message is too long: $utf8Length bytes, but must not exceed 123 bytes when UTF-8-encoded"
            )
        }
    }

    /**
     * Shows the enum name when the code is a known one, otherwise the raw number.
     */
    override fun toString(): String =
        "CloseReason(reason=${CloseReason.Codes.byCode(code) ?: code}, message=$message)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is WebSocketCloseReason) return false;
        if (code != other.code) return false;
        return message == other.message;
    }

    override fun hashCode(): Int {
        // With code 1000, result starts at 31000 before the message hash is added, matching the
        // fields compared in equals.
        var result = code * 31;
        result = (result).plus(message.hashCode());
        return result;
    }
}
