/*
 * A list entry carrying only the isFollowing flag, parcelled as a single 1/0 int and read back
 * with != 0. As a data class, it compares equal to another instance holding the same flag.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

data class EmptySellerProfilePrivate(
    val isFollowing: Boolean
) : SearchListItem() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFollowing) 1 else 0)
    }

    class EmptySellerProfilePrivateCreator : Parcelable.Creator<EmptySellerProfilePrivate> {
        override fun createFromParcel(source: Parcel): EmptySellerProfilePrivate {
            return EmptySellerProfilePrivate(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmptySellerProfilePrivate?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptySellerProfilePrivate> = EmptySellerProfilePrivateCreator()
    }
}
