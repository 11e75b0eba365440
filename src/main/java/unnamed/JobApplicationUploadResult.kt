package unnamed

import android.os.Parcel
import android.os.Parcelable

data class JobApplicationUploadResult(
    val applicationSuccessUrl:String?
):Parcelable {
    /**
     * The nullable URL is the only value written, so CREATOR must read back exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationSuccessUrl)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator3<JobApplicationUploadResult>(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringFormatter.concat(
            "JobApplicationUploadSuccessEntity(applicationSuccessUrl=",
            this.applicationSuccessUrl,
            ")"
        )
    }
}
