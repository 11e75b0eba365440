package unnamed

/** What the favourites open: the favourite ads of a folder, by its id and name. */
sealed class FavoritesTarget {
    data class Folder(val folderId: Long, val name: String?) : FavoritesTarget()
}
