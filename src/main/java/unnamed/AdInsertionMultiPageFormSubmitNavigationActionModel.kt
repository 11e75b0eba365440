/*
 * Serializable navigation action holding a title, optional tagging data, a destination skeleton,
 * an HTTP method and a URL. Its equals, hashCode and toString are written by hand, so it compares
 * by value like a data class.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel
import kotlinx.serialization.Serializable

@Serializable
public class AdInsertionMultiPageFormSubmitNavigationActionModel(
    override val title: String,
    public val taggingData: TaggingDataModel?,
    public val destinationSkeleton: AdInsertionDestinationSkeletonModel,
    public val httpMethod: HttpMethodModel,
    public val url: String,
) : Titled {
    /**
     * Checks identity first, then type, then each of the five fields in declaration order,
     * returning false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionMultiPageFormSubmitNavigationActionModel) return false

        if (title != other.title) return false
        if (taggingData != other.taggingData) return false
        if (destinationSkeleton != other.destinationSkeleton) return false
        if (httpMethod != other.httpMethod) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, so equal objects hash equally. A null taggingData
        // adds 0 before the next multiply by 31.
        var result = title.hashCode()
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + destinationSkeleton.hashCode()
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdInsertionMultiPageFormSubmitNavigationActionModel(" +
            "title=$title, " +
            "taggingData=$taggingData, " +
            "destinationSkeleton=$destinationSkeleton, " +
            "httpMethod=$httpMethod, " +
            "url=$url" +
            ")"
    }
}
