/*
 * Serializable record of one searched keyword with its timestamp and vertical id, whose equality
 * and hashing both use all three fields.
 */
package at.syrodor.stores

import java.io.Serializable

data class KeywordHistoryItem(val keyword: String, val timestamp: Long, val verticalId: Int) :
    Serializable {
    override fun toString(): String {
        return "KeywordHistoryItem(keyword=${this.keyword}, timestamp=${this.timestamp}, verticalId=${this.verticalId})"
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal items always share a hash code.
        return (((this.keyword.hashCode() * 31) + this.timestamp.hashCode()) * 31) + this.verticalId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeywordHistoryItem) {
            return false
        }
        if (this.keyword != other.keyword) {
            return false
        }
        // Two items with the same keyword but a different timestamp or verticalId are not equal.
        return this.timestamp == other.timestamp && this.verticalId == other.verticalId
    }

    companion object {
        private const val serialVersionUID: Long = 1646797628048021112L
    }
}
