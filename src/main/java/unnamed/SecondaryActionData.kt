/*
 * Holds a secondary action's title and its navigation action type.
 */
package unnamed

data class SecondaryActionData(
    val title: String,
    val navigationActionType: String,
)
