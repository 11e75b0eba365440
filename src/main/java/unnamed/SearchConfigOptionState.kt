/*
 * Carries the id, title and URL of one search option. It can be serialized with kotlinx and passed
 * through a Parcel, where writeToParcel and createFromParcel move the three strings in the same
 * order: id, title, url.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class SearchConfigOptionState(
    val id: String,
    val title: String,
    val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfigOptionState> = object : Parcelable.Creator<SearchConfigOptionState> {
            override fun createFromParcel(parcel: Parcel): SearchConfigOptionState =
                SearchConfigOptionState(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SearchConfigOptionState?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchConfigOptionState) {
            return false
        }
        val otherState = (other::class.java).cast(other)
        if (id != otherState.id) {
            return false
        }
        if (title != otherState.title) {
            return false
        }
        if (url != otherState.url) {
            return false
        }
        return true
    }

    /**
     * 0x1F is 31. For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (id.hashCode() * 0x1F + title.hashCode()) * 0x1F + url.hashCode()

    override fun toString(): String {
        return "SearchConfigOptionState(id=$id, title=$title, url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(url)
    }
}
