package unnamed

import androidx.annotation.DrawableRes
import at.syrodor.R
import at.syrodor.models.search.SearchListMode

/** The icons of the search lists' list mode toggle in their toolbars. */
object ListModeIcons {

    /**
     * The toggle's icon shows the mode that the next tap switches to (SearchListMode.getNewListMode):
     * the superlist where it is allowed, else the grid, from the list; the list from the others.
     */
    @JvmStatic
    @DrawableRes
    fun iconFor(listMode: SearchListMode, superlistAllowed: Boolean): Int =
        when (listMode.getNewListMode(superlistAllowed)) {
            SearchListMode.MODE_SUPER -> R.drawable.ic_list_mode_superlist
            SearchListMode.MODE_GRID -> R.drawable.ic_list_mode_grid
            else -> R.drawable.ic_list_mode_list
        }
}
