package unnamed

import at.syrodor.models_new.common.navigation.SearchTypeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation to the search result list of searchUrl in the vertical verticalId; searchType picks the list layout.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.SearchResultNavigationModel")
data class SearchResultNavigationModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val searchUrl: String,
    val verticalId: Int,
    val searchType: SearchTypeModel,
) : Titled
