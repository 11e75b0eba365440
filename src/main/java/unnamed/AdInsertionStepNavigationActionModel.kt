/*
 * Bundles a titled navigation action (destination skeleton, optional tagging data, HTTP method,
 * title and URL), serializable and compared structurally as a data class.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionStepNavigationActionModel(
    val destinationSkeleton: AdInsertionDestinationSkeletonModel,
    val taggingData: TaggingDataModel?,
    val httpMethod: HttpMethodModel,
    override val title: String,
    val url: String,
) : Titled {
    /**
     * Mixes all five properties in a 31-multiplier chain, title first rather than in constructor
     * order; a null taggingData contributes 0, and equals stays the generated one over the same
     * five.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + destinationSkeleton.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String =
        "AdInsertionStepNavigationActionModel(title=$title, taggingData=$taggingData, httpMethod=$httpMethod, destinationSkeleton=$destinationSkeleton, url=$url)"
}
