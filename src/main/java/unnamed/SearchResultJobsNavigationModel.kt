/*
 * Serializable navigation data for jobs search results: title, search URL, search type and
 * optional tagging data.
 */
package unnamed

import at.syrodor.models_new.common.navigation.SearchTypeModel
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultJobsNavigationModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val searchUrl: String,
    val searchType: SearchTypeModel,
) : Titled
