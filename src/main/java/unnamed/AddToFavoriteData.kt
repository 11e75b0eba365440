/*
 * Carries an ad id and URL as a LoginResult that can be written to a Parcel and rebuilt from one
 * through CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class AddToFavoriteData(
    val adId: String,
    val url: String
) : LoginResult {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        // Fields are written in this order and createFromParcel reads them back in the same order,
        // so both must change together.
        writeString(adId)
        writeString(url)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddToFavoriteData> = object : Parcelable.Creator<AddToFavoriteData> {
            // The !! operators make a null string in either slot throw instead of building an
            // instance.
            override fun createFromParcel(source: Parcel) = AddToFavoriteData(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<AddToFavoriteData?> = arrayOfNulls(size)
        }
    }
}
