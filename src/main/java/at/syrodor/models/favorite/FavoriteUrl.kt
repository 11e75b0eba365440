/*
 * Holds a favorite advert's title, ad id and url as nullable strings and makes them Parcelable, so
 * instances can travel inside Android Parcels.
 */
package at.syrodor.models.favorite

import android.os.Parcel
import android.os.Parcelable

/**
 * Container for the title, ad id and url of a favorite advert.
 */
class FavoriteUrl(val title: String?, val adId: String?, val url: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // A null title shows as an empty string.
        return title ?: ""
    }

    /**
     * Writes the three strings in the order title, adId, url; createFromParcel reads them back in
     * that same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(adId)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<FavoriteUrl> {
        override fun createFromParcel(`in`: Parcel): FavoriteUrl {
            return FavoriteUrl(`in`.readString(), `in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<FavoriteUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteUrl> = Creator()
    }

}
