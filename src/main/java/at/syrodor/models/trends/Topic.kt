/*
 * Describes one trend topic as a Parcelable: an id, three URL strings, a tag and its list
 * position. writeToParcel writes an int, four strings and an int. createFromParcel must read the
 * same sequence, because Parcel fields are positional and carry no names.
 */
package at.syrodor.models.trends

import android.os.Parcel
import android.os.Parcelable

data class Topic(
        val topicId: Int,
        val squareImageUrl: String,
        val headerImageUrl: String,
        val searchUrl: String,
        val xitiTag: String,
        val listIndex: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topicId)
        parcel.writeString(squareImageUrl)
        parcel.writeString(headerImageUrl)
        parcel.writeString(searchUrl)
        parcel.writeString(xitiTag)
        parcel.writeInt(listIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel: Parcel): Topic {
                return Topic(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
