/*
 * Carries an optional ad id and URL across a Parcel, writing and reading the two strings in
 * matching order so the pair is restored unchanged.
 */
package at.syrodor.search.list.um

import android.os.Parcel
import android.os.Parcelable

data class FavoriteStateHolder(
    val adId: String? = null,
    val url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        parcel.writeString(url)
    }

    class FavoriteStateHolderCreator : Parcelable.Creator<FavoriteStateHolder> {
        /**
         * Reads adId first, then url, mirroring writeToParcel; swapping either side would swap the
         * two fields.
         */
        override fun createFromParcel(parcel: Parcel) = FavoriteStateHolder(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<FavoriteStateHolder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = FavoriteStateHolderCreator()
    }
}
