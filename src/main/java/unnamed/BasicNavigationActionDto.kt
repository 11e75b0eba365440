package unnamed

import at.syrodor.dto.common.navigation.BasicNavigationDestinationDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action that opens one of the app's own screens (BasicNavigationAction on the wire): the
 * personalisation settings, the search agents, a favourites folder or the search history, as
 * navigationDestination says. NavigationDestinationMapper maps it to that screen's model.
 */
@Serializable
@SerialName("BasicNavigationAction")
class BasicNavigationActionDto(
    @JvmField val title: String,
    @JvmField val navigationDestination: BasicNavigationDestinationDto,
    @JvmField val taggingData: TaggingDataDto? = null,
) : NavigationAction
