package at.syrodor.dto.filter.actions

import kotlinx.serialization.Serializable

/**
 * What tapping a filter entry does: fetch the next level of choices, or apply the filter.
 */
@Serializable
enum class FilterViewActionBehaviorDtoType {
    FETCH,
    APPLY,
}
