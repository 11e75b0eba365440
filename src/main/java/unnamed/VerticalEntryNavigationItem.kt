/*
 * Navigation entry holding its text and an optional integer icon.
 */
package unnamed

data class VerticalEntryNavigationItem(
    val icon: Int?,
    val text: String
)
