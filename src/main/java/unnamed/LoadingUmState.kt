package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState

/**
 * The folders are being loaded; the loading view shows its skeleton.
 */
object LoadingUmState : FavoriteFoldersState() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object holds no state, so a single constant int is its whole parcel payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingUmState> = object : Parcelable.Creator<LoadingUmState> {
        override fun createFromParcel(parcel: Parcel): LoadingUmState {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return LoadingUmState
        }

        override fun newArray(size: Int): Array<LoadingUmState?> = arrayOfNulls(size)
    }
}
