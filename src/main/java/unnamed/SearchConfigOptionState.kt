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
        val CREATOR: Parcelable.Creator<SearchConfigOptionState> = ParcelCreatorFactory(14)
    }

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
     * Combines id, title and url with the factor 31, consistent with equals over the same three
     * fields.
     */
    override fun hashCode(): Int = url.hashCode() + HashCodeUtil.hashStep(id.hashCode() * 0x1F, title, 0x1F)

    override fun toString(): String {
        val id = id
        val title = title
        val url = url
        return StringFormatter.finish(HashUtils.builderOf("SearchConfigOptionState(id=", id, ", title=", title, ", url="), url, ")")
    }

    /**
     * Order id, title, url is the wire format the creator reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(url)
    }
}
