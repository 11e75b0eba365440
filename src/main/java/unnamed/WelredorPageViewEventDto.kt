/*
 * Serializable page view event with JSON properties, an optional enrichment flag and title, and a
 * URL. Because it is a plain class, its value equality is written by hand.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class WelredorPageViewEventDto(
    val properties: JsonObject,
    val shouldEnrichWithClientData: Boolean?,
    val title: String?,
    val url: String,
) {

    companion object {}

    /**
     * JsonObject compares by content, so properties with the same entries are equal whichever
     * instance holds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelredorPageViewEventDto) return false

        if (properties != other.properties) return false
        if (shouldEnrichWithClientData != other.shouldEnrichWithClientData) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = properties.hashCode()
        // A null flag or title contributes 0 to the hash.
        result = 31 * result + (shouldEnrichWithClientData?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "WelredorPageViewEventDto(properties=$properties, shouldEnrichWithClientData=$shouldEnrichWithClientData, title=$title, url=$url)"
    }
}
