/*
 * Holds an optional ad id and url as a Parcelable data class. Both values are written as strings
 * in order and read back through the static CREATOR, and a null comes back as null.
 */
package at.syrodor.network_usecasemodels.favorites

import android.os.Parcel
import android.os.Parcelable

data class FavoriteStateHolder(
    val adId: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FavoriteStateHolderParcelCreator : Parcelable.Creator<FavoriteStateHolder> {
        override fun createFromParcel(source: Parcel): FavoriteStateHolder {
            // Arguments are evaluated left to right, so the first string read becomes adId and the
            // second becomes url, matching writeToParcel.
            return FavoriteStateHolder(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<FavoriteStateHolder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteStateHolder> = FavoriteStateHolderParcelCreator()
    }

}
