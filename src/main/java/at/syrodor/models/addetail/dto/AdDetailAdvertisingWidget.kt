/*
 * Converts an advertising widget to and from an Android Parcel. positionName and renderSlot come
 * first in the parcel, ahead of the fields it shares with the other widgets. The Creator reads the
 * fields in the same order writeToParcel writes them. Because it is a data class, it also gets
 * value equality and copy from its constructor properties.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailAdvertisingWidget(val positionName: String?, val renderSlot: String?, override val type: String?, override val title: String?,
        override val listIndex: Int?, override val contextLinkList: ContextLinkList, override val separatorType: String?,
        override val padding: String?) : AdDetailWidget {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(positionName)
        out.writeString(renderSlot)
        out.writeString(type)
        out.writeString(title)
        // Without this flag, the reader could not tell a null index from a real one such as 0. A
        // null index takes one int and a present one takes two.
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    class Creator : Parcelable.Creator<AdDetailAdvertisingWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailAdvertisingWidget {
            // Kotlin evaluates arguments from left to right, so the first four reads go in turn to
            // positionName, renderSlot, type and title. The flag read then decides whether a
            // second int is consumed for listIndex.
            return AdDetailAdvertisingWidget(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailAdvertisingWidget?> {
            return arrayOfNulls<AdDetailAdvertisingWidget>(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdDetailAdvertisingWidget> = Creator()
    }
}
