/*
 * Defines a sealed family of favorite-related messages, each turning itself into Android Parcel
 * data by hand so it can travel through a Bundle or Intent. For every subclass, writeToParcel
 * writes its fields in a fixed order and the matching CREATOR.createFromParcel reads them back in
 * exactly that order, so the two must change together or later reads pick up the wrong bytes.
 * Non-null fields are read back with !!, so a Parcel that lacks a value throws
 * NullPointerException while being unparceled. Loading holds no state, so reading it back returns
 * the same singleton.
 */
package at.syrodor.network_usecasemodels.favorites

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.FolderAdDTO
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.favorite.FavoriteUrl
import java.io.Serializable

sealed class FavoriteAction : Parcelable {

    /**
     * Parcels the list as a count followed by each element, then adId; for example, two urls give
     * the sequence 2, url, url, adId.
     */
    class FavoriteUrlsAction(val favoriteUrls: ArrayList<FavoriteUrl>, val adId: String) : FavoriteAction() {
        /**
         * Zero declares that the parcelled contents need no special handling, such as file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first because createFromParcel must know how many elements to read
            // before it reaches adId.
            parcel.writeInt(favoriteUrls.size)
            for (favoriteUrl in favoriteUrls) {
                parcel.writeParcelable(favoriteUrl, flags)
            }
            parcel.writeString(adId)
        }

        companion object {

            @JvmField
            val CREATOR : Parcelable.Creator<FavoriteUrlsAction> = object : Parcelable.Creator<FavoriteUrlsAction> {
                override fun createFromParcel(parcel: Parcel): FavoriteUrlsAction {
                    // With a count of 0 the loop does not run, and the result is an empty list
                    // followed by adId.
                    val count = parcel.readInt()
                    var favoriteUrls = arrayListOf<FavoriteUrl>()
                    for(i in 0 until count) {
                        // The FavoriteUrl class loader lets readParcelable resolve the element
                        // class; a null element throws at the !!.
                        favoriteUrls.add(parcel.readParcelable(FavoriteUrl::class.java.classLoader)!!)
                    }

                    // adId is read last because writeToParcel wrote it after the list.
                    val adId = parcel.readString()!!
                    return FavoriteUrlsAction(favoriteUrls, adId)
                }

                // Gives the framework a typed array to fill when it unparcels many actions at
                // once.
                override fun newArray(size: Int): Array<FavoriteUrlsAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class FavoriteUrlAction(val favoriteUrl: FavoriteUrl) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(favoriteUrl, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavoriteUrlAction> = object : Parcelable.Creator<FavoriteUrlAction> {
                override fun createFromParcel(parcel: Parcel): FavoriteUrlAction {
                    return FavoriteUrlAction(
                        parcel.readParcelable(FavoriteUrl::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<FavoriteUrlAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes adId then url as two plain strings.
     */
    class AdUrlAction(val adId: String, val url: String) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
            parcel.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdUrlAction> = object : Parcelable.Creator<AdUrlAction> {
                override fun createFromParcel(parcel: Parcel): AdUrlAction {
                    // Kotlin evaluates arguments left to right, so the first readString becomes
                    // adId and the second becomes url, matching the write order.
                    return AdUrlAction(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AdUrlAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class AdIdentifier(val adId: String) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdIdentifier> = object : Parcelable.Creator<AdIdentifier> {
                override fun createFromParcel(parcel: Parcel): AdIdentifier {
                    return AdIdentifier(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AdIdentifier?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Its parcel layout is the same single string as AdIdentifier, so the creator used to read it
     * decides which type comes back.
     */
    class AdReference(val adId: String) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdReference> = object : Parcelable.Creator<AdReference> {
                override fun createFromParcel(parcel: Parcel): AdReference {
                    return AdReference(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AdReference?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Parcels adId first and then the nested FolderAdDTO, the same layout as AdFolderAction.
     */
    class AdFolderUpdate(val adId: String, val ad: FolderAdDTO) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
            parcel.writeParcelable(ad, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdFolderUpdate> = object : Parcelable.Creator<AdFolderUpdate> {
                override fun createFromParcel(parcel: Parcel): AdFolderUpdate {
                    // The string is read first and the FolderAdDTO second, following argument
                    // order; a null ad throws at the !!.
                    return AdFolderUpdate(parcel.readString()!!, parcel.readParcelable(FolderAdDTO::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<AdFolderUpdate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * payload may be null, and a null written here is read back as null; a payload whose object
     * graph holds a non-serializable value fails when written.
     */
    class PayloadAction(val payload: Serializable?) : FavoriteAction() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(payload)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayloadAction> = object : Parcelable.Creator<PayloadAction> {
                override fun createFromParcel(parcel: Parcel): PayloadAction {
                    return PayloadAction(parcel.readSerializable())
                }

                override fun newArray(size: Int): Array<PayloadAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same layout as AdFolderUpdate: adId, then the FolderAdDTO.
     */
    class AdFolderAction(val adId: String, val ad: FolderAdDTO) : FavoriteAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
            parcel.writeParcelable(ad, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdFolderAction> = object : Parcelable.Creator<AdFolderAction> {
                override fun createFromParcel(parcel: Parcel): AdFolderAction {
                    return AdFolderAction(parcel.readString()!!, parcel.readParcelable(FolderAdDTO::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<AdFolderAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * adId is optional and defaults to null; a null string round-trips as null, so it is read
     * without !!.
     */
    class FavoriteError(val adId: String? = null, val errorMessage: ErrorMessage) : FavoriteAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavoriteError> = object : Parcelable.Creator<FavoriteError> {
                override fun createFromParcel(parcel: Parcel): FavoriteError {
                    // The non-null cast throws if the stored object is missing or is not an
                    // ErrorMessage.
                    return FavoriteError(parcel.readString(), parcel.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<FavoriteError?> {

                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries only the FolderAdDTO, with no separate id.
     */
    class SingleFolderAd(val ad: FolderAdDTO) : FavoriteAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(ad, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleFolderAd> =
                object : Parcelable.Creator<SingleFolderAd> {

                    override fun createFromParcel(parcel: Parcel): SingleFolderAd {
                        return SingleFolderAd(parcel.readParcelable(FolderAdDTO::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<SingleFolderAd?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    /**
     * Sent when a folder lookup starts, before its answer arrives; it carries nothing.
     */
    object Loading : FavoriteAction() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nothing is written because the singleton has no fields; reading likewise consumes
         * nothing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Returning the singleton keeps identity checks against Loading true after a round
                // trip.
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }
}
