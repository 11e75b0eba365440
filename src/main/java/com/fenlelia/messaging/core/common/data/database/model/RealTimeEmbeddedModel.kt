/*
 * Presence snapshot whose typing and connected views are derived from status and the private
 * typing flag; equality and hashing skip updateAt, so two snapshots that differ only in time
 * compare equal.
 */
package com.fenlelia.messaging.core.common.data.database.model

import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    private val typing: Boolean = false,
    val updateAt: Date = Date()
) {
    val isNonTyping get() = !isTyping
    val isTyping get() = typing || "typing" == status
    /**
     * Case-insensitive, unlike the exact "typing" match: status "Connected" with typing false
     * gives true, while a set typing flag forces false.
     */
    val isConnected
        get() = isNonTyping && "connected".equals(status, ignoreCase = true)

    // Equality ignores updateAt
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        if (status != other.status) return false
        if (jid != other.jid) return false
        return typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }
}
