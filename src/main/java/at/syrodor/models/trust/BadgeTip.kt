/*
 * Keeps a badge tip's text and optional action, both private, so outside code can only compare,
 * hash or print a tip. Equality and hashing delegate to BadgeTipAction for the nested action.
 */
package at.syrodor.models.trust

import json.JsonName

class BadgeTip {
    @JsonName("text")
    private var text: String? = null

    @JsonName("action")
    private var action: BadgeTipAction? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeTip) return false
        if (text != other.text) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = (31 * result) + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BadgeTip(text=$text, action=$action)"
    }
}
