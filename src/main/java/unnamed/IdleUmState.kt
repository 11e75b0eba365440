/*
 * Singleton FavoriteFoldersState whose parcel form is a single int, and reading it back gives the
 * same object, so identity holds after unparcelling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState

object IdleUmState : FavoriteFoldersState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is only a marker with no data, and createFromParcel reads it back to stay in
        // step.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IdleUmState> = object : Parcelable.Creator<IdleUmState> {
        override fun createFromParcel(parcel: Parcel): IdleUmState {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return IdleUmState
        }

        override fun newArray(size: Int): Array<IdleUmState?> = arrayOfNulls(size)
    }
}
