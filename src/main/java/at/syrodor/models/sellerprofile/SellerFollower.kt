/*
 * Holds a following flag and an optional list of ContextLink entries and moves them through an
 * Android Parcel. writeToParcel stores the flag as an int, then a presence marker and, when the
 * list exists, its size and each link through writeParcelable. Creator reads the same sequence
 * back and uses SellerFollower's class loader to resolve ContextLink.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

class SellerFollower(
    var following: Boolean = false,
    var contextLinkList: List<ContextLink?>? = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (following) 1 else 0)
        if (contextLinkList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = contextLinkList!!.size
            dest.writeInt(size)
            val iterator: Iterator<*> = contextLinkList!!.iterator()
            while (iterator.hasNext()) {
                val contextLink = iterator.next()
                // writeParcelable stores each link's class name with its data, so the reader needs
                // a class loader that can find ContextLink.
                dest.writeParcelable(contextLink as Parcelable?, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SellerFollower?> {
        override fun createFromParcel(parcel: Parcel): SellerFollower {
            val following: Boolean = parcel.readInt() != 0
            return SellerFollower(
                following,
                if (parcel.readInt() == 0) {
                    // A presence marker of 0 restores null, not an empty list, even though the
                    // constructor defaults to an empty list.
                    null
                } else {
                    val size: Int = parcel.readInt()
                    val contextLinks: MutableList<ContextLink?> =
                        ArrayList<ContextLink?>(size)
                    for (i in 0 until size) {
                        contextLinks.add(
                            parcel.readParcelable<ContextLink>(
                                SellerFollower::class.java.getClassLoader()
                            )
                        )
                    }
                    contextLinks
                })
        }

        override fun newArray(size: Int): Array<SellerFollower?> {
            return arrayOfNulls<SellerFollower>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerFollower?> = Creator()
    }
}
