/*
 * Singleton upload state. When parceled it writes one int; when read back, that int is consumed
 * and the same instance is returned, so unparceling never creates a second object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object UploadingState : FileUploadState() {
    @JvmField
    val CREATOR: Parcelable.Creator<UploadingState> =
        object : Parcelable.Creator<UploadingState> {
            override fun createFromParcel(parcel: Parcel): UploadingState {
                parcel.readInt()
                return UploadingState
            }

            override fun newArray(size: Int): Array<UploadingState?> = arrayOfNulls(size)
        }

    override fun equals(other: Any?): Boolean {
        // Any UploadingState counts as equal, which matches the fixed hash code below.
        return this === other || other is UploadingState
    }

    override fun hashCode(): Int {
        return -917777440
    }

    override fun toString(): String {
        return "Uploading"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }
}
