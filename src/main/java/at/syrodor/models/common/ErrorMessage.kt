/*
 * Holds an error's title, message, optional details and nested ErrorProperties. The message getter
 * builds the text a user reads, and toString dumps every non-empty part for debugging.
 */
package at.syrodor.models.common

import java.io.Serializable

class ErrorMessage(
    var title: String = "",
    message: String = "",
    var isOfflineErrorMessage: Boolean = false
) : Serializable {

    companion object {
        private const val serialVersionUID = 2077737798597348635L
        fun isNonEmpty(s: String?) = s?.isNotEmpty() ?: false
    }

    val field: String? = null
    val path: String? = null
    val statusCode: Int? = null
    val errorMessage: String? = null // only debug if present
    var debugText: String = ""
    var errors: ArrayList<ErrorProperties> = ArrayList()

    override fun toString(): String {
        // A non-empty debugText replaces the whole dump.
        if (isNonEmpty(debugText)) return debugText

        val sb = StringBuilder()

        if (isNonEmpty(title)) {
            sb.append("title: \"")
            sb.append(title)
            sb.append("\"\n")
        }

        if (isNonEmpty(field)) {
            sb.append("field: \"")
            sb.append(field)
            sb.append("\"\n")
        }

        // Reading message runs its getter, so the nested messages are included. That getter can
        // fill an empty title, but title was already written above.
        if (isNonEmpty(message)) {
            sb.append("message: \"")
            sb.append(message)
            sb.append("\"\n")
        }

        statusCode?.let {
            sb.append("statusCode: ")
            sb.append(it)
            sb.append("\n")
        }

        if (isNonEmpty(path)) {
            sb.append("path: \"")
            sb.append(path)
            sb.append("\"\n")
        }

        if (isNonEmpty(errorMessage)) {
            sb.append("errorMessage:\n\"")
            sb.append(errorMessage)
            sb.append("\"\n")
        }

        sb.append("Nested errors { ")
        // Puts ";" after each nested error, so two errors give "Nested errors { a;b; }".
        errors.forEach { sb.append(it.toString()).append(";",) }
        sb.append(" }\n")

        return sb.toString()
    }

    // Reading combines the stored message with the messages of the nested errors;
    // an empty title takes over the stored message.
    var message: String = message
        get() {
            val sb = java.lang.StringBuilder()
            // Inside this getter, field is message's own backing field, not the field property
            // declared above.
            if (field.isNotEmpty()) {
                if (title.isEmpty()) {
                    title = field
                } else {
                    sb.append(field)
                }
            }

            // The stored message is kept out of the nested list so it is not printed twice.
            val messagesToIgnore = field
            val propsToPrint = errors.filter { properties ->
                properties.hasMessage && !properties.hasSameMessageAs(
                    messagesToIgnore
                )
            }

            propsToPrint.forEach { ep ->
                val (propField, propMessage) = ep
                // Puts a newline before each entry after the first. For example, with title
                // "Error", stored message "Invalid" and one nested error ("email", "bad"), the
                // result is "Invalid\nemail: bad".
                if (sb.isNotEmpty()) sb.append("\n")
                if (!propField.isNullOrEmpty()) sb.append(propField).append(": ")
                sb.append(propMessage)
            }

            return sb.toString()
        }
}
