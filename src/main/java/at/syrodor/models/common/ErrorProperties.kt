/*
 * Carries one field error with its message and an optional attribute key that defaults to empty;
 * instances are serializable.
 */
package at.syrodor.models.common

import java.io.Serializable

data class ErrorProperties(
    val field: String,
    val message: String,
    val attributeKey: String = ""
) : Serializable {

    val hasMessage: Boolean get() = message.isNotEmpty()

    /**
     * Uses plain equality, so a null argument always gives false.
     */
    fun hasSameMessageAs(otherMessage: String?): Boolean {
        return message == otherMessage
    }

    companion object {
        private const val serialVersionUID = 4255075971249333495L
    }

}
