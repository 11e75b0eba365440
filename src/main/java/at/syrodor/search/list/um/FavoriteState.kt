/*
 * Sealed set of favorite-related UI states, each made Parcelable through @Parcelize so it can be
 * written to and restored from a Parcel. Loading is a singleton. The in-progress and error states
 * carry an optional ad id, while added and removed results carry both the id and the FolderAdDTO.
 * AskSelectFavorite also implements Question.
 */
package at.syrodor.search.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.Question
import at.syrodor.UI
import at.syrodor.addetail.dto.FolderAdDTO
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.models.common.ErrorMessage
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

sealed class FavoriteState: Parcelable, UI {

    @Parcelize
    object Loading: FavoriteState()

    @Parcelize
    class LoadingAdd(val adId: String? = null): FavoriteState()

    @Parcelize
    class LoadingRemove(val adId: String? = null): FavoriteState()

    @Parcelize
    class Error(val adId: String? = null, val errorMessage: ErrorMessage): FavoriteState()

    @Parcelize
    class NewFolderAdDto(val ad: FolderAdDTO): FavoriteState()

    @Parcelize
    class ItemRemovedFromFavorites(val adId: String, val ad: FolderAdDTO): FavoriteState()

    @Parcelize
    class ItemAddedToFavorites(val adId: String, val ad: FolderAdDTO): FavoriteState()

    @Parcelize
    class FavoritesRefreshed(val payload: Serializable?): FavoriteState()

    @Parcelize
    class AskSelectFavorite(val favoriteUrls: ArrayList<FavoriteUrl>, val adId: String): FavoriteState(), Question

    @Parcelize
    class ResponseSelectedFavorite(val favoriteUrl: FavoriteUrl): FavoriteState()


    /**
     * Carries both the ad id and a url as non-null strings.
     */
    @Parcelize
    class StartLoginForAddToFavorites(val adId: String, val url: String) : FavoriteState()
}
