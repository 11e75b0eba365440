/*
 * Serializable navigation action that confirms an ad insertion, carrying a title, destination
 * skeleton, HTTP method and URL. Code-built instances always have null taggingData, because the
 * only public constructor passes null.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionConfirmationNavigationActionModel private constructor(override val title: String, val taggingData: TaggingDataModel?, val destinationSkeleton: AdInsertionDestinationSkeletonModel, val httpMethod: HttpMethodModel, val url: String) : Titled {
    constructor(title: String, destinationSkeleton: AdInsertionDestinationSkeletonModel, httpMethod: HttpMethodModel, url: String) :
        this(title, null, destinationSkeleton, httpMethod, url)
}
