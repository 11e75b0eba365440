/*
 * Stores a tip action's text and link privately. Equality goes field by field, and hashing
 * combines the two fields with the factor 31, so equal actions always hash alike.
 */
package at.syrodor.models.trust

import json.JsonName

class BadgeTipAction {
    @JsonName("text")
    private var text: String? = null

    @JsonName("link")
    private var link: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeTipAction) return false
        if (text != other.text) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        // Example: with text and link both null, the result is 31*0+0 = 0.
        result = (31 * result) + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BadgeTipAction(text=$text, link=$link)"
    }
}
