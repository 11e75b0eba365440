/*
 * Carries a CV url as a Parcelable, so it can be put in a Parcel or Bundle; the url is written and
 * read back as its only string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ProfileCvRequestData(val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCvRequestData> = object : Parcelable.Creator<ProfileCvRequestData> {
            // The !! throws if the parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel) = ProfileCvRequestData(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ProfileCvRequestData>(size)
        }
    }

    override fun writeToParcel(p0: Parcel, flags: Int) {
        p0.writeString(this.url)
    }
}
