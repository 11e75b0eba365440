/*
 * Models states for adding, removing and choosing favorites as a sealed, parcelable hierarchy, so
 * each state can be written to an Android Parcel and rebuilt from it. Each case pairs
 * writeToParcel with a nested creator exposed as a static CREATOR field. A Parcel has no field
 * names, so each creator must read values in exactly the order and form they were written.
 * Nullable fields come back as null, while creators for non-null fields assert with !! and throw
 * if the parcel holds a null there.
 */
package at.syrodor.network_usecasemodels.favorites

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.FolderAdDTO
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.favorite.FavoriteUrl
import java.io.Serializable

/**
 * The sealed base writes no parcel data of its own; each subclass implements the Parcelable
 * methods itself.
 */
sealed class FavoriteState : Parcelable {

    /**
     * A singleton with no fields, so its parcel form is a single int marker rather than data.
     */
    object Loading : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // LoadingParcelCreator reads this 1 back as a not-null flag; any nonzero value yields
            // the Loading singleton.
            dest.writeInt(1)
        }

        class LoadingParcelCreator: Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // A zero marker makes this creator return null instead of the singleton, so its
                // callers must handle a null Loading.
                val startNotNull = parcel.readInt() != 0
                return if (startNotNull) {
                    Loading
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingParcelCreator()
    }

    /**
     * The parcel holds only adId, written with writeString, so a null id comes back as null.
     */
    class LoadingAdd(
        val adId: String? = null
    ) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
        }

        class LoadingAddParcelCreator : Parcelable.Creator<LoadingAdd> {
            override fun createFromParcel(source: Parcel): LoadingAdd {
                var adId = source.readString()
                return LoadingAdd(adId)
            }

            override fun newArray(size: Int): Array<LoadingAdd?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingAdd> = LoadingAddParcelCreator()
        }

    }

    /**
     * Uses the same parcel layout as LoadingAdd: a single nullable adId string.
     */
    class LoadingRemove(
        val adId: String? = null
        ) : FavoriteState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
        }

        class LoadingRemoveParcelCreator : Parcelable.Creator<LoadingRemove> {
            override fun createFromParcel(source: Parcel): LoadingRemove {
                var adId = source.readString()
                return LoadingRemove(adId)
            }

            override fun newArray(size: Int): Array<LoadingRemove?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingRemove> = LoadingRemoveParcelCreator()
        }

    }

    /**
     * ErrorMessage goes through Java serialization rather than Parcelable, so writeSerializable
     * requires it to be Serializable.
     */
    class Error(
        val adId: String? = null,
        val errorMessage: ErrorMessage
    ) : FavoriteState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeSerializable(errorMessage)
        }

        class ErrorParcelCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error {

                var id = source.readString()
                // The adId string must be read first to match the write order. The cast throws if
                // the value at this position is null or of another type.
                var errorMessage = source.readSerializable() as ErrorMessage
                return Error(id, errorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorParcelCreator()
        }

    }

    class NewFolderAdDto(val ad: FolderAdDTO) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the object's class along with its data, so readParcelable can
            // rebuild the FolderAdDTO with the given class loader.
            dest.writeParcelable(ad, flags)
        }

        class NewFolderAdDtoParcelCreator : Parcelable.Creator<NewFolderAdDto> {
            override fun createFromParcel(source: Parcel): NewFolderAdDto {
                // The class loader of this class is used to resolve FolderAdDTO; the !! throws if
                // a null ad was written.
                val ad = source.readParcelable<FolderAdDTO>(NewFolderAdDto::class.java.classLoader)
                return NewFolderAdDto(ad!!)
            }

            override fun newArray(size: Int): Array<NewFolderAdDto?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewFolderAdDto> = NewFolderAdDtoParcelCreator()
        }
    }

    /**
     * Both fields are non-null, and the parcel layout is the adId string followed by the ad
     * parcelable.
     */
    class ItemRemovedFromFavorites(
            val adId: String,
            val ad: FolderAdDTO
    ) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeParcelable(ad, flags)

        }

        class ItemRemovedFromFavoritesParcelCreator : Parcelable.Creator<ItemRemovedFromFavorites> {
            /**
             * Named arguments are evaluated in source order, so adId is read before ad, which
             * matches the write order.
             */
            override fun createFromParcel(source: Parcel): ItemRemovedFromFavorites =
                    ItemRemovedFromFavorites(
                            adId = source.readString()!!,
                            ad = source.readParcelable<FolderAdDTO>(ItemRemovedFromFavorites::class.java.classLoader)!!
                    )


            override fun newArray(size: Int): Array<ItemRemovedFromFavorites?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemRemovedFromFavorites> = ItemRemovedFromFavoritesParcelCreator()
        }
    }

    /**
     * Uses the same layout and null rules as ItemRemovedFromFavorites; which creator reads the
     * parcel decides which case comes back, not the parcel content.
     */
    class ItemAddedToFavorites(
            val adId: String,
            val ad: FolderAdDTO
    ) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeParcelable(ad, flags)
        }

        class ItemAddedToFavoritesParcelCreator : Parcelable.Creator<ItemAddedToFavorites> {
            override fun createFromParcel(source: Parcel): ItemAddedToFavorites =
                    ItemAddedToFavorites(
                            adId = source.readString()!!,
                            ad = source.readParcelable<FolderAdDTO>(ItemAddedToFavorites::class.java.classLoader)!!
                    )

            override fun newArray(size: Int): Array<ItemAddedToFavorites?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemAddedToFavorites> = ItemAddedToFavoritesParcelCreator()
        }
    }

    /**
     * payload can be any Serializable or null; writeSerializable and readSerializable carry a null
     * through unchanged.
     */
    class FavoritesRefreshed(val payload: Serializable?) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(payload)
        }

        class FavoritesRefreshedParcelCreator : Parcelable.Creator<FavoritesRefreshed> {
            override fun createFromParcel(source: Parcel): FavoritesRefreshed {
                // The value comes back typed only as Serializable?, so callers must cast payload
                // to the type that was stored.
                var payload = source.readSerializable()
                return FavoritesRefreshed(payload)
            }

            override fun newArray(size: Int): Array<FavoritesRefreshed?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavoritesRefreshed> = FavoritesRefreshedParcelCreator()
        }

    }

    /**
     * The parcel layout is a count, then each FavoriteUrl as a parcelable, then the adId string.
     */
    class AskSelectFavorite(val favoriteUrls: ArrayList<FavoriteUrl>, val adId: String) : FavoriteState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

            // The size prefix tells the creator how many parcelables to read before the trailing
            // adId. For example, two urls are written as the int 2, then two parcelables, then the
            // id.
            dest.writeInt(this.favoriteUrls.size)
            for (item in this.favoriteUrls) {
                dest.writeParcelable(item, flags)
            }
            dest.writeString(adId)
        }

        class AskSelectFavoriteParcelCreator : Parcelable.Creator<AskSelectFavorite> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): AskSelectFavorite {
                var size = source.readInt()
                // Items are stored as read, a missing entry stays null in the list
                var items = ArrayList<FavoriteUrl?>(size)
                var adId: String
                // The loop counts down from the stored size, reading one parcelable per pass; a
                // size of zero reads no items and leaves an empty list.
                while (size != 0) {
                    var item = source.readParcelable<FavoriteUrl>(AskSelectFavorite::class.java.classLoader)
                    items.add(item)
                    size--
                }
                adId = source.readString()!!
                // The unchecked cast does not check any element, so the list is passed on exactly
                // as it was read.
                return AskSelectFavorite(items as ArrayList<FavoriteUrl>, adId)
            }

            override fun newArray(size: Int): Array<AskSelectFavorite?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AskSelectFavorite> = AskSelectFavoriteParcelCreator()
        }
    }

    /**
     * Carries one non-null FavoriteUrl, parceled the same way as each item in AskSelectFavorite.
     */
    class ResponseSelectedFavorite(val favoriteUrl: FavoriteUrl) : FavoriteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(favoriteUrl, flags)
        }

        class ResponseSelectedFavoriteParcelCreator : Parcelable.Creator<ResponseSelectedFavorite> {
            override fun createFromParcel(source: Parcel): ResponseSelectedFavorite {
                var favoriteUrl = source.readParcelable<FavoriteUrl>(ResponseSelectedFavorite::class.java.classLoader)
                return ResponseSelectedFavorite(favoriteUrl!!)
            }

            override fun newArray(size: Int): Array<ResponseSelectedFavorite?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResponseSelectedFavorite> = ResponseSelectedFavoriteParcelCreator()
        }
    }

    /**
     * Both strings are required; the creator reads them in write order and asserts that each is
     * non-null.
     */
    class StartLoginForAddToFavorites(val adId: String, val url: String) : FavoriteState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeString(url)
        }

        class StartLoginForAddToFavoritesParcelCreator : Parcelable.Creator<StartLoginForAddToFavorites> {
            override fun createFromParcel(source: Parcel): StartLoginForAddToFavorites {
                var id = source.readString()
                var url = source.readString()
                return StartLoginForAddToFavorites(id!!, url!!)
            }

            override fun newArray(size: Int): Array<StartLoginForAddToFavorites?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartLoginForAddToFavorites> = StartLoginForAddToFavoritesParcelCreator()
        }

    }

}
