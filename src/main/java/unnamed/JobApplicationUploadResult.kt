/*
 * Parcelable result that carries one optional success URL, written and read back as a single
 * nullable string so that null values also round-trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class JobApplicationUploadResult(
    val applicationSuccessUrl:String?
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so any field added later must be written here and read
        // in createFromParcel in the same order.
        dest.writeString(applicationSuccessUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobApplicationUploadResult> = object : Parcelable.Creator<JobApplicationUploadResult> {
            override fun createFromParcel(parcel: Parcel): JobApplicationUploadResult = JobApplicationUploadResult(parcel.readString())

            override fun newArray(size: Int): Array<JobApplicationUploadResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "JobApplicationUploadSuccessEntity(applicationSuccessUrl=$applicationSuccessUrl)"
    }
}
