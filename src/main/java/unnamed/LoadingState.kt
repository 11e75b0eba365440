/*
 * A singleton PreferenceResult for the loading case that can pass through a Parcel. writeToParcel
 * writes one int, and CREATOR reads it back and returns the same object, so identity survives
 * unparcelling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.personalization.ucm.PreferenceResult

object LoadingState : PreferenceResult() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes a single marker int. createFromParcel must read exactly one int to keep the
        // parcel position aligned.
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every LoadingState is this one object, so a type check is enough.
        return other is LoadingState
    }

    override fun hashCode(): Int = 756470286

    override fun toString(): String = "Loading"

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingState> = object : Parcelable.Creator<LoadingState> {
        override fun createFromParcel(parcel: Parcel): LoadingState {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return LoadingState
        }

        override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
    }
}
