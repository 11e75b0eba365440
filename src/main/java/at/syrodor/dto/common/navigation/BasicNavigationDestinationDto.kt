package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * The app screen a basic navigation action opens.
 */
@Serializable
enum class BasicNavigationDestinationDto {
    PERSONALIZATION_SETTINGS,
    SEARCH_AGENTS,
    MY_FAVORITES_FOLDER_LIST,
    MY_FAVORITES_JOBS_FOLDER,
    MY_FAVORITES_DEFAULT_FOLDER,
    SEARCH_HISTORY,
}
