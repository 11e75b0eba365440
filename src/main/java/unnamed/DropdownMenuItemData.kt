/*
 * Holds one dropdown entry's type, text, optional icons and state flags.
 */
package unnamed

data class DropdownMenuItemData(
    val type: DataObjectMarker,
    val text: String,
    val leadingIcon: Int? = null,
    val trailingIcon: Int? = null,
    val selected: Boolean? = null,
    val critical: Boolean = false
)
