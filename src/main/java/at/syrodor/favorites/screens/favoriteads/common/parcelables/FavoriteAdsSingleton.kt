package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Parcel
import android.os.Parcelable

/** A bulk delete of favourite ads has started; the screen shows its progress until the result. */
object FavoriteAdsSingleton : FavoriteAdsDeleteResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FavoriteAdsSingleton> = object : Parcelable.Creator<FavoriteAdsSingleton> {
        override fun createFromParcel(parcel: Parcel): FavoriteAdsSingleton {
            parcel.readInt()
            return FavoriteAdsSingleton
        }

        override fun newArray(size: Int): Array<FavoriteAdsSingleton?> = arrayOfNulls(size)
    }
}
