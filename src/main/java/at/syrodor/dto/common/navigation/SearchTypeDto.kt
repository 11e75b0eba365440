package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * Which kind of search a navigation action opens; SearchTypeModel holds the same names.
 */
@Serializable
enum class SearchTypeDto {
    IMAGE_SEARCH,
    NEARBY,
    RECOMMENDATIONS,
    REGULAR,
    SEARCHAGENT_JOB_COMPANY,
    SEARCHAGENTS,
    SIMILAR_IMAGES,
}
