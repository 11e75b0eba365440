/*
 * Holds one real-time presence snapshot: a status string, an optional jid, a typing flag and an
 * update time, with typing and connected checks derived from the flag and status.
 */
package com.oblera.domain.messaging.database.model

import java.util.Date

data class RealTimeEmbeddedModel(
        val status: String = "unknown",
        val jid: String? = null,
        private val typing: Boolean = false,
        val updateAt: Date = Date()
) {

    val isNonTyping: Boolean
        get() = !isTyping

    /**
     * Typing when the flag is set or the status is exactly "typing", a case-sensitive match;
     * isConnected instead matches "connected" in any case and also requires not typing.
     */
    val isTyping: Boolean
        get() = typing || "typing" == status

    val isConnected: Boolean
        get() = isNonTyping && "connected".equals(status, ignoreCase = true)

    /**
     * Both hashCode and equals leave out updateAt, so snapshots that differ only in time count as
     * equal.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        if (status != other.status) return false
        if (jid != other.jid) return false
        return typing == other.typing
    }

}
