/*
 * Parcelable that pairs a CV with its file size. It writes the CV's own parcel data first and then
 * the size as a long.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProfileCvResponseData(
    val cv : ProfileCvDto,
    val fileSize : Long
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cv.writeToParcel(dest, flags)
        dest.writeLong(fileSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCvResponseData> = object : Parcelable.Creator<ProfileCvResponseData> {
            // Reads in write order: first the CV through the parcelize-provided creator for
            // ProfileCvDto, then the long.
            override fun createFromParcel(parcel: Parcel) =
                ProfileCvResponseData(parcelableCreator<ProfileCvDto>().createFromParcel(parcel), parcel.readLong())

            override fun newArray(size: Int): Array<ProfileCvResponseData?> = arrayOfNulls(size)
        }
    }
}
