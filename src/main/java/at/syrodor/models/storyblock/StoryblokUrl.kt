/*
 * Describes a link by its type, plugin, full link, search API link and search web link, and makes
 * it Parcelable. The type goes first as a presence flag plus an optional enum name, and the four
 * strings follow in that order.
 */
package at.syrodor.models.storyblock

import android.os.Parcel
import android.os.Parcelable

data class StoryblokUrl(
    val type: StoryblokUrlType?,
    val plugin: String?,
    val fullLink: String?,
    val searchApiLink: String?,
    val searchWebLink: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StoryblokUrl> {
        override fun createFromParcel(parcel: Parcel): StoryblokUrl {
            return StoryblokUrl(
                if (parcel.readInt() == 0) null else StoryblokUrlType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoryblokUrl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(plugin)
        parcel.writeString(fullLink)
        parcel.writeString(searchApiLink)
        parcel.writeString(searchWebLink)
    }
}
