/*
 * Holds an error's title, its own message and a list of nested field errors, and renders them in
 * two ways. The message getter merges the own text with each nested error for display. toString
 * builds a labeled dump of every non-empty field, or returns debugText unchanged when one was set.
 * Reading message can write title, so code that needs the original title should read it before
 * reading message.
 */
package at.syrodor.model.common

import at.syrodor.models.common.ErrorProperties
import java.io.Serializable

class ErrorMessage : Serializable {
    var errors: ArrayList<ErrorProperties> = ArrayList()

    /**
     * When non-empty, this replaces the whole toString output; setDebugText is the only writer.
     */
    private var debugText: String = ""

    var statusCode: Int? = null
        private set

    var path: String? = null
        private set

    var errorMessage: String? = null
        private set

    var title = ""

    // Combines the own message with the nested errors; moves the own message into an empty title
    var message = ""
        get() {
            // Example: with an empty title, own text "Oops" and one nested error with field
            // "email" and message "invalid", title becomes "Oops" and the result is "email:
            // invalid". With title "T" instead, the result is "Oops", a newline, then "email:
            // invalid".
            val sb = StringBuilder()
            if (field.isNotEmpty()) {
                if (title.isEmpty()) {
                    title = field
                } else {
                    sb.append(field)
                }
            }

            val iterator = this.errors.iterator()

            while (iterator.hasNext()) {
                val error = iterator.next()
                // A newline goes only between entries, never before the first, so an empty own
                // message leaves no leading blank line.
                if (sb.length > 0) {
                    sb.append("\n")
                }

                // An error without a field name contributes its message alone, with no prefix.
                if (isNotEmpty(error.field)) {
                    sb.append(error.field)
                    sb.append(": ")
                }

                sb.append(error.message)
            }

            return sb.toString()
        }

    var field: String? = null
        private set

    var isOfflineErrorMessage = false

    constructor()
    constructor(_title: String, _message: String, isOfflineErrorMessage: Boolean = false) : this() {
        this.title = _title
        // This assigns the backing field directly; the merging happens later, on each read of
        // message.
        this.message = _message
        this.isOfflineErrorMessage = isOfflineErrorMessage
    }

    fun setDebugText(debugText: String) {
        this.debugText = debugText
    }

    /**
     * Treats null and the empty string alike.
     */
    fun isNotEmpty(s: String?): Boolean = s?.isNotEmpty() == true

    override fun toString(): String {
        if (isNotEmpty(debugText)) {
            return debugText
        }

        val sb = StringBuilder()
        if (isNotEmpty(this.title)) {
            sb.append("title: \"")
            sb.append(this.title)
            sb.append("\"\n")
        }

        if (isNotEmpty(this.field)) {
            sb.append("field: \"")
            sb.append(this.field)
            sb.append("\"\n")
        }

        if (isNotEmpty(this.message)) {
            sb.append("message: \"")
            sb.append(this.message)
            sb.append("\"\n")
        }

        if (this.statusCode != null) {
            sb.append("statusCode: ")
            sb.append(this.statusCode)
            sb.append("\n")
        }

        if (isNotEmpty(this.path)) {
            sb.append("path: \"")
            sb.append(this.path)
            sb.append("\"\n")
        }

        if (isNotEmpty(this.errorMessage)) {
            sb.append("errorMessage:\n\"")
            sb.append(this.errorMessage)
            sb.append("\"\n")
        }

        // The nested block is always printed, so an error with no nested entries still ends in
        // "Nested errors {  }".
        sb.append("Nested errors { ")
        val iterator = this.errors.iterator()

        while (iterator.hasNext()) {
            val error = iterator.next()
            sb.append(error.toString())
            sb.append(";")
        }

        sb.append(" }\n")
        return sb.toString()
    }

    companion object {
        private const val serialVersionUID = 2077737798597348635L
    }
}
