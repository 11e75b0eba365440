/*
 * Carries one saved search history entry in serializable form: keyword, info text, last search,
 * vertical id, time id and optional context links. Equality and hashing cover all six fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SearchHistoryItemDto(
    val keyword: String?,
    val infoText: String?,
    val lastSearch: String?,
    val verticalId: Int?,
    val timeId: String,
    val contextLinkList: List<ContextLinkDto>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryItemDto) return false

        if (keyword != other.keyword) return false
        if (infoText != other.infoText) return false
        if (lastSearch != other.lastSearch) return false
        if (verticalId != other.verticalId) return false
        if (timeId != other.timeId) return false
        if (contextLinkList != other.contextLinkList) return false

        return true
    }

    /**
     * Each null field adds 0. An entry with only timeId set therefore hashes to 31 times
     * timeId.hashCode(), because the null context list adds nothing after the final multiply.
     */
    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (infoText?.hashCode() ?: 0)
        result = 31 * result + (lastSearch?.hashCode() ?: 0)
        result = 31 * result + (verticalId?.hashCode() ?: 0)
        result = 31 * result + timeId.hashCode()
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchHistoryItemDto(keyword=$keyword, infoText=$infoText, lastSearch=$lastSearch, verticalId=$verticalId, timeId=$timeId, contextLinkList=$contextLinkList)"
    }
}
