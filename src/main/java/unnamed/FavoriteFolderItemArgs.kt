/*
 * A parcelable folder entry that pairs an id and a title with a favorites action; its toString
 * returns only the title.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.base.FavoritesAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteFolderItemArgs(
    val folderItemId: Long,
    val title: String,
    val action: FavoritesAction
) : Parcelable {
    override fun toString(): String = title
}
