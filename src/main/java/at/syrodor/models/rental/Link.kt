/*
 * Carries a nullable URL and label pair that can be passed through an Android Parcel.
 */
package at.syrodor.models.rental

import android.os.Parcel
import android.os.Parcelable

data class Link(
    val url: String?,
    val label: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters: createFromParcel reads url first and then label.
        dest.writeString(url)
        dest.writeString(label)
    }

    class Creator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}
