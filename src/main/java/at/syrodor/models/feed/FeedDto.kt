/*
 * Feed payload holding a replaceable widget list and an optional greetings list, compared, hashed
 * and printed by value over both fields.
 */
package at.syrodor.models.feed

class FeedDto(var widgets: List<FeedWidgetDto>) {
    val greetings: List<GreetingDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedDto) return false
        if (widgets != other.widgets) return false
        if (greetings != other.greetings) return false

        return true
    }

    /**
     * A null greetings list adds 0, so the hash then equals 31 times the widget list's hash.
     */
    override fun hashCode(): Int {
        var result = widgets.hashCode()
        result = 31 * result + (greetings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedDto(widgets=$widgets, greetings=$greetings)"
    }

}
