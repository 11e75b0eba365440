/*
 * Wraps one nullable list of possible values as a single group.
 */
package at.syrodor.models.search.navigators

data class GroupedPossibleNavigatorValue(
    public val possibleValues: List<PossibleNavigatorValue>?,
) :
    AbstractNavigatorValue<GroupedPossibleNavigatorValue>()
