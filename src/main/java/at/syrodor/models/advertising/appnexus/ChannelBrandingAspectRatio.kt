/*
 * Width and height pair for channel branding that yields its ratio as a double and can travel
 * through a Parcel.
 */
package at.syrodor.models.advertising.appnexus

import android.os.Parcel
import android.os.Parcelable

data class ChannelBrandingAspectRatio(
    val width: Int,
    val height: Int
) : Parcelable {
    /**
     * Converts before dividing, so 16 and 9 give about 1.78 instead of integer 1. A zero height
     * yields Infinity, or NaN when width is also zero, rather than throwing.
     */
    fun getAspectRatio() = width.toDouble() / height

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(width)
            writeInt(height)
        }
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field Android expects. It reads
     * width, then height, matching writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<ChannelBrandingAspectRatio> {
        override fun createFromParcel(parcel: Parcel): ChannelBrandingAspectRatio {
            return ChannelBrandingAspectRatio(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChannelBrandingAspectRatio?> {
            return arrayOfNulls(size)
        }
    }
}
