package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The profile picture use case's state after an upload: the new picture's address, which the
 * profile image view loads.
 */
data class UploadedPicture(val pictureUrl: String) : BaseParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pictureUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedPicture> = object : Parcelable.Creator<UploadedPicture> {
            override fun createFromParcel(parcel: Parcel): UploadedPicture = UploadedPicture(parcel.readString()!!)
            override fun newArray(size: Int): Array<UploadedPicture?> = arrayOfNulls(size)
        }
    }
}
