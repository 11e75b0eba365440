/*
 * Holds one badge under the JSON keys id, amount, text and tip. Only id and amount can be read
 * from outside. Text and tip stay private but still count in equality, hashing and toString, and
 * equality recurses into BadgeTip.
 */
package at.syrodor.models.trust

import json.JsonName

class Badge {
    @JsonName("id")
    var id: String? = null
        private set

    @JsonName("amount")
    var amount: Int? = null
        private set

    @JsonName("text")
    private var text: String? = null

    @JsonName("tip")
    private var tip: BadgeTip? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false
        if (id != other.id) return false
        if (amount != other.amount) return false
        if (text != other.text) return false
        if (tip != other.tip) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, so a badge with all four fields null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = (31 * result) + (amount?.hashCode() ?: 0)
        result = (31 * result) + (text?.hashCode() ?: 0)
        result = (31 * result) + (tip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Badge(id=$id, amount=$amount, text=$text, tip=$tip)"
    }
}
