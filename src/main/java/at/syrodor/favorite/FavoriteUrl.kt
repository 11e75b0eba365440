/*
 * Holds a favorite's title, ad id and link and carries them through an Android Parcel.
 * writeToParcel writes the three strings in a fixed order, and the Parcel constructor reached
 * through CREATOR reads them back in that same order, so the two must change together.
 */
package at.syrodor.favorite

import android.os.Parcel
import android.os.Parcelable

class FavoriteUrl(val title: String, val adId: String, val url: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<FavoriteUrl> = object : Creator<FavoriteUrl> {
            override fun createFromParcel(source: Parcel): FavoriteUrl {
                return FavoriteUrl(source)
            }

            override fun newArray(size: Int): Array<FavoriteUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcelIn: Parcel) : this(parcelIn.readString(), parcelIn.readString(), parcelIn.readString())

    override fun toString(): String {
        // Only the title is returned, so anything that renders this object as text shows just the
        // title.
        return title
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(title)
        parcel?.writeString(adId)
        parcel?.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
