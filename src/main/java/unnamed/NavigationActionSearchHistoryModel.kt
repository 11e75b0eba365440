package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation to the search history.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.NavigationActionSearchHistoryModel")
data class NavigationActionSearchHistoryModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
) : Titled
