package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Describes a multi-page form definition
 *
 * @param pages the [AdInsertionFormPageDto]s which describe the different pages
 * @param initialFormData optional initial form data
 * @param actions optional list of form actions
 */
@Serializable
class AdInsertionMultiPageFormDto(
    val pages: List<AdInsertionFormPageDto>,
    val initialFormData: JsonObject?,
    val actions: List<NavigationAction>?,
) {
    /**
     * Compares pages, initial data and actions; lists and JsonObject compare by content, not
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionMultiPageFormDto) return false

        if (pages != other.pages) return false
        // Two null initialFormData values count as equal, as do two null action lists.
        if (initialFormData != other.initialFormData) return false
        if (actions != other.actions) return false

        return true
    }

    /**
     * Null optional fields hash to 0, consistent with equals, so instances holding nulls can still
     * be used as map keys.
     */
    override fun hashCode(): Int {
        var result = pages.hashCode()
        result = 31 * result + (initialFormData?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdInsertionMultiPageFormDto(pages=$pages, initialFormData=$initialFormData, actions=$actions)"
    }
}
