package at.syrodor.models_new.common.navigation

import kotlinx.serialization.Serializable

/**
 * Which kind of search a navigation opens; the list screen picks its layout from it.
 */
@Serializable
enum class SearchTypeModel {
    IMAGE_SEARCH,
    NEARBY,
    RECOMMENDATIONS,
    REGULAR,
    SEARCHAGENT_JOB_COMPANY,
    SEARCHAGENTS,
    SIMILAR_IMAGES,
}
