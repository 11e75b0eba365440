/*
 * Mutable greeting with optional sender, recipient and message text, compared and hashed by value
 * over all three fields; two null fields count as equal, and a null field hashes as 0.
 */
package at.syrodor.models.feed

class GreetingDto {
    var from: String? = null
    var to: String? = null
    var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GreetingDto) return false

        if (from != other.from) return false
        if (to != other.to) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from?.hashCode() ?: 0
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GreetingDto(from=$from, to=$to, message=$message)"
    }
}
