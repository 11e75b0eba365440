/*
 * Parcelable states of the favorites screen: Initial, Loading, Loaded with the folder list and the
 * selected folder, or Error.
 */
package at.syrodor.favoritesscreen.um

import android.os.Parcelable
import at.syrodor.model.ad.AdvertFolder
import at.syrodor.model.ad.FolderList
import kotlinx.android.parcel.Parcelize

sealed class FavoritesState : Parcelable {

    @Parcelize
    object Initial : FavoritesState()

    @Parcelize
    object Loading : FavoritesState()

    @Parcelize
    class Loaded(
        val folderListResponse: FolderList,
        val selectedFolderResponse: AdvertFolder,
    ) : FavoritesState()

    @Parcelize
    class Error(
        val isOffline: Boolean,
    ) : FavoritesState()
}
