/*
 * A stateless parcelable singleton: it writes one int and reads it back, then returns the same
 * object, so identity checks still hold after unparcelling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteFoldersResult

/** The common favourites' folders are being loaded. */
object LoadingCommonUmState : FavoriteFoldersResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingCommonUmState> = object : Parcelable.Creator<LoadingCommonUmState> {
        override fun createFromParcel(parcel: Parcel): LoadingCommonUmState {
            // Consumes the int from writeToParcel, keeping the parcel's position aligned.
            parcel.readInt()
            return LoadingCommonUmState
        }

        override fun newArray(size: Int): Array<LoadingCommonUmState?> = arrayOfNulls(size)
    }
}
