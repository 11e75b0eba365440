package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holding only the url.
 */
data class ProfileCvRequestData(val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCvRequestData> =
            ParcelableCreator2(20) as Parcelable.Creator<ProfileCvRequestData>
    }

    /**
     * Only url is written. CREATOR must read back exactly one string to match.
     */
    override fun writeToParcel(p0: Parcel, flags: Int) {
        p0.writeString(this.url)
    }
}
