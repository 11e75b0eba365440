package at.syrodor.models_new.filter

/**
 * What tapping a category tree node does: FETCH loads the node's subcategories, APPLY applies it
 * as the filter. Mapped from FilterViewActionBehaviorDtoType and CategoryTreeNodeBehaviorState
 * one to one.
 */
enum class CategoryTreeNodeBehaviorModelType {
    FETCH,
    APPLY,
}
