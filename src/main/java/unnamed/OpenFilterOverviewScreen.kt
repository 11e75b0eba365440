/*
 * Action event that carries the filter container state for the filter overview screen.
 */
package unnamed

data class OpenFilterOverviewScreen(
    val filterContainer: FilterContainerState
) : ActionEvent
