package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ProfileCvResponseData(
    val cv : ProfileCvDto,
    val fileSize : Long
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The CV is written first and fileSize after it, so a reader must read them in that order.
        cv.writeToParcel(dest, flags)
        dest.writeLong(fileSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCvResponseData> = ParcelableCreator(21)
    }
}
