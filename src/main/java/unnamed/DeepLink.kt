/*
 * Carries a conversation server id through a Parcel: the single string that writeToParcel writes
 * is the only value CREATOR reads back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DeepLink(val conversationServerId: String) : ParcelableSource {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationServerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLink> = object : Parcelable.Creator<DeepLink> {
            // Throws if the parcel holds null at this position, because the id must be non-null.
            override fun createFromParcel(source: Parcel) = DeepLink(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
        }
    }
}
