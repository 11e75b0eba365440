package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The profile picture use case's state after the picture was deleted: the profile image view
 * shows the default picture.
 */
object DefaultPictureState : BaseParcelable() {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultPictureState> = object : Parcelable.Creator<DefaultPictureState> {
        override fun createFromParcel(parcel: Parcel): DefaultPictureState {
            parcel.readInt()
            return DefaultPictureState
        }

        override fun newArray(size: Int): Array<DefaultPictureState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the object has no state.
        parcel.writeInt(1)
    }
}
