/*
 * Holds a navigation action that opens a multi-page ad insertion form: a destination skeleton,
 * optional tagging data, an HTTP method, a title required by Titled, and a URL. It is kotlinx
 * serializable, and its hand-written equals, hashCode and toString all cover the same five
 * properties.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel
import kotlinx.serialization.Serializable

@Serializable
class AdInsertionEnterMultiPageFormNavigationActionModel(
    val destinationSkeleton: AdInsertionDestinationSkeletonModel,
    val taggingData: TaggingDataModel?,
    val httpMethod: HttpMethodModel,
    override val title: String,
    val url: String
) : Titled {

    /**
     * Two instances are equal only when all five properties are equal, and a null taggingData
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionEnterMultiPageFormNavigationActionModel) return false

        if (title != other.title) return false
        if (taggingData != other.taggingData) return false
        if (destinationSkeleton != other.destinationSkeleton) return false
        if (httpMethod != other.httpMethod) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + destinationSkeleton.hashCode()
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdInsertionEnterMultiPageFormNavigationActionModel(title=$title, taggingData=$taggingData, destinationSkeleton=$destinationSkeleton, httpMethod=$httpMethod, url=$url)"
    }
}
